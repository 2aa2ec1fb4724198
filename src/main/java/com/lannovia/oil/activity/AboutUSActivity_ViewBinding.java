/*
 * Binds the back image and title text of AboutUSActivity to its fields and routes clicks on both
 * to listener objects; unbind undoes all of this once. The clickable views are kept in fields so
 * unbind can remove their listeners after the activity's fields are cleared.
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

import unnamed.AboutUSBackListener;
import unnamed.AboutUSTitleListener;

public class AboutUSActivity_ViewBinding implements Unbinder {
  public AboutUSActivity target;

  public View imgBackView;

  public View tvTitleView;

  @UiThread
  public AboutUSActivity_ViewBinding(final AboutUSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id, and the description string
    // is what appears in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new AboutUSBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new AboutUSTitleListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUSActivity target = this.target;
    // A second unbind is an error, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
