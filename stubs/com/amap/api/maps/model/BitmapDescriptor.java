// Stand-in for an AMap marker icon (a renderer's type): the laid-out view it shows (none for a resource icon).
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
