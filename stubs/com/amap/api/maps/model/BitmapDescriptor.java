// Stand-in for an AMap marker icon (a renderer's type): the laid-out view or the drawable resource it shows.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final View view;
    private final int resourceId;

    BitmapDescriptor(View view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }

    public View getView() {
        return view;
    }

    public int getResourceId() {
        return resourceId;
    }
}
