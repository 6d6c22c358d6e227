/*
 * Builds bottom-anchored PopupWindow dialogs over an Activity's root view and reports the user's
 * choices back to a caller-supplied Handler. Every show method inflates a layout, sizes the window
 * from the screen's display metrics, dims the activity through setWindowAlpha before showing, and
 * sets alpha back to 1.0 in its dismiss listener. The list and menu popups post Messages whose
 * what is the caller's msgId, carrying the chosen text under "strTitle", and some also add an
 * index under "posion". The two-level menu popup keeps its floor list and building index in static
 * fields shared by its listeners, and the agreement popup turns bracketed titles into links and
 * answers with two fixed codes.
 */
package app.loading;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.common.ToastUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.WebViewActivity1;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;
import com.velviro.ybsjyxiongan.entity.GetScenicWcInfoBean;
import com.velviro.ybsjyxiongan.entity.MenuListBean;

import java.util.ArrayList;
import java.util.List;

public class PopupHelper {

    /**
     * Backing list of the second-level floor list in showMenuPopup; the FloorAdapter is built on
     * this same instance, so it is emptied and refilled in place and notifyDataSetChanged then
     * redraws it. Being static, it is shared by every menu popup, and each call to showMenuPopup
     * clears it first.
     */
    public static List<MenuListBean.DataBean.FloorsInfoBean> floorList = new ArrayList<>();
    /**
     * Index of the selected building in showMenuPopup: the one marked selected when the popup
     * opens, then the one tapped on the first-level list.
     */
    public static int selectedPosition = 0;

    /**
     * 根据Activity显示列表弹出窗体
     */
    public static void showListPopup(final Activity activity, int id, final List<String> data, final Handler mHandler, final int msgId, View view) {
        // First child of the content frame, the root of the activity's own layout, used as the
        // parent view for showAtLocation below.
        final View parent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);//获取根视图
        // popupView即popupWindow的布局
        View popupView = View.inflate(activity, id, null);
        //动态获得屏幕的宽高
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Popup height is 40% of the screen height, truncated to int; a 2400 px tall display gives
        // 960 px, while the width is the full screen width.
        int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4);


        final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ListView listview = popupView.findViewById(R.id.listView);
        // Kept in a final local so the click listener can read the tapped string back through
        // getItem.
        final PopupTextAdapter lAdapter = new PopupTextAdapter(activity, data);
        listview.setAdapter(lAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //响应事件后把响应的内容 参入一个msg对象
                Message msg = new Message();
                Bundle bundle = new Bundle();

                // The handler receives the tapped text under "strTitle" and its 0-based index
                // under the key "posion", spelled exactly so; receivers must read the same keys.
                bundle.putString("strTitle", lAdapter.getItem(position));
                bundle.putInt("posion", position);
                msg.setData(bundle);
                msg.what = msgId;
                mHandler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(activity, 1.0f);
            }
        });

        // Dim is applied before the window is shown, so the activity is already faded when the
        // popup animates in; 0.8 leaves it at 80% opacity.
        setWindowAlpha(activity, 0.8f);//设置背景灰度
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);//设置PopupWindow显示的位置
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//动态加载popupWindow的显示位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
                // Posted on every dismissal, including the one triggered after an item tap, so a
                // tap yields two messages with what equal to msgId: first the one carrying the
                // Bundle, then this empty one. Closing without a tap yields only this one.
                mHandler.sendEmptyMessage(msgId);
            }
        });
    }

    /**
     * Same flow as showListPopup, but with a heading from title placed in tv_title, a 0.7 dim, a
     * translucent dark background, and no index in the message.
     */
    public static void showTitledListPopup(final Activity activity, int id, final List<String> data, final Handler mHandler, final int msgId, LinearLayout view, String title) {
        final View parent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);//获取根视图
        // popupView即popupWindow的布局
        View popupView = View.inflate(activity, id, null);
        TextView tv_title = popupView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        //动态获得屏幕的宽高
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4);


        final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ListView listview = popupView.findViewById(R.id.listView);
        final PopupTextAdapter lAdapter = new PopupTextAdapter(activity, data);
        listview.setAdapter(lAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //响应事件后把响应的内容 参入一个msg对象
                Message msg = new Message();
                Bundle bundle = new Bundle();
                // Only "strTitle" is put here; there is no "posion" entry, so a receiver calling
                // getInt on that key gets the Bundle default of 0.
                bundle.putString("strTitle", lAdapter.getItem(position));
                msg.setData(bundle);
                msg.what = msgId;
                mHandler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(activity, 1.0f);
            }
        });

        setWindowAlpha(activity, 0.7f);//设置背景灰度
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popupWindow.showAsDropDown(view);//设置PopupWindow显示的位置
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//动态加载popupWindow的显示位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This listener posts nothing to mHandler; the caller learns of a choice only from
                // the item-click message.
                setWindowAlpha(activity, 1.0f);
                ToastUtils.showShort("onDismiss");
            }
        });
    }

    /**
     * Two-level picker: the first list shows the buildings in data.getData(), the second shows the
     * floors of the building at selectedPosition, and tapping a floor toggles its select flag
     * directly on the MenuListBean objects, so the caller's data holds the result after the popup
     * closes.
     */
    public static void showMenuPopup(final Activity activity, int id, final MenuListBean data, final Handler mHandler, final int msgId, View view) {
        final View parent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);//获取根视图
        // popupView即popupWindow的布局
        View popupView = View.inflate(activity, id, null);
        //动态获得屏幕的宽高
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4);


        final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        ListView listview = popupView.findViewById(R.id.listView);
        // The building adapter works on the caller's own list, so the setSelect calls made in the
        // listeners are what it redraws.
        final MenuBuildingAdapter buildingAdapter = new MenuBuildingAdapter(activity, data.getData());
        listview.setAdapter(buildingAdapter);
        //初始化二级列表数据
        floorList.clear();
        // Reset before the scan, so if no building is marked selected the popup falls back to
        // index 0; if several are marked the last wins, because the loop keeps overwriting. Flags
        // [false, true, true] give 2.
        selectedPosition = 0;
        // Each popup starts at the building its screen marks selected.
        for (int i = 0; i < data.getData().size(); i++) {
            if (data.getData().get(i).isSelect()) {
                selectedPosition = i;
            }
        }
        // Needs a non-empty building list, since get(selectedPosition) runs even when the index
        // fell back to 0. addAll copies references, so floorList holds the same FloorsInfoBean
        // objects the model does.
        floorList.addAll(data.getData().get(selectedPosition).getFloorsInfo());
        ListView listView02 = popupView.findViewById(R.id.listView02);
        final FloorAdapter floorAdapter = new FloorAdapter(activity, floorList);
        listView02.setAdapter(floorAdapter);
        listView02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //切换楼层的选中状态
                if (data.getData().get(selectedPosition).getFloorsInfo().get(position).isSelect()) {
                    data.getData().get(selectedPosition).getFloorsInfo().get(position).setSelect(false);
                } else {
                    data.getData().get(selectedPosition).getFloorsInfo().get(position).setSelect(true);
                }
                floorList.clear();
                floorList.addAll(data.getData().get(selectedPosition).getFloorsInfo());
                floorAdapter.notifyDataSetChanged();
            }
        });

        // Tapping a building makes it the only selected one, moves selectedPosition, and swaps the
        // floor list to that building's floors; floor flags set under other buildings stay in the
        // model.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //选中一级条目并刷新二级列表
                selectedPosition = position;
                for (int i = 0; i < data.getData().size(); i++) {
                    data.getData().get(i).setSelect(false);
                }
                data.getData().get(position).setSelect(true);
                floorList.clear();
                floorList.addAll(data.getData().get(position).getFloorsInfo());
                floorAdapter.notifyDataSetChanged();
                // Both adapters are notified: the floor adapter for the new rows, the building
                // adapter for the moved highlight.
                buildingAdapter.notifyDataSetChanged();
            }
        });

        setWindowAlpha(activity, 0.8f);//设置背景灰度
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);//设置PopupWindow显示的位置
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//动态加载popupWindow的显示位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
                // As in showListPopup, this empty message follows the Bundle-carrying one when
                // bt_01 closes the popup.
                mHandler.sendEmptyMessage(msgId);
            }
        });
        Button bt_01 = popupView.findViewById(R.id.bt_01);
        Button bt_02 = popupView.findViewById(R.id.bt_02);

        bt_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                // bt_01 sends fixed values, "分类筛选" and posion 1, not anything picked in the lists;
                // the floor choices live only in the select flags of data.
                bundle.putString("strTitle", "分类筛选");
                bundle.putInt("posion", 1);
                msg.setData(bundle);
                msg.what = msgId;
                mHandler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(activity, 1.0f);
            }
        });
        bt_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bt_02 clears the select flag on every floor of every building, not only the one
                // shown, and leaves building flags and the popup open.
                List<MenuListBean.DataBean> data1 = data.getData();
                for (int i = 0; i < data1.size(); i++) {
                    List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo = data1.get(i).getFloorsInfo();
                    for (int j = 0; j < floorsInfo.size(); j++) {
                        floorsInfo.get(j).setSelect(false);
                    }
                }
                // Only the floor adapter needs a redraw, since floorList shares the cleared
                // objects and no building flag changed.
                floorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Inflates popwindows1 and hands mHandler and msgId to PoiItemAdapter; no item-click listener
     * is set here, so any per-row message comes from that adapter. The window is returned so the
     * caller can keep and dismiss it.
     */
    public static PopupWindow showPoiPopup(final Activity activity, int id, final ArrayList<PoiItem> data, final Handler mHandler, final int msgId, LinearLayout view) {
        final View parent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);//获取根视图
        // popupView即popupWindow的布局
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popwindows1, null);
        //动态获得屏幕的宽高
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4);
        final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);

        // Uses the pop_AnimBottom animation, unlike the dialogAnimationStyle of the list popups.
        popupWindow.setAnimationStyle(R.style.pop_AnimBottom);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ListView listview = popupView.findViewById(R.id.listView);
        final PoiItemAdapter adapter = new PoiItemAdapter(activity, data, mHandler, msgId);
        listview.setAdapter(adapter);
        setWindowAlpha(activity, 0.7f);//设置背景灰度
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//动态加载popupWindow的显示位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
                // Dismissal posts an empty message with what 0, not msgId, so the receiver must
                // handle code 0 for this popup closing.
                mHandler.sendEmptyMessage(0);
            }
        });
        return popupWindow;
    }

    /**
     * Same construction as showPoiPopup, but rows come from ScenicWcAdapter, which is also given
     * startPos along with the handler and msgId.
     */
    public static PopupWindow showScenicPopup(final Activity activity, int id, final List<GetScenicWcInfoBean.DataBean> data, final Handler mHandler, final int msgId, LinearLayout view, LatLonPoint startPos) {
        final View parent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);//获取根视图
        // popupView即popupWindow的布局
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popwindows1, null);
        //动态获得屏幕的宽高
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4);
        final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);

        popupWindow.setAnimationStyle(R.style.pop_AnimBottom);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ListView listview = popupView.findViewById(R.id.listView);
        final ScenicWcAdapter adapter = new ScenicWcAdapter(activity, data, mHandler, msgId, startPos);
        listview.setAdapter(adapter);
        setWindowAlpha(activity, 0.7f);//设置背景灰度
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//动态加载popupWindow的显示位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
                // As in showPoiPopup, closing is reported with what 0 rather than msgId.
                mHandler.sendEmptyMessage(0);
            }
        });
        return popupWindow;
    }

    /**
     * Like showListPopup, but rows are ChoiceBean objects and the message text is getStr1() of the
     * tapped item.
     */
    public static void showChoicePopup(final Activity activity, int id, final List<ChoiceBean> data1, final Handler mHandler, final int msgId, View view) {
        final View parent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);//获取根视图
        // popupView即popupWindow的布局
        View popupView = View.inflate(activity, id, null);
        //动态获得屏幕的宽高
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4);


        final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ListView listview = popupView.findViewById(R.id.listView);
        final ChoiceTextAdapter lAdapter1 = new ChoiceTextAdapter(activity, data1);
        listview.setAdapter(lAdapter1);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //响应事件后把响应的内容 参入一个msg对象
                Message msg = new Message();
                Bundle bundle = new Bundle();
                // getItem returns the ChoiceBean itself here, so the text sent is the bean's
                // getStr1(), not the row object.
                bundle.putString("strTitle", lAdapter1.getItem(position).getStr1());
                bundle.putInt("posion", position);
                msg.setData(bundle);
                msg.what = msgId;
                mHandler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(activity, 1.0f);
            }
        });

        setWindowAlpha(activity, 0.8f);//设置背景灰度
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);//设置PopupWindow显示的位置
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//动态加载popupWindow的显示位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only restores alpha; unlike showListPopup no empty message is posted, so the
                // handler gets exactly one message per tap and none when the popup is closed
                // another way.
                setWindowAlpha(activity, 1.0f);
            }
        });
    }

    /**
     * Shows text1 and text2 in tv_01 and tv_02; iv_01 works as the close control, and nothing is
     * reported back to the caller.
     */
    public static void showTwoLinePopup(final Activity activity, int id, String text1, String text2) {
        final View parent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);//获取根视图
        // popupView即popupWindow的布局
        View popupView = View.inflate(activity, id, null);
        //动态获得屏幕的宽高
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Half the screen height here: a 2400 px display gives a 1200 px popup.
        int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5);


        final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ImageView iv_01 = popupView.findViewById(R.id.iv_01);
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView tv_01 = popupView.findViewById(R.id.tv_01);
        TextView tv_02 = popupView.findViewById(R.id.tv_02);
        tv_01.setText(text1);
        tv_02.setText(text2);
        setWindowAlpha(activity, 0.8f);//设置背景灰度
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//动态加载popupWindow的显示位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
    }

    /**
     * Read-only list of strings with iv_01 as the close control; rows have no click listener and
     * nothing is reported back.
     */
    public static void showImagePopup(final Activity activity, int id, List<String> data) {
        final View parent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);//获取根视图
        // popupView即popupWindow的布局
        View popupView = View.inflate(activity, id, null);
        //动态获得屏幕的宽高
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5);


        final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        ImageView iv_01 = popupView.findViewById(R.id.iv_01);
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ListView listview = popupView.findViewById(R.id.listView);
        // The adapter is given the activity's base context rather than the activity itself.
        PopupTextListAdapter adapter = new PopupTextListAdapter(activity.getBaseContext(), data);
        listview.setAdapter(adapter);

        setWindowAlpha(activity, 0.8f);//设置背景灰度
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//动态加载popupWindow的显示位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
    }

    public static void showAgreementPopup(final Activity activity, int id, Handler mHandler) {
        final View parent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);//获取根视图
        // popupView即popupWindow的布局
        View popupView = View.inflate(activity, id, null);
        //动态获得屏幕的宽高
        int screenWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        // Agreement dialog is 90% of the width by 80% of the height; a 1080 x 2400 screen gives
        // 972 x 1920.
        int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);
        // No setFocusable or setOutsideTouchable call here, unlike the other popups; the only
        // dismiss calls in this method are in the decline and accept handlers.
        popupWindow.setAnimationStyle(R.style.dialogAnimationStyle);

        TextView textView1 = popupView.findViewById(R.id.tv_01);//不同意
        final TextView textView2 = popupView.findViewById(R.id.tv_02);//协议内容
        TextView textView3 = popupView.findViewById(R.id.tv_03);//同意
        final CheckBox checkBox = popupView.findViewById(R.id.cb_01);

        // Only the 《》-bracketed titles become links; the “” quoted mentions in the first sentence
        // get no span.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款,我们需要收集你的设备信息、位置信息等个人信息。\n你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意,请点击“同意”开始接受我们的服务。");
        //为每段《》包围的文字添加可点击的链接
        boolean find = true;
        int findIndex = 0;
        while (find) {
            // Each pass finds the next 《 at or after findIndex, then the next 》 after it; the
            // following search starts from that 》, so the second title is found on the next pass,
            // and the loop breaks once no 《 remains.
            findIndex = spannableStringBuilder.toString().indexOf("《", findIndex);
            if (findIndex != -1) {
                final int start = findIndex;
                findIndex = spannableStringBuilder.toString().indexOf("》", findIndex);
                final int end = findIndex + 1;
                // Worked example: with 《 at 10 and 》 at 15, start is 10 and end is 16, so the span
                // covers all six characters including both brackets; the check lets a span through
                // only when end is not before start.
                if(end >= start){
                    Log.d("ClickSpan", "《 = " + start + " 》 = " + end);
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The label is recomputed from the view's current text: 》 is searched
                            // from the captured start and the characters between the brackets are
                            // taken, so with 《 at 10 and 》 at 15 the label is the four characters
                            // at 11 to 14. This relies on the text not changing after setText.
                            if (widget instanceof TextView) {
                                TextView textView = (TextView) widget;
                                Log.d("SpanContent", "Content = " + textView.getText().toString());
                                String content = textView.getText().toString();
                                int endIndex = content.indexOf("》", start);
                                String varLable = content.substring(start + 1, endIndex);
                                Intent intent = new Intent(activity, WebViewActivity1.class);
                                String url = null;
                                // The label picks which page is passed as the "url" extra to
                                // WebViewActivity1; any other label leaves url null.
                                if (TextUtils.equals(varLable, "服务协议")) {
                                    //跳转到服务协议界面
                                    url = "https://app.example/portal/index.html/#/pages/xieyi/xieyi";
                                } else if (TextUtils.equals(varLable, "隐私政策")) {
                                    //跳转到隐私政策界面
                                    url = "https://app.example/portal/index.html/#/pages/zhengce/zhengce";
                                }
                                activity.startActivity(intent.putExtra("url", url));
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Draws link text blue and underlined and drops any shadow, replacing
                            // the TextView's default link look.
                            ds.setColor(Color.BLUE);
                            ds.setUnderlineText(true);
                            ds.clearShadowLayer();
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                break;
            }
        }
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan onClick; without it
        // the spans would draw but not respond.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        textView2.setText(spannableStringBuilder);
        // Highlight color 0 is fully transparent, so the text is not shaded while a link is
        // pressed.
        textView2.setHighlightColor(0);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不同意,关闭
                Message msg = new Message();
                // Decline posts what 0x3E9 and accept below posts 0x3EA; neither carries a Bundle,
                // and this method takes no msgId, so the receiver must switch on these exact
                // codes.
                msg.what = 0x3E9;
                mHandler.sendMessage(msg);
                popupWindow.dismiss();
                setWindowAlpha(activity, 1.0f);
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept works only with the checkbox ticked; otherwise a toast asks the user to
                // agree and the popup stays open.
                if (checkBox.isChecked()) {
                    //同意
                    Message msg = new Message();
                    msg.what = 0x3EA;
                    mHandler.sendMessage(msg);
                    popupWindow.dismiss();
                    setWindowAlpha(activity, 1.0f);
                } else {
                    ToastUtils.showShort("请同意协议内容");
                }
            }
        });

        setWindowAlpha(activity, 0.8f);//设置背景灰度
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//动态加载popupWindow的显示位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        // Changes the alpha of the whole activity window, fading its content; 1.0f is fully
        // opaque, and the popups use 0.7f or 0.8f while showing.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on every call, including the 1.0f restore calls, and nothing in
        // this class clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
