/*
 * Shows an area map with a downloaded picture laid over it, a labelled marker for each scenic
 * spot, and an audio guide. initView reads the saved area code and posts it to the area list
 * service. On status 200 the response is stored in areaData, and the overlay, the panel text and
 * logo, and the markers are all built from it, so these steps must come after that assignment. One
 * MediaPlayer field is built lazily by initPlayer and cleared by releasePlayer; the panel icon and
 * the optional bottom popup follow its state. A single-thread executor sends the playback position
 * to progressHandler, which moves the popup's progress bar. Tapping a marker either opens a detail
 * screen or switches the audio to that spot's clip.
 */
package com.velviro.ybsjyxiongan.fragment;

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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.BitmapUtils;
import app.common.Logger;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.StringUtils;
import app.common.ToastUtils;
import app.common.ImageLoadUtils;
import app.loading.PopupHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.map.MapActivity11;
import com.velviro.ybsjyxiongan.entity.GetAreaListBean;
import com.velviro.ybsjyxiongan.entity.Map11MarkBean;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AreaFragment2 extends BaseFragment implements AMap.OnMarkerClickListener {
    /**
     * Taken from mapView in initMap; every marker, label, overlay and camera move goes through it.
     */
    private AMap aMap;
    /**
     * Null until the area list request succeeds; showPopup and onHiddenChanged check for that,
     * while the marker and overlay code read it directly.
     */
    private GetAreaListBean.DataBean areaData;
    private String areaCode;

    @BindView(R.id.map)
    MapView mapView = null;
    /**
     * Zoom level used for every camera move in this fragment.
     */
    private float mapZoom = 11.0f;
    MediaPlayer mediaPlayer;
    /**
     * Source that the next initPlayer call plays: fillAreaInfo sets it to the area clip and
     * onMarkerClick sets it to a spot clip.
     */
    private String audioUrl = "";
    /**
     * Null until addScenicMarkers computes it; until then moveToCenter does nothing.
     */
    private LatLng center;
    /**
     * An entry's index here is also its marker's title and its index in areaData's scenic list,
     * which is how onMarkerClick finds the spot.
     */
    private List<Map11MarkBean> markerBeans = new ArrayList<>();
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.iv_play_back)
    ImageView iv_play_back;
    @BindView(R.id.iv_play_botton)
    ImageView iv_play_botton;

    /**
     * Play/pause icon of the popup; it stays null until the popup is first shown, so the icon
     * setters check it.
     */
    ImageView audioIcon;
    private PopupWindow popupWindow;
    private ExecutorService executor;
    //进度条
    ProgressBar popupSeekBar;
    /**
     * Clip length in milliseconds, set in onPrepared; 0 means no clip has been prepared yet.
     */
    private int duration = 0;
    TextView popupDuration, popupTime;
    ImageView popupLogo;
    //播放内容
    TextView popupContent;
    //景点名称
    TextView popupName;

    /**
     * msg.what carries the playback position in milliseconds; the popup views are null until the
     * popup is first shown, so any messages sent before that are dropped.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if ((popupSeekBar != null) && (popupTime != null)) {
                popupSeekBar.setProgress(msg.what);
                popupTime.setText(StringUtils.formatMinSec(msg.what));
            }
        }
    };

    /**
     * Returns the arithmetic mean of all latitudes and all longitudes, because the
     * degree-to-radian conversion cancels out; markers at (39.0, 116.0) and (39.2, 116.4) give
     * (39.1, 116.2).
     */
    private static LatLng computeCenter(List<Map11MarkBean> latLngList) {
        int n = latLngList.size();
        double sumLat = 0, sumLon = 0;
        for (Map11MarkBean bean : latLngList) {
            sumLat += bean.getLatlng().latitude * Math.PI / 180;
            sumLon += bean.getLatlng().longitude * Math.PI / 180;
        }
        return new LatLng(sumLat / n * 180 / Math.PI, sumLon / n * 180 / Math.PI);
    }

    /**
     * Sets the panel icon and, once it exists, the popup icon to paused; unlike setPlayIcon it
     * starts no progress updates.
     */
    private void setPauseIcon(ImageView iv_icon) {
        iv_icon.setImageResource(R.drawable.map11_rideo_pause);
        if (audioIcon != null) {
            audioIcon.setImageResource(R.drawable.map_audio_pause);
        }
    }

    /**
     * The handler is bound to the main looper, so the overlay is added and the loading dialog is
     * dismissed on the UI thread once the download delivers the bitmap in msg.obj.
     */
    private void loadMapImage() {
//创建一个 Handler 实例，用于接收图片下载完成后的回调
        @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bitmap bitmap = (Bitmap) msg.obj;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                addGroundOverlay(bitmap);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        };
        BitmapUtils.downloadBitmap("http://203.0.113.10:9501/" + areaData.getMapUrl(), handler);
    }

    /**
     * With no network it shows a toast and returns before the dialog appears. On success the
     * dialog stays up until loadMapImage's handler dismisses it; on a non-200 status or an error
     * it is dismissed here.
     */
    private void loadAreaList() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("http://203.0.113.10:9501/mobile/area/getAreaList.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("region", areaCode);

        NetManager.request(builder.build(), GetAreaListBean.class, new NetManager.ResultCallback<GetAreaListBean>() {
            @Override
            public void onSuccess(GetAreaListBean result) {
                String msg = result.getMsg();
                // The status arrives as a string and is parsed to compare with 200; a non-numeric
                // status would throw NumberFormatException here.
                int status = Integer.parseInt(result.getStatus());
                if (status == 200) {
                    //开始加载图片
                    areaData = result.getData();
                    // The image download is asynchronous, so fillAreaInfo and addScenicMarkers run
                    // before the overlay appears.
                    loadMapImage();
                    fillAreaInfo();
                    addScenicMarkers();

                } else {
                    ToastUtils.showShort(msg);
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.showShort(errorMessage);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Used by the recentre button and when the fragment is shown again; it is a no-op before the
     * markers exist.
     */
    private void moveToCenter() {
        if (center == null) {
            return;
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, mapZoom);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Sets audioUrl to the area's clip, so a first play tap before any marker tap plays that clip;
     * the logo is circle-cropped and falls back to a drawable if loading fails.
     */
    private void fillAreaInfo() {
        tv_01.setText("沽水福源度假村");
        tv_02.setText(areaData.getAcontent());
        audioUrl = "http://203.0.113.10:9501/" + areaData.getAudioUrl();
        Glide.with(hostActivity)
                .load("http://203.0.113.10:9501/" + areaData.getAlogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.oval_main2))
                .into(iv_play_back);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_area2;
    }

    @Override
    public void initView() {
        // 先读取区域编码，请求时要用到
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");
        // With no saved code, the empty default is sent as the region parameter.
        loadAreaList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Map setup runs here because MapView.onCreate needs the saved state bundle.
        initMap(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    /**
     * Latitude and longitude arrive as strings and are parsed, then fixed offsets are added before
     * placement; a non-numeric value throws NumberFormatException. Clearing markerBeans first
     * keeps list indexes equal to scenic list indexes.
     */
    private void addScenicMarkers() {
        List<GetAreaListBean.DataBean.ScenicListBean> scenicList = areaData.getScenicList();
        markerBeans.clear();

        for (int ii = 0; ii < scenicList.size(); ii++) {
            LatLng latLng = new LatLng(Double.parseDouble(scenicList.get(ii).getLat()) + 0.001554, Double.parseDouble(scenicList.get(ii).getLon()) + 0.0062285);
            Map11MarkBean markBean = new Map11MarkBean();
            markBean.setLatlng(latLng);
            markBean.setName(scenicList.get(ii).getCname());
            markBean.setPosition(ii);
            // markerBeans is cleared above, so a repeated call replaces the earlier entries
            // and the computed centre covers only the current set.
            markerBeans.add(markBean);
        }
        List<Marker> markers = new ArrayList<>();
        List<Text> texts = new ArrayList<>();
        final int dress = R.drawable.areafragment_map_icon;
        addMarkers(markerBeans, dress, markers, texts);
        // After the markers are placed, the camera moves to their mean position at mapZoom.
        center = computeCenter(markerBeans);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, mapZoom);
        aMap.moveCamera(cameraUpdate);

    }

    /**
     * mapView.onCreate comes before getMap and the settings calls. The camera starts at the app's
     * default coordinates until the markers arrive and move it.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);//隐藏缩放按钮
        settings.setMyLocationButtonEnabled(false);//隐藏定位按钮
        settings.setScaleControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);//注册marker点击监听
        LatLng latLng = new LatLng(BaseApp.defaultLatitude, BaseApp.defaultLongitude);
        CameraUpdate centerPoint = CameraUpdateFactory.newLatLngZoom(latLng, mapZoom);
        aMap.moveCamera(centerPoint);

    }

    /**
     * Each marker's title is its list index as a string, such as "2" for the third entry, which
     * onMarkerClick parses back; a bold grey-on-white label with the spot name is drawn at the
     * same point, above the marker.
     */
    private void addMarkers(List<Map11MarkBean> list, int icon, List<Marker> markers, List<Text> texts) {
        for (int i = 0; i < list.size(); i++) {
            Marker marker = aMap.addMarker(new MarkerOptions().title(String.valueOf(i)).position(list.get(i).getLatlng()).icon(BitmapDescriptorFactory.fromResource(icon)));
            TextOptions textOptions = new TextOptions()
                    .position(list.get(i).getLatlng())
                    .text(list.get(i).getName())
                    .fontColor(Color.GRAY)
                    .backgroundColor(Color.WHITE)
                    .fontSize(30)
                    .rotate(0)
                    .align(4, 32)
                    .zIndex(1.f)
                    .typeface(Typeface.DEFAULT_BOLD);
            Text text = aMap.addText(textOptions);
            markers.add(marker);
            texts.add(text);
        }

    }

    /**
     * The bounds are built from the top-left and bottom-right corners, and the bitmap is stretched
     * to fill them with no transparency; a non-numeric corner value throws NumberFormatException.
     */
    private void addGroundOverlay(Bitmap bitmap) {

        double baseLat = Double.parseDouble(areaData.getLeftTopLat());
        double baseLon = Double.parseDouble(areaData.getLeftTopLng());
        double rightBottomLat = Double.parseDouble(areaData.getRightBottomLat());
        double rightBottomLon = Double.parseDouble(areaData.getRightBottomLng());


        LatLngBounds latLngBounds = new LatLngBounds.Builder()
                .include(new LatLng(baseLat, baseLon)).include(new LatLng(rightBottomLat, rightBottomLon))
                .build();//初始化图层的Bounds
        GroundOverlayOptions overlayOptions1 = new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency(0f)
                .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                .positionFromBounds(latLngBounds);//经纬度初始化bound，值为对角线的两个点
        aMap.addGroundOverlay(overlayOptions1);


    }

    /**
     * prepareAsync returns at once, and playback only starts in onPrepared, which also stores the
     * duration and dismisses the loading dialog. If setDataSource or preparation throws, the catch
     * releases the player and nulls the field, so the next toggle builds a new one.
     */
    private void initPlayer() {

        mediaPlayer = new MediaPlayer();
        // Returning true marks the error as handled, so the completion listener is not called.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                loadingDialog.dismiss();
                mp.release();
                // The field is cleared only if it still refers to the failing player, because a
                // marker tap may already have put a new player there.
                if (mediaPlayer == mp) {
                    mediaPlayer = null;
                }
                setPauseIcon(iv_play_botton);
                return true;
            }
        });
        try {

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            // Completion releases and nulls the player, so the next play tap rebuilds it from
            // audioUrl and starts from the beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    loadingDialog.dismiss();
                    releasePlayer();
                    setPauseIcon(iv_play_botton);
                }
            });

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 资源加载完毕，开始播放音频
                    mp.start();
                    duration = mp.getDuration();
                    setPlayIcon(iv_play_botton);
                    loadingDialog.dismiss();
                    if ((popupDuration != null) && (popupSeekBar != null)) {
                        popupDuration.setText(StringUtils.formatMinSec(duration));
                        popupSeekBar.setMax(duration);
                    }
                    startProgressUpdates();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug("语音error==" + e.getMessage());
            loadingDialog.dismiss();
            mediaPlayer.release();
            mediaPlayer = null;
        }


    }

    /**
     * With no player, it shows the dialog and builds one, which starts once it is prepared;
     * otherwise it pauses a playing clip or resumes a paused one.
     */
    private void togglePlayback() {
        if (mediaPlayer == null) {
            loadingDialog.show();
            initPlayer();
        } else {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                setPauseIcon(iv_play_botton);
            } else {
                mediaPlayer.start();
                setPlayIcon(iv_play_botton);
            }
        }
    }

    /**
     * Stops and releases the player and clears the field; null checks elsewhere read a null field
     * as meaning no clip is loaded.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Builds a new popup on each call and points the popup view fields at it, so progressHandler
     * and the icon setters update the newest one. The popup is 70% of the screen height, for
     * example 1400 px on a 2000 px screen.
     */
    private void showPopup() {
        View popupView = LayoutInflater.from(hostActivity).inflate(R.layout.pop_area_fragment, null);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int popupHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        popupWindow.setAnimationStyle(R.style.pop_AnimBottom);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        //进度条
        popupDuration = popupView.findViewById(R.id.tv_01);
        popupSeekBar = popupView.findViewById(R.id.pb_seek);
        popupTime = popupView.findViewById(R.id.tv_02);
        popupContent = popupView.findViewById(R.id.tv_03);
        popupName = popupView.findViewById(R.id.tv_04);
        popupLogo = popupView.findViewById(R.id.iv_02);

        ImageView iv_03 = popupView.findViewById(R.id.iv_03);
        ImageView iv_04 = popupView.findViewById(R.id.iv_04);
        ImageView iv_07 = popupView.findViewById(R.id.iv_07);
        audioIcon = popupView.findViewById(R.id.iv_01);
        // The length is known only if a clip was prepared earlier; otherwise it stays unset until
        // onPrepared fills it in.
        if (duration != 0) {
            popupDuration.setText(StringUtils.formatMinSec(duration));
            popupSeekBar.setMax(duration);
        }
        if (areaData != null) {
            popupContent.setText(areaData.getAcontent());
            ImageLoadUtils.loadImage("http://203.0.113.10:9501/" + areaData.getAlogo(), popupLogo);
        }
        popupName.setText(tv_01.getText().toString());
        //播放  暂停
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioIcon.setImageResource(R.drawable.map_audio_play);
        } else {
            audioIcon.setImageResource(R.drawable.map_audio_pause);
        }
        audioIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        // 设置弹窗在屏幕底部显示
        PopupHelper.setWindowAlpha(hostActivity, 0.9f);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popupWindow.showAtLocation((View) hostActivity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(hostActivity, 1f);
            }
        });
        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Skips back 5 seconds only while playing: from 12000 ms it seeks to 7000, but
                    // from 3000 ms the target of -2000 is ignored, not clamped.
                    int new_current = mediaPlayer.getCurrentPosition() - 5 * 1000;
                    if (new_current > 0 && new_current < duration) {
                        mediaPlayer.seekTo(new_current);
                    }
                }
            }
        });
        iv_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Skips ahead 5 seconds only while playing; a target at or past the clip
                    // length is ignored, not clamped.
                    int new_current = mediaPlayer.getCurrentPosition() + 5 * 1000;
                    if (new_current > 0 && new_current < duration) {
                        mediaPlayer.seekTo(new_current);
                    }
                }
            }
        });
        // Shows the current position right away instead of waiting for the next once-a-second
        // update.
        if (mediaPlayer != null) {
            popupSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            popupTime.setText(StringUtils.formatMinSec(mediaPlayer.getCurrentPosition()));
        }
        iv_07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Besides setting both icons, it starts another position-reporting task.
     */
    private void setPlayIcon(ImageView icon) {
        icon.setImageResource(R.drawable.map11_rideo_play);
        if (audioIcon != null) {
            audioIcon.setImageResource(R.drawable.map_audio_play);
        }
        startProgressUpdates();
    }

    /**
     * The task sends the position about once a second until the player is paused, released or
     * nulled, then ends. Tasks run one at a time on the single thread, so a task queued while
     * another is looping starts only after that loop ends. A shut-down executor is replaced before
     * the task is submitted.
     */
    private void startProgressUpdates() {
        Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    while (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        progressHandler.sendEmptyMessage(mediaPlayer.getCurrentPosition());
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        if ((executor == null) || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(progressRunnable);
    }

    /**
     * shutdown lets a running progress loop finish but accepts no new tasks, and
     * startProgressUpdates would replace the executor if called again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        releasePlayer();
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        if (isVisibleToUser) {
            mapView.setVisibility(View.GONE);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                setPauseIcon(iv_play_botton);
            }
        } else {
            mapView.setVisibility(View.VISIBLE);
            if (areaData != null) {
                moveToCenter();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String s = marker.getTitle();
        int position = Integer.parseInt(s);
        String id = areaData.getScenicList().get(position).getId();
        String videourl = areaData.getScenicList().get(position).getVideourl();
        String cname = areaData.getScenicList().get(position).getCname();
        if (TextUtils.isEmpty(videourl)) {
            //跳转景点详情
            hostActivity.startActivity(new Intent(hostActivity, MapActivity11.class).putExtra("id", id));
        } else {
            //播放景点语音
            tv_01.setText(cname);
            audioUrl = "http://203.0.113.10:9501/" + videourl;
            loadingDialog.show();
            // The old player is released before the new one is built, so only one plays; the play
            // icon is shown at once, although sound only starts when preparation finishes.
            releasePlayer();
            initPlayer();
            setPlayIcon(iv_play_botton);
        }
        return true;
    }

    /**
     * Besides pausing the map, it pauses playing audio, so leaving the screen stops the sound.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPauseIcon(iv_play_botton);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Passes the map's state to the bundle that initMap receives later.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Handles three buttons: recentre the map, toggle playback, or open the bottom player popup.
     */
    @OnClick({R.id.ll_01, R.id.iv_play_botton, R.id.ll_16})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_01:
                moveToCenter();
                break;
            case R.id.iv_play_botton:
                togglePlayback();
                break;
            case R.id.ll_16:
                showPopup();//弹 播放窗口
                break;
        }
    }

}
