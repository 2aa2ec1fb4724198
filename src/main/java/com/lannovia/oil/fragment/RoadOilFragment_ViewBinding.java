/*
 * Binds RoadOilFragment's views from an inflated layout and wires its six clickable views to
 * listener objects. The constructor looks up each required view in source by id, casts it to the
 * field's type and assigns it directly into the fragment. It also keeps the clickable views in its
 * own fields. unbind reverses this: it nulls the fragment's view fields and removes the click
 * listeners, and it can succeed only once per binding.
 */
package com.lannovia.oil.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lannovia.oil.R;

import unnamed.ImgClearEndClickListener;
import unnamed.ImgLine1ClickListener;
import unnamed.ImgLine2ClickListener;
import unnamed.RoadOilClickListener;
import unnamed.TvLine1ClickListener;
import unnamed.TvLine2ClickListener;

public class RoadOilFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    public RoadOilFragment target;

    public View tvLine1View;

    public View imgLine1View;

    public View imgLine2View;

    public View tvLine2View;

    public View imgClearStartView;

    public View imgClearEndView;

    @UiThread
    public RoadOilFragment_ViewBinding(final RoadOilFragment target, View source) {
        this.target = target;
        // findRequiredView and castView throw, naming the given field description, when a view is
        // absent or of another type, so a layout missing any of these ids stops binding here.
        View view;
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_line1, "field 'tvLine1' and method 'onViewClicked'");
        target.tvLine1 = Utils.castView(view, R.id.tv_line1, "field 'tvLine1'", TextView.class);
        this.tvLine1View = view;
        // Each listener is given this binding and the fragment; the other five clickable views
        // follow the same find, cast, store and attach steps.
        view.setOnClickListener(new TvLine1ClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.img_line1, "field 'imgLine1' and method 'onViewClicked'");
        target.imgLine1 = Utils.castView(view, R.id.img_line1, "field 'imgLine1'", ImageView.class);
        this.imgLine1View = view;
        view.setOnClickListener(new ImgLine1ClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.img_line2, "field 'imgLine2' and method 'onViewClicked'");
        target.imgLine2 = Utils.castView(view, R.id.img_line2, "field 'imgLine2'", ImageView.class);
        this.imgLine2View = view;
        view.setOnClickListener(new ImgLine2ClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_line2, "field 'tvLine2' and method 'onViewClicked'");
        target.tvLine2 = Utils.castView(view, R.id.tv_line2, "field 'tvLine2'", TextView.class);
        this.tvLine2View = view;
        view.setOnClickListener(new TvLine2ClickListener(this, target));

        // No listener is attached here to the address fields or the tips list; the fragment
        // attaches its own in initViews.
        target.edStart = Utils.findRequiredViewAsType(source, R.id.ed_start, "field 'edStart'", EditText.class);
        target.edEnd = Utils.findRequiredViewAsType(source, R.id.ed_end, "field 'edEnd'", EditText.class);
        target.ryTips = Utils.findRequiredViewAsType(source, R.id.ry_tips, "field 'ryTips'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_clear_start, "field 'imgClearStart' and method 'onViewClicked'");
        target.imgClearStart = Utils.castView(view, R.id.img_clear_start, "field 'imgClearStart'", ImageView.class);
        this.imgClearStartView = view;
        view.setOnClickListener(new RoadOilClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.img_clear_end, "field 'imgClearEnd' and method 'onViewClicked'");
        target.imgClearEnd = Utils.castView(view, R.id.img_clear_end, "field 'imgClearEnd'", ImageView.class);
        this.imgClearEndView = view;
        view.setOnClickListener(new ImgClearEndClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RoadOilFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.map = null;
        target.tvLine1 = null;
        target.imgLine1 = null;
        target.imgLine2 = null;
        target.tvLine2 = null;
        target.edStart = null;
        target.edEnd = null;
        target.ryTips = null;
        target.imgClearStart = null;
        target.imgClearEnd = null;

        // The stored views still hold listeners that reference the fragment, so each one is
        // detached before the view reference is dropped.
        this.tvLine1View.setOnClickListener(null);
        this.tvLine1View = null;
        this.imgLine1View.setOnClickListener(null);
        this.imgLine1View = null;
        this.imgLine2View.setOnClickListener(null);
        this.imgLine2View = null;
        this.tvLine2View.setOnClickListener(null);
        this.tvLine2View = null;
        this.imgClearStartView.setOnClickListener(null);
        this.imgClearStartView = null;
        this.imgClearEndView.setOnClickListener(null);
        this.imgClearEndView = null;
    }
}
