// Stand-in for AMap's SDK class AMapLocationClientOption: the options of a location client; those the stand-in has no use for are only taken.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Hight_Accuracy}

    public enum AMapLocationPurpose {SignIn, Transport}

    boolean onceLocation;
    long interval = 2000;
    boolean needAddress = true;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
    }

    public void setMockEnable(boolean mockEnable) {
    }

    public void setHttpTimeOut(long httpTimeOut) {
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setWifiActiveScan(boolean wifiActiveScan) {
    }
}
