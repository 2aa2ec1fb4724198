/*
 * Looks up each view of an OilInfoDialogFragment in a source view by resource id and stores it in
 * the matching target field. It also attaches click listeners to the views with ids
 * img_station_pic, tv_station_tel and tv_navi_to. unbind reverses this by clearing the target's
 * view fields and removing those listeners. unbind can succeed only once, because it sets target
 * to null and a second call throws IllegalStateException.
 */
package com.lannovia.oil.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.oil.R;

import unnamed.StationPicClickListener;
import unnamed.StationTelClickListener;
import unnamed.NaviClickListener;

public class OilInfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public OilInfoDialogFragment target;

  /**
   * The clickable views are also kept here so unbind can still reach them to remove their
   * listeners after it has cleared the target's fields.
   */
  public View stationPicView;

  public View telView;

  public View naviView;

  @UiThread
  public OilInfoDialogFragment_ViewBinding(final OilInfoDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the description string when the id is missing
    // from the layout, so a layout without this view fails here rather than later through a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_station_pic, "field 'imgStationPic' and method 'onViewClicked'");
    target.imgStationPic = Utils.castView(view, R.id.img_station_pic, "field 'imgStationPic'", ImageView.class);
    stationPicView = view;
    // Each listener is built from this binding and the target.
    view.setOnClickListener(new StationPicClickListener(this, target));
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_station_tel, "field 'tvStationTel' and method 'onViewClicked'");
    target.tvStationTel = Utils.castView(view, R.id.tv_station_tel, "field 'tvStationTel'", TextView.class);
    telView = view;
    view.setOnClickListener(new StationTelClickListener(this, target));
    target.tvStationCheap = Utils.findRequiredViewAsType(source, R.id.tv_station_cheap, "field 'tvStationCheap'", TextView.class);
    target.tvOverNum = Utils.findRequiredViewAsType(source, R.id.tv_over_num, "field 'tvOverNum'", TextView.class);
    target.imgStationPos = Utils.findRequiredViewAsType(source, R.id.img_station_pos, "field 'imgStationPos'", ImageView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navi_to, "field 'tvNaviTo' and method 'onViewClicked'");
    target.tvNaviTo = Utils.castView(view, R.id.tv_navi_to, "field 'tvNaviTo'", TextView.class);
    naviView = view;
    view.setOnClickListener(new NaviClickListener(this, target));
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilInfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so any later call stops at the check
    // above.
    this.target = null;

    target.imgStationPic = null;
    target.tvStationName = null;
    target.tvStationTel = null;
    target.tvStationCheap = null;
    target.tvOverNum = null;
    target.imgStationPos = null;
    target.tvStationAddress = null;
    target.tvNaviTo = null;
    target.tvCreateTime = null;

    // Passing null removes the listeners, which were built holding this binding and the target.
    stationPicView.setOnClickListener(null);
    stationPicView = null;
    telView.setOnClickListener(null);
    telView = null;
    naviView.setOnClickListener(null);
    naviView = null;
  }
}
