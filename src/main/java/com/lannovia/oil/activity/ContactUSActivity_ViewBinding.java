/*
 * Binds the back image, title and mail text of ContactUSActivity, giving the back image and the
 * mail text click listeners; unbind clears the fields and listeners once. The title has no click
 * method, so it is only looked up with a type check and no view reference is kept for it.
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

import unnamed.ContactBackListener;
import unnamed.ContactMailListener;

public class ContactUSActivity_ViewBinding implements Unbinder {
  public ContactUSActivity target;

  public View imgBackView;

  public View tvMailView;

  @UiThread
  public ContactUSActivity_ViewBinding(final ContactUSActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is kept so that unbind can detach its listener after the activity's
    // fields have been nulled.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new ContactBackListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mail, "field 'tvMail' and method 'onViewClicked'");
    target.tvMail = Utils.castView(view, R.id.tv_mail, "field 'tvMail'", TextView.class);
    tvMailView = view;
    view.setOnClickListener(new ContactMailListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUSActivity target = this.target;
    // Because target is nulled first, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvMail = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvMailView.setOnClickListener(null);
    tvMailView = null;
  }
}
