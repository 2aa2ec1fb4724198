/*
 * Connects a SplashAcitivity to its skip text, ad image and ad placeholder text, and gives the
 * first two click listeners built from this binding and the target; unbind reverses this. Views
 * are found by id under the root, with an exception if one is missing. The clickable views are
 * kept here so their listeners can be cleared after the target's fields are nulled.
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

import unnamed.SplashAdClickListener;
import unnamed.SplashSkipClickListener;

public class SplashAcitivity_ViewBinding implements Unbinder {
  public SplashAcitivity target;

  public View viewTvSplashNext;

  public View viewImgSplashAd;

  @UiThread
  public SplashAcitivity_ViewBinding(final SplashAcitivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_splash_next, "field 'tvSplashNext' and method 'onViewClicked'");
    target.tvSplashNext = Utils.castView(view, R.id.tv_splash_next, "field 'tvSplashNext'", TextView.class);
    viewTvSplashNext = view;
    view.setOnClickListener(new SplashSkipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_splash_ad, "field 'imgSplashAd' and method 'onViewClicked'");
    target.imgSplashAd = Utils.castView(view, R.id.img_splash_ad, "field 'imgSplashAd'", ImageView.class);
    viewImgSplashAd = view;
    view.setOnClickListener(new SplashAdClickListener(this, target));
    // The placeholder text is not clickable, so it is only looked up and cast, and is not kept for
    // unbind.
    target.tvSplashAd = Utils.findRequiredViewAsType(source, R.id.tv_splash_ad, "field 'tvSplashAd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashAcitivity target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSplashNext = null;
    target.imgSplashAd = null;
    target.tvSplashAd = null;

    viewTvSplashNext.setOnClickListener(null);
    viewTvSplashNext = null;
    viewImgSplashAd.setOnClickListener(null);
    viewImgSplashAd = null;
  }
}
