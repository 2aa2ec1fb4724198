// Stand-in for the Bmob backend SDK's geo point (longitude first in the constructor).
package cn.bmob.v3.datatype;

import java.io.Serializable;

public class BmobGeoPoint implements Serializable {

    private double latitude;
    private double longitude;

    public BmobGeoPoint() {
    }

    public BmobGeoPoint(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
