/*
 * Shows a guide map for one scenic area, with spot, entrance, toilet and parking markers, optional
 * routes, and audio narration for each spot. The "id" extra drives one POST request, and its
 * result (soundBean) feeds everything else: the overlay picture arrives through handler and is
 * drawn by drawImageOverlay, while initPoint and initRoute build the marker and polyline lists.
 * spotList, spotMarks, currentMarkerIndex and the highlight markers are shared by marker clicks,
 * the list popup and the audio popup. Playback goes through postPlayVoice, which toggles or
 * rebuilds the single MediaPlayer held in ring, and a background loop feeds progress back to
 * handler1.
 */
package com.velviro.ybsjyxiongan.activity.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.ActivityNavigator;
import app.common.BitmapUtils;
import app.common.Logger;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.StringUtils;
import app.common.ToastUtils;
import app.common.ImageLoadUtils;
import app.loading.ChoiceImageAdapter;
import app.loading.MarkerIconAdapter;
import app.loading.PopupHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.LoginActivity;
import com.velviro.ybsjyxiongan.activity.WebViewActivity1;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.activity.complain.OnlineComplainActivity;
import com.velviro.ybsjyxiongan.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;
import com.velviro.ybsjyxiongan.entity.Map11Bean2;
import com.velviro.ybsjyxiongan.entity.Map11MarkBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 功能：雄安
 */

public class MapActivity11 extends BaseActivity implements AMap.OnMarkerClickListener{

    @BindView(R.id.iv_play_botton)
    public ImageView iv_play_botton;
    @BindView(R.id.iv_play_back)
    public ImageView iv_play_back;
    @BindView(R.id.iv_02)
    public ImageView iv_02;//自动播放图标
    @BindView(R.id.iv_03)
    public ImageView iv_list;
    @BindView(R.id.ll_01)
    public LinearLayout ll_01;
    @BindView(R.id.ll_03)
    public LinearLayout ll_03;
    @BindView(R.id.ll_10)
    public LinearLayout ll_10;
    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    public AMap aMap;
    public MapView mapView = null;
    /**
     * Index 0 is always the scenic area itself, with a null position and the area's own audio and
     * picture; entries 1..n are the spots, and each entry's position equals its index in this
     * list.
     */
    public List<Map11MarkBean> spotList=new ArrayList<>();//景点集合
    /**
     * Holds the same objects as spotList, so each entry's getPosition() still gives its spotList
     * index after filtering.
     */
    public List<Map11MarkBean> filterList=new ArrayList<>();//搜索过滤后的景点集合
    public List<Map11MarkBean> doorList =new ArrayList<>();//出入口标识点
    public List<Map11MarkBean> toiletList =new ArrayList<>();//景点厕所标识点
    public List<Map11MarkBean> parkList =new ArrayList<>();//景点停车场标识点
    /**
     * Has no marker for spotList index 0, so the marker for spotList index k is spotMarks.get(k -
     * 1); each marker's title is its spotList index as text.
     */
    public List<Marker> spotMarks=new ArrayList<>();//所有景点标识点
    public List<Marker> doorMarks=new ArrayList<>();//所有出入口标识点
    public List<Marker> toiletMarks=new ArrayList<>();//所有景点厕所标识点
    public List<Marker> parkMarks=new ArrayList<>();//所有景点停车场标识点
    /**
     * Each text list runs parallel to its marker list, one Text per Marker at the same index,
     * which hideMarkerGroup and showMarkerGroup rely on.
     */
    public List<Text> spotTexts=new ArrayList<>();//所有景点汉字内容
    public List<Text> doorTexts=new ArrayList<>();//出入口汉字内容
    public List<Text> toiletTexts=new ArrayList<>();//景点厕所点汉字内容
    public List<Text> parkTexts=new ArrayList<>();//景点停车场内容
    /**
     * The blue highlight marker added by highlightSpot; its title is the spotList index of the
     * highlighted spot, and the plain spot marker under it is kept hidden.
     */
    public Marker currentMarker;//当前标识点
    public Marker dotMarkerLight;//当前标识点的光圈
    public PopupWindow mainPopup;
    public PopupWindow listPopup;
    public PopupWindow audioPW;
    public PopupWindow popupWindow1;
    /**
     * Null until a successful response with error code 1; most methods return early or are only
     * reached after it is set.
     */
    public Map11Bean2.ResultBean soundBean;//通过景点id获取的景点对象
    /**
     * Ranges from 0 to spotList.size() - 1; 0 selects the scenic area entry, which has no marker
     * on the map.
     */
    public int currentMarkerIndex=0;//当前景点的位置
    public String sound="";//当前景点语音地址
    /**
     * Set only once a player has prepared; until then the audio popup leaves its total time and
     * progress range unset.
     */
    public int duration=0;//语音时长(毫秒)
    public TextView tv_totalTime;//声音总时长
    public TextView tv_currentTime;//声音当前播放时长
    public TextView tv_audio_intro;//景点简介
    public TextView tv_audio_name;//景点名称
    public ImageView iv_spot_pic;//景点图片
    public ImageView iv_audio_play;//暂停和播放音频
    public ProgressBar seekBar;
    public MediaPlayer ring;
    public int languageType=0;//语言类型
    public ImageView iv_01;//语言选择图标
    public ImageView iv_02_1;//语言选择图标
    /**
     * Route i is polylineList.get(i) and choiceList.get(i + 1), because choiceList starts with the
     * "none" row.
     */
    public List<Polyline> polylineList=new ArrayList<>();//路线集合
    public List<ChoiceBean> choiceList=new ArrayList<>();//路线文字集合
    /**
     * When true, postPlayVoice discards the current player and loads sound instead of toggling
     * pause and play; postPlayVoice clears it again.
     */
    public boolean needNewAudio=false;//是否需要重新加载语音
    /**
     * Uses 1 for all, 2 for spots, 3 for entrances, 4 for toilets and 5 for parking, matching
     * rb_01 to rb_05 in the main popup; starts at 2 because initPoint first shows only the spots.
     */
    public int type=2;//当前显示的标识点类别
    public boolean isPlay=false;//是否自动播放语音
    public String id="";
    public MarkerIconAdapter listAdapter;
    /**
     * Created lazily by startProgressUpdate as a single-thread executor, so progress loops run one
     * after another rather than side by side.
     */
    public ExecutorService fixedThreadPool;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map11;
    }

    /**
     * The id must be read before initMap, because initMap checks it to decide whether to rotate
     * the camera.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        initMap(savedInstanceState);
    }

    /**
     * Starts the network load; every marker, route and picture is built from its result.
     */
    @Override
    public void initData() {
        //加载数据
        loadShuJu(id);
    }

    //下载完成的导览图
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message object is the downloaded guide picture posted by
            // BitmapUtils.downloadBitmap from loadPicture.
            Bitmap bmp = (Bitmap) msg.obj;
            bmp.getWidth();
            bmp.getHeight();
            // Drawing the overlay also moves the camera to the picture's centre and zoom,
            // replacing the starting camera set by initMap.
            drawImageOverlay(bmp);
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    };

    //刷新播放进度
    @SuppressLint("HandlerLeak")
    public Handler handler1 = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The popup views are null until the audio popup has been opened once, so progress
            // messages sent before that are dropped.
            if (seekBar != null && tv_currentTime != null) {
                // msg.what carries the player position in milliseconds, sent once a second by
                // startProgressUpdate, and matches the range given to seekBar.setMax(duration).
                seekBar.setProgress(msg.what);
                tv_currentTime.setText(StringUtils.formatMinSec(msg.what));
            }
        }
    };

    /**
     * Requires soundBean to be set; the download runs off the main thread and reports back through
     * handler, which also closes the loading dialog.
     */
    public final void loadPicture() {
        if (!loadingDialog.isShowing())
            loadingDialog.show();

        BitmapUtils.downloadBitmap("http://203.0.113.10:9501/"+soundBean.getMap_pic(), handler);
    }

    /**
     * Fetches the area details for the given id; nothing is drawn unless the response has error
     * code 1 and a non-null result.
     */
    public final void loadShuJu(String id) {
        // Without a network connection, a toast is shown and no request is made, so the map stays
        // empty at its starting camera.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // The id travels as a text part of a POST body.
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url( "http://203.0.113.10:9501/mobile/scenic/getscenicdetail.do" );
        builder.method( ApiRequest.HttpMethod.POST );
        builder.addPartText( "id", id);
        NetManager.request(builder.build(), Map11Bean2.class, new NetManager.ResultCallback<Map11Bean2>() {
            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Map11Bean2 result) {
                String errorMsg = result.getErrorMsg();
                int errorCode = result.getErrorCode();
                soundBean = result.getResult();
                // Order matters: bindData sets the starting audio address, initPoint builds
                // spotList and the markers before the main popup opens, and initRoute builds the
                // route lists that showRoutePopup reads.
                if (errorCode == 1&&soundBean!=null) {
                    loadPicture();
                    //绑定数据
                    bindData();
                    //景点、出入口、厕所、停车场
                    initPoint();
                    //路线
                    initRoute();
                } else {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    /**
     * 把BitMap绘制到界面上
     *
     * @param bmp
     */
    public final void drawImageOverlay(Bitmap bmp) {
        // The four corner strings come from the response; a value that is not a number makes
        // parseDouble throw a NumberFormatException.
        double laTop = Double.parseDouble(soundBean.getLeft_top_lat());//左上角纬度
        double lonTop = Double.parseDouble(soundBean.getLeft_top_lng());//左上角经度
        double laDown = Double.parseDouble(soundBean.getRight_bottom_lat());//右下角纬度
        double lonDown = Double.parseDouble(soundBean.getRight_bottom_lng());//右下角经度

        LatLng latLngTop = new LatLng(laTop, lonTop);//左上角坐标
        LatLng latLngDown = new LatLng(laDown, lonDown);//右下角坐标

        double v=laTop-laDown;
        double v1=lonTop-lonDown;

        // Half the corner difference added to the bottom-right corner gives the midpoint: with top
        // 39.1, bottom 38.9, left 115.9 and right 116.1, v is 0.2 and v1 is -0.2, so the centre is
        // (38.9 + 0.1, 116.1 - 0.1) = (39.0, 116.0), whichever sign the differences have.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng((v / 2)+laDown, (v1 / 2)+lonDown), soundBean.getZoom());
        aMap.moveCamera(cameraUpdate);

        // Building the bounds from the two corners lets the overlay stretch the picture over
        // exactly that rectangle, whatever its pixel size.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLngBounds bounds = builder.include(latLngTop)
                .include(latLngDown).build();
        // Transparency 0 keeps the picture opaque, and zIndex 0 keeps it under the route lines
        // (zIndex 1) and the texts.
        aMap.addGroundOverlay(new GroundOverlayOptions()
                .anchor((float) 0.5, (float) 0.5)
                .transparency((float) 0.0)//0~1的float值，1表示完全透明  该值不设置默认是完全不透明
                .zIndex((float) 0.0)
                .image(BitmapDescriptorFactory.fromBitmap(bmp))
                .positionFromBounds(bounds));
    }

    //移动到导览图中心
    public final void moveCanmerBtn(){
        // Does nothing until the details have loaded, so the centre button is harmless before
        // then.
        if (soundBean == null)
            return;
        LatLng latLng0=new LatLng(Double.parseDouble(soundBean.getLeft_top_lat()),Double.parseDouble(soundBean.getLeft_top_lng()));
        LatLng latLng1=new LatLng(Double.parseDouble(soundBean.getRight_bottom_lat()),Double.parseDouble(soundBean.getRight_bottom_lng()));

        // Uses the same midpoint and zoom as drawImageOverlay, so the camera returns to where the
        // overlay first put it.
        double v=latLng0.latitude-latLng1.latitude;
        double v1=latLng0.longitude-latLng1.longitude;

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng((v / 2)+latLng1.latitude, (v1 / 2)+latLng1.longitude), soundBean.getZoom());
        aMap.moveCamera(cameraUpdate);
    }

    //景点、停车场、出入口、厕所
    public final void initPoint(){
        // Only the first spot group returned by getSpots() is read; its spots become spotList
        // entries 1..n.
        if (soundBean==null||soundBean.getSpots()==null)
            return;
        //所有点集合
        List<Map11Bean2.ResultBean.SpotsBean.BpotsBean> bpots = soundBean.getSpots().get(0).getBpots();
        // The area entry gets a null position, so addMarkerAndText is told to skip index 0; it
        // still appears in the list popup and can be narrated.
        Map11MarkBean cbBean=new Map11MarkBean();
        cbBean.setLatlng(null);
        cbBean.setName(soundBean.getName());
        cbBean.setAudio("http://203.0.113.10:9501/"+soundBean.getAudio_id());
        cbBean.setIcon("http://203.0.113.10:9501/"+soundBean.getIntro_pic_id());
        cbBean.setIntro(soundBean.getIntro());
        cbBean.setPosition(0);
        spotList.add(cbBean);

        // Position i + 1 keeps each spot's position equal to its index in spotList, counting the
        // area entry at 0; for example the third spot returned is spotList.get(3) with position 3.
        for (int i = 0; i < bpots.size(); i++) {
            LatLng latLng1=new LatLng(Double.parseDouble(bpots.get(i).getLat()),Double.parseDouble(bpots.get(i).getLng()));
            Map11MarkBean spotBean1=new Map11MarkBean();
            spotBean1.setLatlng(latLng1);
            spotBean1.setName(bpots.get(i).getName());
            spotBean1.setAudio("http://203.0.113.10:9501/"+bpots.get(i).getAudio_key());
            spotBean1.setIcon("http://203.0.113.10:9501/"+bpots.get(i).getIcon_url());
            spotBean1.setIntro(bpots.get(i).getIntro());
            spotBean1.setPosition(i+1);

            spotList.add(spotBean1);
        }

        List<Map11Bean2.ResultBean.InterestPointsBean> interest_points = soundBean.getInterest_points();
        // Only groups whose name is exactly the toilet, entrance or parking label are turned into
        // markers; groups with any other name are skipped.
        for (int i = 0; i < interest_points.size(); i++) {
            String name = interest_points.get(i).getName();
            if (TextUtils.equals("厕所",name)){
                List<Map11Bean2.ResultBean.InterestPointsBean.PoisBean> pois = soundBean.getInterest_points().get(i).getPois();
                convertCoordinate(pois,toiletList);
            }else if (TextUtils.equals("出入口",name)){
                List<Map11Bean2.ResultBean.InterestPointsBean.PoisBean> pois = soundBean.getInterest_points().get(i).getPois();
                convertCoordinate(pois,doorList);
            }else if (TextUtils.equals("停车场",name)){
                List<Map11Bean2.ResultBean.InterestPointsBean.PoisBean> pois = soundBean.getInterest_points().get(i).getPois();
                convertCoordinate(pois,parkList);
            }
        }

        // Only the spot call passes true, so only spot markers get their spotList index as title
        // and respond to clicks; every other marker is titled "-1".
        addMarkerAndText(spotList,R.drawable.map11_mark_icon_scenic,spotMarks,spotTexts,true);
        addMarkerAndText(doorList,R.drawable.map11_mark_icon_door,doorMarks,doorTexts,false);
        addMarkerAndText(toiletList,R.drawable.map11_mark_icon_wc,toiletMarks,toiletTexts,false);
        addMarkerAndText(parkList,R.drawable.map11_mark_icon_park,parkMarks,parkTexts,false);
        // Shows only the spots, which matches the starting type of 2, and then opens the category
        // popup above ll_03.
        showMarkerGroup(spotMarks,spotTexts,false);
        showMainPopup(ll_03);
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    public final void initMap(Bundle savedInstanceState) {
        // 获取地图控件引用
        mapView = findViewById(R.id.map);
        // MapView needs onCreate before getMap and its other lifecycle calls; the activity's
        // onResume, onPause, onSaveInstanceState and onDestroy forward to it below.
        mapView.onCreate(savedInstanceState);

        aMap = mapView.getMap();

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        // Marker clicks go to onMarkerClick in this activity.
        aMap.setOnMarkerClickListener(this);

        //初始化中心点
        LatLng latLng=new LatLng(BaseApp.latitude, BaseApp.longitude);
        // The camera starts at the app's stored coordinates at zoom 11 until the overlay picture
        // arrives and moves it.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f));
        // For this one id the map is turned to bearing 180, keeping the current target, zoom and
        // tilt.
        if (TextUtils.equals(id,"106")){
            CameraPosition currentCameraPosition = aMap.getCameraPosition();
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentCameraPosition.target, currentCameraPosition.zoom, currentCameraPosition.tilt, 180)));
        }
    }

    //显示景点名称、简介、图片，并记录语音地址
    public final void bindData() {
        // Fills the bottom bar with the area itself and points sound at the area's audio, so the
        // first play narrates the area (spotList index 0).
        if (soundBean == null)
            return;
        tv_01.setText(soundBean.getName());
        tv_02.setText(soundBean.getIntro());
        Glide.with(this).load("http://203.0.113.10:9501/" + soundBean.getIntro_pic_id()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_play_back);
        sound = "http://203.0.113.10:9501/" + soundBean.getAudio_id();
    }

    /**
     * Builds one hidden green polyline per route, plus a choice row per route after a leading
     * "none" row that starts selected.
     */
    public final void initRoute(){
        if (soundBean==null||soundBean.getRoutes()==null)
            return;
        List<Map11Bean2.ResultBean.RoutesBean> routes = soundBean.getRoutes();
        //初始化路线
        polylineList.clear();
        choiceList.clear();
        // This first row means no route; it keeps choiceList one longer than polylineList, which
        // showRoutePopup offsets by subtracting 1.
        ChoiceBean choiceBean0=new ChoiceBean();
        choiceBean0.setStr1("无");
        choiceBean0.setChoice(true);
        choiceList.add(choiceBean0);
        for (int i = 0; i < routes.size(); i++) {
            List<Map11Bean2.ResultBean.RoutesBean.NodesBean> nodesBeans = routes.get(i).getNodes();
            String title = routes.get(i).getTitle();
            ChoiceBean choiceBean=new ChoiceBean();
            choiceBean.setStr1(title);
            choiceBean.setChoice(false);
            choiceList.add(choiceBean);

            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.width(10);
            lineOptions.zIndex(1);
            // 起点、途径点、终点，都要加到Points集合中去
            for (int j = 0; j < nodesBeans.size(); j++) {
                LatLng latLng = new LatLng(Double.parseDouble(nodesBeans.get(j).getLat()), Double.parseDouble(nodesBeans.get(j).getLng()));
                lineOptions.add(latLng);
            }
            lineOptions.color(Color.GREEN);
            Polyline polyline = aMap.addPolyline(lineOptions);
            // Routes start hidden; setRouteVisible shows at most one of them at a time.
            polyline.setVisible(false);
            polylineList.add(polyline);
        }
    }

    /**
     * 把标签和点一起添加
     */
    public final void addMarkerAndText(List<Map11MarkBean> list,int drawables,List<Marker> markers1,List<Text> texts1,boolean type){
        // With type true, the loop starts at 1 to skip the area entry, which has no position, and
        // titles each marker with its list index; with type false every marker is titled "-1" so
        // onMarkerClick ignores it.
        for (int i = type?1:0; i < list.size(); i++) {
            //添加标签
            Marker marker = aMap.addMarker(new MarkerOptions().title(type?String.valueOf(i):"-1").position(list.get(i).getLatlng()).icon(BitmapDescriptorFactory.fromResource(drawables)));
            // Each marker gets a label at the same point, drawn in bold gray on white above the
            // map overlay.
            TextOptions textOptions = new TextOptions().position(list.get(i).getLatlng())
                    .text(list.get(i).getName())
                    .fontColor(Color.GRAY)//字体颜色
                    .backgroundColor(Color.WHITE)//字体背景颜色
                    .fontSize(30)//字体大小
                    .rotate(0)//字体旋转角度
                    .align(4, 32)//字体相对经纬度的对齐方式
                    .zIndex(1.f)
                    .typeface(Typeface.DEFAULT_BOLD);
            Text mText = aMap.addText(textOptions);
            // Marker and text are appended together, so both lists stay the same length and share
            // indices.
            markers1.add(marker);
            texts1.add(mText);
        }
    }

    /**
     * 把兴趣点转换为标识点
     */
    public final void convertCoordinate(List<Map11Bean2.ResultBean.InterestPointsBean.PoisBean> pois,List<Map11MarkBean> list){
        for (int i = 0; i < pois.size(); i++) {
            // Only position and name are copied; the audio, icon and intro stay unset, which is
            // fine because these entries are never narrated.
            LatLng latLng=new LatLng(Double.parseDouble(pois.get(i).getLat()),Double.parseDouble(pois.get(i).getLng()));
            Map11MarkBean mapMarkBean=new Map11MarkBean();
            mapMarkBean.setLatlng(latLng);
            mapMarkBean.setName(pois.get(i).getName());
            list.add(mapMarkBean);
        }
    }

    /***
     * 构造一个AnimationSet，通过多个Animation完成。
     * 定义透明度、大小动画
     * 并设置持续的时间
     */
    public final void startHaloAnimation(){
        // The set passes true so both animations share the linear interpolator set below.
        AnimationSet animationSet = new AnimationSet(true);
        //透明度动画 AlphaAnimation的参数fromAlpha和toAlpha的值应该为0到1 duration为动画持续时间
        AlphaAnimation alphaAnimation = new AlphaAnimation(1,0.1f);//透明度1到0.1
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(-1);//一直执行
        //当参数中fromX和toX值不一致时，可以引起宽的缩放  当参数中fromY和Y值不一致时，可以引起高的缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f,4,0.1f,4);
        // Both animations run 2000 ms and repeat without end, so the halo keeps pulsing from small
        // and opaque to four times larger and nearly clear until the marker is destroyed.
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(-1);//一直执行

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        animationSet.setInterpolator(new LinearInterpolator());

        // Requires dotMarkerLight to exist, which is why it is only called from highlightSpot
        // right after that marker is added.
        dotMarkerLight.setAnimation(animationSet);
        dotMarkerLight.startAnimation();
        showHaloMarker();
    }

    /**
     * Relies on texts having at least as many entries as markers, which holds because
     * addMarkerAndText fills both at once.
     */
    public final void hideMarkerGroup(List<Marker> markers,List<Text> texts){
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(false);
            texts.get(i).setVisible(false);
        }
    }

    /**
     * With keepOthers false, only the given group is shown and the other three are hidden. With
     * keepOthers true, the given group is shown without touching the others, which the "全部"
     * option uses to show all four.
     */
    public final void showMarkerGroup(List<Marker> markers,List<Text> texts,boolean keepOthers){
        // Hiding all four groups first is what makes the category radio buttons exclusive.
        if (!keepOthers){
            hideMarkerGroup(spotMarks,spotTexts);
            hideMarkerGroup(doorMarks,doorTexts);
            hideMarkerGroup(toiletMarks,toiletTexts);
            hideMarkerGroup(parkMarks,parkTexts);
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).setVisible(true);
                texts.get(i).setVisible(true);
            }
        }else{
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).setVisible(true);
                texts.get(i).setVisible(true);
            }
        }
    }

    /**
     * Handles clicks on spot markers and on the current highlight; returning true marks every
     * click as handled by this listener.
     */
    @SuppressLint("CheckResult")
    @Override
    public boolean onMarkerClick(Marker marker) {
        //title为-1的是非景点标识点，不需要进行处理
        int name = Integer.parseInt(marker.getTitle());
        // Entrance, toilet and parking markers do nothing when clicked.
        if (name==-1){
            return true;
        }

        // Clicking the marker that is already highlighted, or its halo, only toggles playback. For another
        // spot, the plain marker of the previous spot (spotMarks[title-1]) is shown again and its
        // highlight destroyed. Then the clicked plain marker is hidden under a new highlight.
        // needNewAudio makes postPlayVoice reload instead of toggling.
        if (!marker.equals(currentMarker) && !marker.equals(dotMarkerLight)){
            // The previous highlight's title is a spotList index, so its plain marker is
            // spotMarks.get(title - 1); for example title 3 brings back spotMarks.get(2).
            if (currentMarker!=null){
                int title = Integer.parseInt(currentMarker.getTitle());
                spotMarks.get(title-1).setVisible(true);
                destroyHighlight();
            }
            // For a plain spot marker the title is its spotList index, which becomes the new
            // currentMarkerIndex.
            int index = Integer.parseInt(marker.getTitle());
            marker.setVisible(false);
            //高亮显示
            highlightSpot(index);
            // Centres the spot while keeping the current zoom.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(spotList.get(index).getLatlng(),aMap.getCameraPosition().zoom));
            this.sound = spotList.get(index).getAudio();
            currentMarkerIndex = index;
            needNewAudio = true;
        }
        postPlayVoice();
        return true;
    }

    /**
     * Routes the bound buttons; each case either opens a popup, changes a flag or starts another
     * screen.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.iv_play_botton,R.id.ll_03, R.id.ll_16,R.id.ll_06, R.id.ll_07,R.id.iv_back,R.id.ll_01,
    R.id.ll_04,R.id.iv_03,R.id.ll_05,R.id.iv_01,R.id.ll_08,R.id.ll_09})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play_botton:
                postPlayVoice();
                break;
            case R.id.ll_01://回到导览图中心
                moveCanmerBtn();
                break;
            case R.id.iv_03:
                showListPopup();
                // The list icon switches to its hide form here and back to the show form when the
                // list popup is dismissed.
                iv_list.setImageResource(R.drawable.map11_hide_icon);
                break;
            case R.id.iv_01:
                listPopup.dismiss();
                break;
            case R.id.ll_16:
                showAudioPopup();
                break;

            case R.id.ll_03://点击出现
                showMainPopup(ll_03);
                break;
            case R.id.ll_06://语言
                showLanguagePopup();
                break;
            case R.id.ll_07:
                showRoutePopup();
                break;
            case R.id.ll_04:
                //投诉建议
                if (PrefsHelper.getInstance().get("LoginKeys_alreadyLogin", false)) {
                    // The login flag is read from preferences; without it the login screen opens
                    // instead of the complaint screen.
                    ActivityNavigator.startActivity(OnlineComplainActivity.class);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_08://自动播放
                // Flips isPlay and its icon on each tap.
                if (isPlay){
                    iv_02.setImageResource(R.drawable.map11_auto);
                    isPlay=false;
                }else{
                    iv_02.setImageResource(R.drawable.map11_auto_pre);
                    isPlay=true;
                }
                break;
            case R.id.ll_05://详情
                startActivity(new Intent(this, ScenicSpotDetailsActivity4.class)
                        .putExtra("guid",id));
                break;
            case R.id.ll_09://购票
                startActivity(new Intent(this, WebViewActivity1.class).putExtra("url","https://flights.ctrip.com"));
                break;
        }
    }

    /**
     * Shows the halo only while a highlight exists; the isRemoved check covers the case where the
     * list popup picked the area entry, which destroys the highlight without adding a new one, so
     * the fields still point at removed markers.
     */
    public final void showHaloMarker(){
        if(dotMarkerLight != null && !currentMarker.isRemoved() ){
            dotMarkerLight.setVisible(true);
        }
    }

    /**
     * Uses the same guard as showHaloMarker; the halo is hidden whenever playback pauses or ends.
     */
    public final void hideHaloMarker(){
        if(dotMarkerLight != null && !currentMarker.isRemoved() ){
            dotMarkerLight.setVisible(false);
        }
    }

    /**
     * The map view has to follow the activity lifecycle, so each callback is forwarded.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        //释放播放资源
        stopPlayRecord();
        // stopPlayRecord runs first and sets ring to null, so the progress loop's condition fails
        // and its task ends; shutdown then lets the executor stop without taking new work.
        if (fixedThreadPool!=null){
            fixedThreadPool.shutdown();
        }

        // Drops pending overlay and progress messages so none are handled after the views are
        // gone.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        handler1.removeCallbacksAndMessages(null);
        handler1 = null;
        if (mainPopup!=null&&mainPopup.isShowing()){
            mainPopup.dismiss();
            mainPopup=null;
        }
        // The picture download runs on a thread held statically in BitmapUtils; interrupting it
        // here and clearing the reference keeps it from outliving the screen.
        Thread downloadThread = BitmapUtils.downloadThread;
        if (downloadThread != null) {
            downloadThread.interrupt();
            BitmapUtils.downloadThread = null;
        }
    }

    /**
     * Opens the category chooser anchored to the given view, replacing any chooser already
     * showing; the checked button reflects the current type.
     */
    public final void showMainPopup(LinearLayout view){
        if (mainPopup != null && mainPopup.isShowing())
            mainPopup.dismiss();
        //加载布局
        LayoutInflater inflater = LayoutInflater.from(this);
        // A fresh view is inflated each time, so the radio state comes only from type and not from
        // an earlier popup.
        View view1=inflater.inflate(R.layout.pop_view1, null);
        ImageView iv_01 = view1.findViewById(R.id.iv_01);
        //关闭图标点击
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopup.dismiss();
            }
        });
        //POPWindow
        mainPopup=new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //确定popwindow显示的宽高
        view1.measure(0,0);
        // measure(0, 0) uses unspecified sizes, so the popup's natural size is known before it is
        // shown and can be used to position it.
        int measuredWidth = view1.getMeasuredWidth();
        int measuredHeight = view1.getMeasuredHeight();

        // The popup is centred over the anchor, with its bottom edge level with the anchor's
        // bottom: an anchor at x 100, width 200, top 1500 and height 100 with a popup 300 by 400
        // gives x = 100 + 100 - 150 = 50 and y = 1500 - 400 + 100 = 1200.
        int[] loc_int = new int[2];
        view.getLocationOnScreen(loc_int);
        int height = view.getHeight();

        //rb_01 全部; rb_02 景点; rb_03 出入口; rb_04 厕所; rb_05 停车场
        RadioGroup rg_main = view1.findViewById(R.id.rg_main);
        RadioButton rb_01 = view1.findViewById(R.id.rb_01);
        RadioButton rb_02 = view1.findViewById(R.id.rb_02);
        RadioButton rb_03 = view1.findViewById(R.id.rb_03);
        RadioButton rb_04 = view1.findViewById(R.id.rb_04);
        RadioButton rb_05 = view1.findViewById(R.id.rb_05);
        // The button is checked before the listener is attached, so restoring the selection does
        // not re-run showMarkerGroup.
        switch (type){
            case 1:
                rb_01.setChecked(true);
                break;
            case 2:
                rb_02.setChecked(true);
                break;
            case 3:
                rb_03.setChecked(true);
                break;
            case 4:
                rb_04.setChecked(true);
                break;
            case 5:
                rb_05.setChecked(true);
                break;
        }

        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    // Passing true for every group shows all four without any of them hiding the
                    // others.
                    case R.id.rb_01://全部
                        type=1;
                        showMarkerGroup(spotMarks,spotTexts,true);
                        showMarkerGroup(doorMarks,doorTexts,true);
                        showMarkerGroup(toiletMarks,toiletTexts,true);
                        showMarkerGroup(parkMarks,parkTexts,true);
                        break;
                    case R.id.rb_02://景点
                        type=2;
                        showMarkerGroup(spotMarks,spotTexts,false);
                        break;
                    case R.id.rb_03://出入口
                        type=3;
                        showMarkerGroup(doorMarks,doorTexts,false);
                        break;
                    case R.id.rb_04://厕所
                        type=4;
                        showMarkerGroup(toiletMarks,toiletTexts,false);
                        break;
                    case R.id.rb_05://停车场
                        type=5;
                        showMarkerGroup(parkMarks,parkTexts,false);
                        break;
                }
            }
        });

        //展示PopupWindow
        mainPopup.showAtLocation(view, Gravity.NO_GRAVITY,
                loc_int[0]+view.getWidth()/2 - measuredWidth /2,
                loc_int[1] - measuredHeight +height);
    }

    /**
     * Opens the narration panel at 70% of the screen height for the current spotList entry; does
     * nothing before the details have loaded.
     */
    public final void showAudioPopup(){
        if (soundBean == null)
            return;
        LayoutInflater inflater = LayoutInflater.from(this);
        View view1=inflater.inflate(R.layout.pop_map11_view, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        audioPW = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,(int) (screenHeight*0.7));
        //设置窗体进入动画
        audioPW.setAnimationStyle(R.style.pop_AnimBottom);
        audioPW.setFocusable(true);
        audioPW.setOutsideTouchable(false);

        // These views are stored in fields so handler1 and the player callbacks can update the
        // panel while it is open.
        tv_totalTime = view1.findViewById(R.id.tv_01);
        seekBar= view1.findViewById(R.id.pb_seek);
        tv_currentTime = view1.findViewById(R.id.tv_02);
        tv_audio_intro = view1.findViewById(R.id.tv_03);
        tv_audio_name = view1.findViewById(R.id.tv_04);
        iv_spot_pic = view1.findViewById(R.id.iv_02);
        ImageView iv_shangyiqu = view1.findViewById(R.id.iv_03);
        ImageView iv_xiayiqu= view1.findViewById(R.id.iv_04);
        ImageView iv_shang_index = view1.findViewById(R.id.iv_05);
        ImageView iv_xia_index = view1.findViewById(R.id.iv_06);
        ImageView iv_back = view1.findViewById(R.id.iv_07);//返回
        iv_audio_play = view1.findViewById(R.id.iv_01);//暂停和播放音频

        // A duration of 0 means no player has prepared yet, so the total time and range wait for
        // onPrepared.
        if (duration != 0){
            tv_totalTime.setText(StringUtils.formatMinSec(duration));
            seekBar.setMax(duration);
        }
        String picUrl;
        // Index 0 takes its text and picture from the area record itself, which matches the values
        // copied into spotList.get(0).
        if (currentMarkerIndex==0){
            tv_audio_intro.setText(soundBean.getIntro());
            tv_audio_name.setText(soundBean.getName());
            picUrl = "http://203.0.113.10:9501/"+soundBean.getIntro_pic_id();
        }else{
            tv_audio_intro.setText(spotList.get(currentMarkerIndex).getIntro());
            tv_audio_name.setText(spotList.get(currentMarkerIndex).getName());
            picUrl = spotList.get(currentMarkerIndex).getIcon();
        }
        ImageLoadUtils.loadImage(picUrl,iv_spot_pic);

        // The panel's button shows the play image while audio is playing and the pause image
        // otherwise, matching setPlayIcon and setPauseIcon.
        if (ring !=null&& ring.isPlaying()){
            iv_audio_play.setImageResource(R.drawable.map_audio_play);
        }else{
            iv_audio_play.setImageResource(R.drawable.map_audio_pause);
        }

        //点击事件
        iv_audio_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postPlayVoice();
            }
        });

        // The window is dimmed while the panel is open; the dismiss listener restores it to full
        // opacity.
        PopupHelper.setWindowAlpha(this, 0.9f);
        new ColorDrawable(0x30000000);
        //音频PopWindow
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        audioPW.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //监听弹窗取消
        audioPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(MapActivity11.this, 1.0f);
                iv_list.setImageResource(R.drawable.map11_list_show);
            }
        });

        iv_shangyiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //实现5秒向前
                if (ring != null && ring.isPlaying()){
                    // Skips back 5000 ms only while playing, and only when the target stays
                    // strictly inside 0..duration: at 8000 ms it jumps to 3000, at 3000 ms the
                    // target -2000 is ignored.
                    int target = ring.getCurrentPosition() - 5000;
                    if (target > 0 && target < duration)
                        ring.seekTo(target);
                }
            }
        });
        iv_xiayiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //实现5秒向后
                if (ring != null && ring.isPlaying()){
                    // Skips ahead 5000 ms under the same bounds: with a 60000 ms clip, 57000 ms
                    // would give 62000, so the jump is ignored.
                    int target = ring.getCurrentPosition() + 5000;
                    if (target > 0 && target < duration)
                        ring.seekTo(target);
                }

            }
        });
        //刷新当前播放进度
        if (ring != null){
            // Shows the current position at once instead of waiting for the next progress message.
            seekBar.setProgress(ring.getCurrentPosition());
            tv_currentTime.setText(StringUtils.formatMinSec(ring.getCurrentPosition()));
        }
        //景点显示的切换
        iv_shang_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one entry; index 0, the area itself, is the first, so stepping from 0
                // only shows a toast.
                int title = currentMarkerIndex-1;
                //不是第一个
                if (title >= 0){
                    currentMarkerIndex = title;

                    //播放音频
                    sound = spotList.get(currentMarkerIndex).getAudio();
                    needNewAudio = true;
                    postPlayVoice();
                    //更改弹窗内的内容
                    tv_audio_intro.setText(spotList.get(currentMarkerIndex).getIntro());
                    tv_audio_name.setText(spotList.get(currentMarkerIndex).getName());
                    //加载图片
                    ImageLoadUtils.loadImage(spotList.get(currentMarkerIndex).getIcon(),iv_spot_pic);

                }else{
                    ToastUtils.showShort("已经是第一个了");
                }
            }
        });
        iv_xia_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward while the next index is still inside spotList; these steps change
                // the narration and panel text, but the map highlight stays where it was.
                int title = currentMarkerIndex+1;
                //不是最后一个
                if (title < spotList.size()){
                    currentMarkerIndex = title;

                    //播放音频
                    sound = spotList.get(currentMarkerIndex).getAudio();
                    needNewAudio = true;
                    postPlayVoice();
                    //更改弹窗内的内容
                    tv_audio_intro.setText(spotList.get(currentMarkerIndex).getIntro());
                    tv_audio_name.setText(spotList.get(currentMarkerIndex).getName());
                    //加载图片
                    ImageLoadUtils.loadImage(spotList.get(currentMarkerIndex).getIcon(),iv_spot_pic);
                }else{
                    ToastUtils.showShort("已经到最后了");
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPW.dismiss();
            }
        });
    }

    /**
     * Opens a searchable list of all spotList entries above the play button; picking one narrates
     * it and, for a real spot, highlights and centres it.
     */
    public final void showListPopup(){
        LayoutInflater inflater = LayoutInflater.from(this);
        View view1=inflater.inflate(R.layout.pop_list4, null);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        listPopup = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        //确定popwindow显示的宽高
        view1.measure(0,0);
        int measuredWidth = view1.getMeasuredWidth();
        int measuredHeight = view1.getMeasuredHeight();
        int[] loc_int = new int[2];
        // The popup is placed so its bottom edge sits 30 px above the top of the play button.
        this.iv_play_botton.getLocationOnScreen(loc_int);
        //设置窗体进入动画
        listPopup.setAnimationStyle(R.style.pop_AnimBottom);
        listPopup.setFocusable(true);
        listPopup.setOutsideTouchable(false);

        ListView lv_01 = view1.findViewById(R.id.listView);
        EditText editText = view1.findViewById(R.id.et_01);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters by plain substring on the name; an empty box shows every entry again,
                // and the adapter is refreshed after each change.
                if (s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    String keyWord = s.toString();
                    filterList.clear();
                    for (int i = 0; i < spotList.size(); i++) {
                        if (spotList.get(i).getName().contains(keyWord)) {
                            //名称包含关键字
                            filterList.add(spotList.get(i));
                        }
                    }
                } else {
                    //没有关键字时显示全部
                    filterList.clear();
                    filterList.addAll(spotList);
                }
                listAdapter.notifyDataSetChanged();
            }
        });

        //初始化数据,渲染
        filterList.clear();
        // Starts unfiltered, so the adapter sees every spotList entry including the area at index
        // 0.
        filterList.addAll(spotList);
        listAdapter = new MarkerIconAdapter(this, filterList);
        lv_01.setAdapter(listAdapter);

        lv_01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the filtered row back to its spotList index through the stored position, so
                // filtering does not shift which spot is played.
                currentMarkerIndex = filterList.get(position).getPosition();
                sound = spotList.get(currentMarkerIndex).getAudio();
                needNewAudio = true;
                postPlayVoice();
                updateSpotInfo();

                //对于图标的处理
                if (currentMarker != null){
                    // The old plain marker at spotMarks.get(title - 1) is shown again before its
                    // highlight is destroyed, as in onMarkerClick.
                    int title = Integer.parseInt(currentMarker.getTitle());
                    spotMarks.get(title-1).setVisible(true);
                    destroyHighlight();
                }
                // The area entry has no marker, so choosing it only narrates; for index k,
                // spotMarks.get(k - 1) is hidden under the new highlight.
                if (currentMarkerIndex != 0){
                    spotMarks.get(currentMarkerIndex-1).setVisible(false);
                    //高亮显示
                    highlightSpot(currentMarkerIndex);
                    //更改中心点---不改缩放级别
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(spotList.get(currentMarkerIndex).getLatlng(),aMap.getCameraPosition().zoom));
                }
            }
        });

        PopupHelper.setWindowAlpha(this, 0.9f);
        new ColorDrawable(0x30000000);
        listPopup.showAtLocation(iv_play_botton, Gravity.NO_GRAVITY, 0, loc_int[1] - measuredHeight-30);
        //监听弹窗取消
        listPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(MapActivity11.this, 1.0f);
                iv_list.setImageResource(R.drawable.map11_list_show);
            }
        });
    }

    /**
     * Opens a two-option chooser that only sets languageType to 0 or 1 and swaps the two selection
     * images.
     */
    public final void showLanguagePopup(){
        LayoutInflater inflater = LayoutInflater.from(this);
        View view1=inflater.inflate(R.layout.pop_language_choice, null);
        popupWindow1 = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //确定popwindow显示的宽高
        view1.measure(0,0);
        int measuredWidth = view1.getMeasuredWidth();
        int measuredHeight = view1.getMeasuredHeight();
        int[] loc_int = new int[2];
        this.iv_play_botton.getLocationOnScreen(loc_int);
        //设置窗体进入动画
        popupWindow1.setAnimationStyle(R.style.pop_AnimBottom);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(false);

        PopupHelper.setWindowAlpha(this, 0.9f);
        new ColorDrawable(0x30000000);
        popupWindow1.showAtLocation(iv_play_botton, Gravity.NO_GRAVITY, 0, loc_int[1] - measuredHeight-30);
        //监听弹窗取消
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(MapActivity11.this, 1.0f);
            }
        });

        LinearLayout ll_1 = view1.findViewById(R.id.ll_01);
        LinearLayout ll_2 = view1.findViewById(R.id.ll_02);
        // These images are stored in fields so the click listeners can swap them after the popup
        // is built.
        iv_01 = view1.findViewById(R.id.iv_01);
        iv_02_1 = view1.findViewById(R.id.iv_02);
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageType=0;
                iv_01.setImageResource(R.drawable.activity_hotel_top_select_pre);
                iv_02_1.setImageResource(R.drawable.activity_hotel_top_select_null);
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageType=1;
                iv_01.setImageResource(R.drawable.activity_hotel_top_select_null);
                iv_02_1.setImageResource(R.drawable.activity_hotel_top_select_pre);
            }
        });
        // Restores the earlier choice each time the popup is rebuilt.
        if (languageType == 0){
            iv_01.setImageResource(R.drawable.activity_hotel_top_select_pre);
            iv_02_1.setImageResource(R.drawable.activity_hotel_top_select_null);
        }else{
            iv_01.setImageResource(R.drawable.activity_hotel_top_select_null);
            iv_02_1.setImageResource(R.drawable.activity_hotel_top_select_pre);
        }
    }

    /**
     * Opens the route chooser; it shares the popupWindow1 field with the language chooser, so
     * whichever opened last is the one held there.
     */
    public final void showRoutePopup(){
        LayoutInflater inflater = LayoutInflater.from(this);
        View view1=inflater.inflate(R.layout.pop_noutes_choice, null);
        popupWindow1 = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //确定popwindow显示的宽高
        view1.measure(0,0);
        int measuredWidth = view1.getMeasuredWidth();
        int measuredHeight = view1.getMeasuredHeight();
        int[] loc_int = new int[2];
        this.iv_play_botton.getLocationOnScreen(loc_int);
        //设置窗体进入动画
        popupWindow1.setAnimationStyle(R.style.pop_AnimBottom);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(false);

        PopupHelper.setWindowAlpha(this, 0.9f);
        new ColorDrawable(0x30000000);
        popupWindow1.showAtLocation(iv_play_botton, Gravity.NO_GRAVITY, 0, loc_int[1] - measuredHeight-30);
        //监听弹窗取消
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(MapActivity11.this, 1.0f);
            }
        });

        ChoiceImageAdapter choiceImageAdapter=new ChoiceImageAdapter(this,choiceList);
        ListView listView = view1.findViewById(R.id.lv_01);
        listView.setAdapter(choiceImageAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the row that is already selected changes nothing on the map; the list
                // is only refreshed and the popup closed.
                if (!choiceList.get(position).isChoice()){
                    for (int i = 0; i < choiceList.size(); i++) {
                        choiceList.get(i).setChoice(false);
                    }
                    choiceList.get(position).setChoice(true);
                    // Row 0 hides every route; row p shows polylineList.get(p - 1), so the third
                    // row (p = 2) shows the second route.
                    if (position == 0){
                        setRouteVisible(-1);
                    }else{
                        setRouteVisible(position-1);
                    }
                }
                choiceImageAdapter.notifyDataSetChanged();
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Hides every route, then shows the one at the given index; -1 leaves all hidden.
     */
    public final void setRouteVisible(int count){
        //对路线显示进行控制
        for (int i = 0; i < polylineList.size(); i++) {
            polylineList.get(i).setVisible(false);
        }
        if (count>-1){
            polylineList.get(count).setVisible(true);
        }
    }

    //---------------------------------以下为播放相关-----------------------------------------
    public final void preparedMediaPlayer(){
        // Builds a new player for the current sound address; callers release any earlier player
        // first through stopPlayRecord.
        ring = new MediaPlayer();
        ring.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                loadingDialog.dismiss();
                ring.reset();
                // Returning false from the error listener means the completion listener is also
                // called, which releases the player and shows the paused icons.
                return false;
            }
        });
        try {
            ring.setAudioStreamType(AudioManager.STREAM_MUSIC);
            ring.setDataSource(sound);
            // Preparation is asynchronous: playback starts only in onPrepared, so the loading
            // dialog stays up until then or until an error or completion.
            ring.prepareAsync();
            ring.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // At the end of the clip the player is released and set to null, so the next
                    // play request builds a new one.
                    loadingDialog.dismiss();
                    stopPlayRecord();
                    setPauseIcon(iv_play_botton);
                }
            });

            ring.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starts playback and records the total length in milliseconds; the popup
                    // views are updated only if the audio panel has been opened.
                    mp.start();
                    duration = mp.getDuration();//获取音频总时长
                    //播放以后按钮图标更改为播放
                    setPlayIcon(iv_play_botton);
                    loadingDialog.dismiss();
                    if (tv_totalTime != null&&seekBar!=null){
                        tv_totalTime.setText(StringUtils.formatMinSec(duration));
                        seekBar.setMax(duration);
                    }
                    //实时更新进度条
                    startProgressUpdate();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug("语音error==" + e.getMessage());
            // If the data source cannot be set, the player is released and cleared, so the next
            // postPlayVoice starts again from the ring == null branch.
            loadingDialog.dismiss();
            ring.release();
            ring = null;
        }
    }

    /**
     * After this, ring is null; postPlayVoice treats that as the signal to load a new player, and
     * the progress loop ends.
     */
    public void stopPlayRecord() {
        if (ring != null) {
            //释放资源
            ring.stop();
            ring.release();
            ring = null;
        }
    }

    /**
     * Both highlight markers must exist; callers only call this after checking currentMarker, and
     * highlightSpot sets both together.
     */
    public final void destroyHighlight(){
        //销毁标识点效果
        currentMarker.destroy();
        //销毁光圈效果
        dotMarkerLight.destroy();
    }

    /**
     * 添加高亮的景点标识点和闪烁的光圈
     */
    public final void highlightSpot(int position) {

        // The blue marker sits above the halo (zIndex 2 over 1) and carries the spot's index as
        // its title, so clicking it is recognised as the current spot.
        MarkerOptions markerOptions1 = new MarkerOptions().position(spotList.get(position).getLatlng()).zIndex(2).title(String.valueOf(position))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map11_mark_icon_scenic_blue));
        currentMarker = aMap.addMarker(markerOptions1);

        // The halo carries the same title and is anchored at its centre, so its scaling grows out
        // from the spot point instead of from the marker's foot.
        MarkerOptions markerOptions2 = new MarkerOptions().position(spotList.get(position).getLatlng()).zIndex(1).title(String.valueOf(position))
                .anchor((float) 0.5, (float) 0.5)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map11_mark_icon_scenic_blue_back));

        // Once both markers exist, the halo animation can start.
        dotMarkerLight = aMap.addMarker(markerOptions2);
        //为新景点添加动画
        startHaloAnimation();
    }

    //暂停状态的图标
    public final void setPauseIcon(ImageView view) {
        // Updates the bottom button, the panel button if the panel has been opened, and hides the
        // halo so it pulses only during playback.
        view.setImageResource(R.drawable.map11_rideo_pause);
        if (iv_audio_play != null) {
            iv_audio_play.setImageResource(R.drawable.map_audio_pause);
        }
        hideHaloMarker();
    }

    //播放状态的图标
    public final void setPlayIcon(ImageView view) {
        // Also starts a progress loop, so the panel keeps updating after a resume from pause.
        view.setImageResource(R.drawable.map11_rideo_play);
        if (iv_audio_play != null) {
            iv_audio_play.setImageResource(R.drawable.map_audio_play);
        }
        showHaloMarker();
        startProgressUpdate();
    }

    /**
     * 同一段语音时切换播放和暂停；没有播放器或需要换语音时重新加载
     */
    public final void postPlayVoice() {
        // With no player, the address in sound is always loaded fresh; the dialog is dismissed by
        // the player's callbacks.
        if (ring == null) {
            loadingDialog.show();
        } else {
            // With the same clip (needNewAudio false), a playing player is paused and a paused one
            // is resumed, and the method returns without reloading.
            if (ring.isPlaying()) {
                if (!needNewAudio) {
                    ring.pause();
                    setPauseIcon(iv_play_botton);
                    needNewAudio = false;
                    return;
                }
            } else if (!needNewAudio) {
                ring.start();
                setPlayIcon(iv_play_botton);
                needNewAudio = false;
                return;
            }
            // Reaching here means a different clip was requested, so the old player is released
            // before a new one is prepared.
            loadingDialog.show();
            stopPlayRecord();
        }
        // updateSpotInfo runs with the new index, so the bottom bar always names the clip being
        // loaded.
        preparedMediaPlayer();
        updateSpotInfo();
        needNewAudio = false;
    }

    //显示当前景点的名称、简介和图片
    public final void updateSpotInfo() {
        // Shows the entry at currentMarkerIndex in the bottom bar; for index 0 this is the same
        // name, intro and picture that bindData shows.
        if (spotList.size() > 0) {
            tv_01.setText(spotList.get(currentMarkerIndex).getName());
            tv_02.setText(spotList.get(currentMarkerIndex).getIntro());
            Glide.with(this).load(spotList.get(currentMarkerIndex).getIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_play_back);
        }
    }

    //播放时每秒发送一次当前进度
    public final void startProgressUpdate() {
        // Each run of the loop posts the position in milliseconds to handler1 once a second, and
        // ends when the player is paused, finished or released.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (ring != null && ring.isPlaying()) {
                        // The position is passed as the message's what value, so no message object
                        // is allocated.
                        handler1.sendEmptyMessage(ring.getCurrentPosition());
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The executor is recreated if it was never made or was shut down, and its single thread
        // means a second loop submitted during playback waits until the first one ends.
        if (fixedThreadPool == null || fixedThreadPool.isShutdown()) {
            fixedThreadPool = Executors.newSingleThreadExecutor();
        }
        fixedThreadPool.execute(thread);
    }
}
