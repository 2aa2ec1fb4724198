// Stand-in for the AMap location result (a device's fix): an Android Location with an error code and a plain address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;

    public AMapLocation(Location location) {
        super(location);
    }

    /** The coordinates as text, "latitude,longitude": no geocoder is at hand. */
    public String getAddress() {
        return getLatitude() + "," + getLongitude();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
