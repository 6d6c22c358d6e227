/*
 * Wraps one location client, set up for a single high-accuracy fix, and passes each non-null
 * result to every registered callback. Callers register with addCallback under a tag and then call
 * startLocation; reusing a tag replaces the earlier callback, and removeCallback drops it. The
 * shared instance from getInstance builds its client once, with the application context, in the
 * constructor.
 */
package app.bridge;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velviro.ybsjyxiongan.BaseApp;

import java.util.HashMap;
import java.util.Map;

public class LocationManager {

    public AMapLocationClient client = null;

    /**
     * Null results are dropped. Each callback gets the same location object.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null)
                for (Map.Entry<String, LocationCallback> callback : callbacks.entrySet())
                    callback.getValue().onLocationChanged(amapLocation);
        }
    };

    /**
     * Callbacks keyed by tag; a HashMap gives no fixed delivery order.
     */
    public Map<String, LocationCallback> callbacks = new HashMap<>();

    public LocationManager() {
        setupClient();
    }

    public static LocationManager instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static LocationManager getInstance() {
        if (instance == null)
            instance = new LocationManager();
        return instance;
    }

    /**
     * Final because the constructor calls it. The client gets one fix using the latest result,
     * includes address data, accepts mock locations and times out after 9000 ms.
     */
    public final void setupClient() {
        client = new AMapLocationClient(BaseApp.context);
        client.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        locationOption.setOnceLocation(true);
        //设置单次精确定位
        locationOption.setOnceLocationLatest(true);
        locationOption.setNeedAddress(true);  //设置是否返回地址信息
        locationOption.setMockEnable(true);  //设置是否允许模拟位置
        locationOption.setHttpTimeOut(9000); //设置定位请求超时时间，单位是毫秒
        //给定位客户端对象设置定位参数
        client.setLocationOption(locationOption);
    }

    public void removeCallback(String tag) {
        callbacks.remove(tag);
    }

    public void addCallback(String tag, LocationCallback callback) {
        callbacks.put(tag, callback);
    }

    /**
     * With the once-location option set, each call asks for a single fix.
     */
    public void startLocation() {
        client.startLocation();
    }

    public interface LocationCallback {
        void onLocationChanged(AMapLocation amapLocation);
    }

}
