// Stand-in for the AMap location result (a device's fix): an Android Location with an error code and a plain address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(Location location) {
        super(location);
    }

    /** The coordinates as text, "latitude,longitude": no geocoder is at hand. */
    public String getAddress() {
        return getLatitude() + "," + getLongitude();
    }

    /** 0: every location handed on is a real fix from the GPS provider. */
    public int getErrorCode() {
        return 0;
    }
}
