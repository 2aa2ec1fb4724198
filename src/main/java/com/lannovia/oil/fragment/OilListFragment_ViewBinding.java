/*
 * Binds OilListFragment's header, filter, list and map views by resource id from a source view,
 * and puts click listeners on tv_operate, tv_oil_type and tv_oil_station. unbind clears the fields
 * and listeners again. After unbind, target is null, so a second call throws
 * IllegalStateException.
 */
package com.lannovia.oil.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lannovia.oil.R;

import unnamed.OperateClickListener;
import unnamed.OilTypeClickListener;
import unnamed.OilStationClickListener;

public class OilListFragment_ViewBinding implements Unbinder {
  public OilListFragment target;

  /**
   * Holds the three clickable views so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  public View operateView;

  public View oilTypeView;

  public View oilStationView;

  @UiThread
  public OilListFragment_ViewBinding(final OilListFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id stops binding with an exception that names the
    // field instead of leaving the fragment with a partly bound view set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onViewClicked'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    operateView = view;
    view.setOnClickListener(new OperateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_oil_type, "field 'tvOilType' and method 'onViewClicked'");
    target.tvOilType = Utils.castView(view, R.id.tv_oil_type, "field 'tvOilType'", TextView.class);
    oilTypeView = view;
    view.setOnClickListener(new OilTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_oil_station, "field 'tvOilStation' and method 'onViewClicked'");
    target.tvOilStation = Utils.castView(view, R.id.tv_oil_station, "field 'tvOilStation'", TextView.class);
    oilStationView = view;
    view.setOnClickListener(new OilStationClickListener(this, target));
    target.rvOilInfo = Utils.findRequiredViewAsType(source, R.id.rv_oil_info, "field 'rvOilInfo'", RecyclerView.class);
    // Bound as a plain View with no cast; in OilListFragment it is the anchor that both filter
    // popups drop down from.
    target.viewOilSelect = Utils.findRequiredView(source, R.id.view_oil_select, "field 'viewOilSelect'");
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so any later call hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvOperate = null;
    target.tvOilType = null;
    target.tvOilStation = null;
    target.rvOilInfo = null;
    target.viewOilSelect = null;
    target.map = null;
    target.groupList = null;

    // Passing null removes the listeners, which were built holding this binding and the target.
    operateView.setOnClickListener(null);
    operateView = null;
    oilTypeView.setOnClickListener(null);
    oilTypeView = null;
    oilStationView.setOnClickListener(null);
    oilStationView = null;
  }
}
