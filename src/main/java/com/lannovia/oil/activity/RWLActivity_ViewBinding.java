/*
 * Connects an RWLActivity to its back icon, title and download views and gives each a click
 * listener built from this binding and the target; unbind reverses both. Each view is found by id
 * under the root, with an exception if it is missing, cast to the field type and stored on the
 * target. The same view is also kept here so its listener can still be cleared after the target's
 * fields are nulled.
 */
package com.lannovia.oil.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.oil.R;

import unnamed.RwlBackClickListener;
import unnamed.RwlDownloadClickListener;
import unnamed.RwlTitleClickListener;

public class RWLActivity_ViewBinding implements Unbinder {
  public RWLActivity target;

  public View viewImgBack;

  public View viewTvTitle;

  public View viewTvDownload;

  @UiThread
  public RWLActivity_ViewBinding(final RWLActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new RwlBackClickListener(this, target));
    // The title is clickable here, so it goes through findRequiredView and is kept for unbind
    // rather than only being bound by type.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new RwlTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new RwlDownloadClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RWLActivity target = this.target;
    // Called a second time, unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvDownload = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
  }
}
