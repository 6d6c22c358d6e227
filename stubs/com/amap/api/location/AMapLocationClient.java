// Stand-in for AMap's SDK class AMapLocationClient: reports the position Android's LocationManager holds.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static final int ERROR_CODE_NO_PERMISSION_OR_DISABLED = 12;
    private static final int ERROR_CODE_NO_FIX = 13;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    // Once mode reports one fix and stops; otherwise a fix follows every interval until stopLocation.
    private void report() {
        AMapLocation location = locate();
        if (option.onceLocation) started = false;
        else handler.postDelayed(report, option.interval);
        if (listener != null) listener.onLocationChanged(location);
    }

    /**
     * Unlike AMap's client, which computes fresh fixes of its own, this stub never requests a
     * location: it takes the newest last-known fix among the enabled Android providers, so it
     * reports no fix until something else on the device has produced one.
     */
    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            List<String> providers = manager.getProviders(true);
            if (!manager.isLocationEnabled() || providers.isEmpty()) {
                return new AMapLocation(ERROR_CODE_NO_PERMISSION_OR_DISABLED, "定位服务未开启");
            }
            for (String provider : providers) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
            }
        } catch (SecurityException e) {
            return new AMapLocation(ERROR_CODE_NO_PERMISSION_OR_DISABLED, "缺少定位权限");
        }
        if (best == null) return new AMapLocation(ERROR_CODE_NO_FIX, "暂无位置信息");
        AMapLocation location = new AMapLocation(best);
        if (option.needAddress) fillAddress(location);
        return location;
    }

    /**
     * Here Android's Geocoder supplies the address fields instead of AMap's service, and cityCode,
     * adCode, buildingId and floor are never set, so they stay empty.
     */
    private void fillAddress(AMapLocation location) {
        if (!Geocoder.isPresent()) return;
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) return;
            Address a = found.get(0);
            location.address = a.getMaxAddressLineIndex() >= 0 ? text(a.getAddressLine(0)) : "";
            location.country = text(a.getCountryName());
            location.province = text(a.getAdminArea());
            location.city = text(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
            location.district = text(a.getSubLocality());
            location.street = text(a.getThoroughfare());
            location.streetNum = text(a.getSubThoroughfare());
            location.aoiName = text(a.getFeatureName());
        } catch (IOException e) {
            // No geocoder answer: the address fields stay empty.
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
