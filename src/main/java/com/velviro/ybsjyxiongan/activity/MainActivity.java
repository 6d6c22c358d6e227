/*
 * Hosts the main screen. A RadioGroup switches among fragments kept in one container, three
 * buttons open other screens, and a location client feeds static fields shared across the process.
 * Each tab fragment is created and added on first use, then shown by hiding every other one, so
 * fragments persist between switches. The last tab opens MineFragment only when LoginActivity's
 * login flag is true. Location fixes flow from the static listener into static fields, BaseApp and
 * cityCallback. The back key needs two presses within two seconds to finish.
 */
package com.velviro.ybsjyxiongan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.Logger;
import app.common.PrefsHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.activity.message.MessageListActivity;
import com.velviro.ybsjyxiongan.fragment.AreaFragment4;
import com.velviro.ybsjyxiongan.fragment.ComplainFragment;
import com.velviro.ybsjyxiongan.fragment.GuideFragment;
import com.velviro.ybsjyxiongan.fragment.HomeFragment;
import com.velviro.ybsjyxiongan.fragment.MineFragment;
import com.velviro.ybsjyxiongan.fragment.NearByFragment;
import com.velviro.ybsjyxiongan.fragment.ServiceFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    @BindView(R.id.rb_home)
    public RadioButton rb_home;
    @BindView(R.id.rb_checked)
    public RadioButton rb_checked;
    @BindView(R.id.rg_main)
    public RadioGroup rg_main;


    /**
     * Each of these stays null until its tab is first chosen; showFragment hides whichever ones
     * are non-null.
     */
    public HomeFragment homeFragment;
    public GuideFragment guideFragment;
    public ComplainFragment complainFragment;
    public AreaFragment4 areaFragment;
    public MineFragment mineFragment;
    public ServiceFragment serviceFragment;
    /**
     * The tab to restore when the last tab redirects to login; it starts as rb_home.
     */
    public RadioButton checkedRadioButton;
    public NearByFragment nearByFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rg_main.setOnCheckedChangeListener(this);
        checkedRadioButton = rb_home;
        // Exposes this instance through BaseApp until onDestroy clears it.
        BaseApp.mainActivity = this;
    }

    @Override
    public void initData() {
        // Home is shown first, and the location client starts after it.
        showHomeFragment();

        initLocation();
    }

    /**
     * Adds without hiding anything, so callers follow with showFragment to hide the fragments
     * already present.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_content, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Hides every created tab fragment and shows the given one in one transaction. The target is
     * hidden, then shown, so it ends visible. commitAllowingStateLoss lets the switch go ahead
     * even after state has been saved.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (guideFragment != null) {
            fragmentTransaction.hide(guideFragment);
        }
        if (complainFragment != null) {
            fragmentTransaction.hide(complainFragment);
        }

        if (serviceFragment != null) {
            fragmentTransaction.hide(serviceFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
        if (nearByFragment != null) {
            fragmentTransaction.hide(nearByFragment);
        }

        if (areaFragment != null) {
            fragmentTransaction.hide(areaFragment);
        }

        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();

    }


    /**
     * These buttons open other screens instead of switching fragments; two of them load web pages
     * by passing a url extra to WebViewActivity1.
     */
    @OnClick({R.id.rb_nearby, R.id.rb_shoppingcar, R.id.rb_area})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rb_nearby:
                intent = new Intent(this, MessageListActivity.class);
                break;
            case R.id.rb_shoppingcar:
                intent = new Intent(this, WebViewActivity1.class);
                intent.putExtra("url", "https://webapp.example/h5/index.html#/pages/tousu/tousulist/tousulist");
                break;
            case R.id.rb_area:
                intent = new Intent(this, WebViewActivity1.class);
                intent.putExtra("url", "https://webapp.example/h5/index.html#/pages/cate/index");
                break;
            // Any other id returns before startActivity, so intent is never null there.
            default:

                return;
        }
        startActivity(intent);
    }

    /**
     * Each tab records checkedRadioButton, so leaving for the log-in screen returns to the last tab.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                checkedRadioButton = group.findViewById(R.id.rb_home);
                showHomeFragment();
                break;
            case R.id.rb_checked:
                checkedRadioButton = group.findViewById(R.id.rb_checked);
                showGuideFragment();
                break;

            case R.id.rb_member:
                checkedRadioButton = group.findViewById(R.id.rb_member);
                showServiceFragment();

                break;
            case R.id.rb_member2:
                // Reads the flag LoginActivity sets after a 200 reply; the default false means no
                // stored sign-in.
                boolean alreadyLogin = PrefsHelper.getInstance().get("LoginKeys_alreadyLogin", false);
                if (alreadyLogin) showMineFragment();
                else {
                    startActivity(new Intent(this, LoginActivity.class));
                    // Re-checking the previous button fires onCheckedChanged again with that
                    // button's id. For example, from Home the call reaches showHomeFragment, which
                    // returns early because homeFragment is not hidden, so only the tab highlight
                    // changes.
                    checkedRadioButton.setChecked(true);
                }
                break;
        }
    }

    /**
     * Each show method follows the same pattern: it creates and adds its fragment on first use,
     * returns if the fragment is already visible, and otherwise hides the rest through
     * showFragment.
     */
    public final void showGuideFragment() {
        if (guideFragment == null) {
            guideFragment = new GuideFragment();
            addFragment(guideFragment);
        } else {
            if (!guideFragment.isHidden()) {
                return;
            }
        }
        showFragment(guideFragment);
    }

    public final void showHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            addFragment(homeFragment);
        } else {
            if (!homeFragment.isHidden()) {
                return;
            }
        }
        showFragment(homeFragment);
    }

    public final void showServiceFragment() {
        if (serviceFragment == null) {
            serviceFragment = new ServiceFragment();
            addFragment(serviceFragment);
        } else {
            if (!serviceFragment.isHidden()) {
                return;
            }
        }
        showFragment(serviceFragment);
    }

    public final void showMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            addFragment(mineFragment);
        } else {
            if (!mineFragment.isHidden()) {
                return;
            }
        }
        showFragment(mineFragment);
    }


    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * exiting is static, so the two-second window is shared across instances; exitHandler clears
     * it 2000 ms after the first press.
     */
    public static boolean exiting = false;
    public static Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setExiting(false);
        }
    };

    /**
     * Returns the value it stores, which handleBackPress assigns back to exiting.
     */
    public static boolean setExiting(boolean v) {
        exiting = v;
        return exiting;
    }

    /**
     * Example: a press at 0 s sets exiting and shows the toast, and a second press at 1.5 s
     * finishes. If the second press comes at 2.5 s instead, exiting has been reset, so it starts a
     * new window.
     */
    public final void handleBackPress() {
        if (exiting == false) {
            exiting = setExiting(true);
            Toast.makeText(this, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }


    /**
     * 高德定位
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public static AMapLocation lastLocation = null;
    public static LatLonPoint lastLatLonPoint = null;

    /**
     * The client is configured twice. First, option sets only the transport purpose and location
     * is restarted with it. Then locationOption is filled in and applied, and location is started
     * again, so the last settings applied are those of locationOption.
     */
    public final void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            // Stopping before starting makes the client restart with the option just set.
            locationClient.stopLocation();
            locationClient.startLocation();
        }
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(60 * 1000);
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否允许模拟位置
        locationOption.setMockEnable(true);
        // 设置定位请求超时时间，单位是毫秒
        locationOption.setHttpTimeOut(20000);
        // 关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }


    /**
     * Static, so it outlives any one MainActivity. Only fixes with LOCATION_SUCCESS update the
     * shared fields; errors are only logged, and a null result is ignored.
     */
    public static AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lastLocation = aMapLocation;
                    // Holds the same coordinates as lastLocation, in the LatLonPoint form that
                    // map-service calls take.
                    lastLatLonPoint = new LatLonPoint(lastLocation.getLatitude(), lastLocation.getLongitude());
                    notifyLocation(aMapLocation);

                } else {
                    Logger.logDebug("AmapError" + "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    public static void notifyLocation(AMapLocation location) {
        updateLocation(location);
    }


    /**
     * Copies latitude and longitude into BaseApp, stores the address in BaseApp.token, and hands
     * the city to cityCallback.
     */
    public static void updateLocation(AMapLocation location) {
        int locationType = location.getLocationType();//获取当前定位结果来源
        double latitude = location.getLatitude();//获取纬度
        BaseApp.latitude = latitude;

        double longitude = location.getLongitude();//获取经度
        BaseApp.longitude = longitude;

        float accuracy = location.getAccuracy();//获取精度信息
        String address = location.getAddress();//地址
        BaseApp.token = address;
        String currentCountry = location.getCountry();
        String currentProvince = location.getProvince();
        String currentCity = location.getCity();
        String currentDistrict = location.getDistrict();//城区信息
        String currentStreet = location.getStreet();//街道信息
        String currentStreetNum = location.getStreetNum();//街道门牌号信息
        String currentCityCode = location.getCityCode();//城市编码
        String currentAdCode = location.getAdCode();//地区编码
        String LocationDetail = location.getAoiName();//获取当前定位点的AOI信息
        String Floor = location.getBuildingId();//获取当前室内定位的建筑物Id
        String currentFloor = location.getFloor();//获取当前室内定位的楼层
        int currentGPSStatus = location.getGpsAccuracyStatus();//获取GPS的当前状态
        //获取定位时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(location.getTime());
        String str = sdf.format(curDate);
        // cityCallback stays null until other code sets it, and while it is null the city is
        // dropped.
        if (null != cityCallback) cityCallback.onCityResult(currentCity);
    }

    public interface CityCallback {
        void onCityResult(String city);
    }

    /**
     * Static, so one registered callback receives the city from every successful fix in the
     * process.
     */
    public static CityCallback cityCallback;


    @Override
    public void onDestroy() {
        // Clearing the shared reference first keeps other code from reaching this activity after
        // it is destroyed.
        BaseApp.mainActivity = null;
        // The listener is detached from this client only; the static listener stays for the next
        // MainActivity of the process.
        locationClient.setLocationListener(null);
        locationClient.stopLocation();
        // Releases the client created in initData, so this relies on initData having run.
        locationClient.onDestroy();
        super.onDestroy();
    }

}
