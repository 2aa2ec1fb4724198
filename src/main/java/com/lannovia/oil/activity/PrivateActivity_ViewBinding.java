/*
 * Connects a PrivateActivity to the views under a root view and to their click handlers, and
 * undoes both in unbind. The constructor looks up each view by resource id, throwing if a required
 * one is absent, casts it to the field's type and stores it on the target. The three clickable
 * views are also kept here so their listeners can be removed later. unbind works once per
 * instance.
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

import unnamed.PrivateBackClickListener;
import unnamed.PrivateImageClickListener;
import unnamed.PrivateOperateClickListener;

public class PrivateActivity_ViewBinding implements Unbinder {
  public PrivateActivity target;

  /**
   * Held apart from the target's fields because unbind nulls those before it clears this view's
   * listener.
   */
  public View viewImgBack;

  public View viewTvOperate;

  public View viewImgOperate;

  @UiThread
  public PrivateActivity_ViewBinding(final PrivateActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new PrivateBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onViewClicked'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    viewTvOperate = view;
    view.setOnClickListener(new PrivateOperateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_operate, "field 'imgOperate' and method 'onViewClicked'");
    target.imgOperate = Utils.castView(view, R.id.img_operate, "field 'imgOperate'", ImageView.class);
    viewImgOperate = view;
    view.setOnClickListener(new PrivateImageClickListener(this, target));
    target.tvPrivateNext = Utils.findRequiredViewAsType(source, R.id.tv_private_next, "field 'tvPrivateNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the null check above and throws.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvOperate = null;
    target.imgOperate = null;
    target.tvPrivateNext = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvOperate.setOnClickListener(null);
    viewTvOperate = null;
    viewImgOperate.setOnClickListener(null);
    viewImgOperate = null;
  }
}
