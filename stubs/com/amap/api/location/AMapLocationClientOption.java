// Stand-in for the AMap location options (a device): one fix or continuous fixes.
package com.amap.api.location;

public class AMapLocationClientOption {
    public boolean onceLocation;

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }
}
