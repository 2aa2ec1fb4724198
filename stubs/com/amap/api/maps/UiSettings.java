// Stand-in for the AMap map's UI settings (a renderer): keeps the switches it is given.
package com.amap.api.maps;

public class UiSettings {
    public boolean myLocationButtonEnabled;
    public boolean rotateGesturesEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
