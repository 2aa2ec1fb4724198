/*
 * Fills BrowserActivity's view fields from source when constructed and empties them in unbind. Its
 * only state is target, the listener and viewImgBack, and unbind expects target to still be set.
 */
package com.lannovia.oil.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.oil.R;

/**
 * Binds BrowserActivity's back button, web view and title. Only the back button has a click handler,
 * which goes to onViewClicked.
 */
public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  public BrowserActivity target;

  public View viewImgBack;

  @UiThread
  public WebActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType throws IllegalStateException if wv is missing from source or is not a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserActivity target = this.target;
    // Throws on a second call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.webView = null;
    target.tvTitle = null;

    // Removing the listener drops its captured reference to the activity before the view field is
    // released.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
