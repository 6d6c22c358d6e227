// Stand-in for AMap's SDK class AMapLocation: a fix with its error code and address fields.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    int errorCode;
    String errorInfo = "success";
    String address = "", country = "", province = "", city = "", district = "", street = "", streetNum = "";
    String cityCode = "", adCode = "", aoiName = "", buildingId = "", floor = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    // 1 for a satellite fix, 6 for one from the network or another provider.
    public int getLocationType() {
        return errorCode != 0 ? 0 : LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 6;
    }

    // 1 when a satellite fix is within 50 m, 0 for a weaker one, -1 when the fix is not from satellites.
    public int getGpsAccuracyStatus() {
        return !LocationManager.GPS_PROVIDER.equals(getProvider()) ? -1 : getAccuracy() <= 50 ? 1 : 0;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloor() {
        return floor;
    }
}
