// Stand-in for the AMap location callback (a device's fix): receives each fix on the main looper.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
