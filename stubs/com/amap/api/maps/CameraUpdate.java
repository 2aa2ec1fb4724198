// Stand-in for an AMap camera move (a renderer): a zoom level, or bounds with padding, for the map to keep.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    public final float zoom;
    public final LatLngBounds bounds;
    public final int padding;

    CameraUpdate(float zoom, LatLngBounds bounds, int padding) {
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
