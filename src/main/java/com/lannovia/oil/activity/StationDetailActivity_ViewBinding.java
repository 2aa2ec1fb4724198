/*
 * Wires StationDetailActivity's views to its fields and to its click handling. The constructor
 * looks up each view by id in source and stores it on the activity. For six of those views it
 * installs a debouncing click listener that passes the clicked view to target.onViewClicked, and
 * keeps that view in a field here so unbind can detach it later. The constructor needs the
 * activity's layout to already be in source. unbind may run only once, and after it the activity's
 * bound fields are null.
 */
package com.lannovia.oil.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.oil.R;

public class StationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings were already
   * released.
   */
  public StationDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the five view
   * fields below.
   */
  public View viewImgBack;

  public View viewNavi;

  public View viewTel;

  public View viewStationPic;

  public View viewShare;

  public View viewComment;

  @UiThread
  public StationDetailActivity_ViewBinding(final StationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source, and the
    // quoted text names the field and method in that error; castView throws likewise if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The listener captures target, so the view keeps the activity reachable until unbind clears
    // it; DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are plain lookups with no listener, each found and cast to the given class in one
    // step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", TextView.class);
    target.ryComment = Utils.findRequiredViewAsType(source, R.id.ry_comment, "field 'ryComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_station_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_station_tel, "field 'tvTel'", TextView.class);
    viewTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvCheap = Utils.findRequiredViewAsType(source, R.id.tv_station_cheap, "field 'tvCheap'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvOverNum = Utils.findRequiredViewAsType(source, R.id.tv_over_num, "field 'tvOverNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_station_share, "field 'tvStationShare' and method 'onViewClicked'");
    target.tvStationShare = Utils.castView(view, R.id.tv_station_share, "field 'tvStationShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navi_to, "field 'tvNavi' and method 'onViewClicked'");
    target.tvNavi = Utils.castView(view, R.id.tv_navi_to, "field 'tvNavi'", TextView.class);
    viewNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_station_pos, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_station_pic, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.img_station_pic, "field 'imageView'", ImageView.class);
    viewStationPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_comment is bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailActivity target = this.target;
    // Guards against a second unbind; the local copy keeps the activity usable for the nulling
    // below after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.imgBack = null;
    target.tvTitle = null;
    target.edComment = null;
    target.ryComment = null;
    target.tvTel = null;
    target.tvCreateTime = null;
    target.tvCheap = null;
    target.tvStationName = null;
    target.tvOverNum = null;
    target.tvStationShare = null;
    target.tvNavi = null;
    target.tvPosition = null;
    target.imageView = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listeners created; only then is the view field itself dropped.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTel.setOnClickListener(null);
    viewTel = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewNavi.setOnClickListener(null);
    viewNavi = null;
    viewStationPic.setOnClickListener(null);
    viewStationPic = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
  }
}
