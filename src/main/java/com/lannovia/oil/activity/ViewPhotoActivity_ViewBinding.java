/*
 * Binds ViewPhotoActivity's back button, title and photo view from source into the activity's
 * fields. Only the back button gets a debouncing click listener, which calls target.onViewClicked.
 * unbind clears those fields and detaches the listener, and throws IllegalStateException if it is
 * called a second time.
 */
package com.lannovia.oil.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.oil.R;

public class ViewPhotoActivity_ViewBinding implements Unbinder {
  public ViewPhotoActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  public View viewImgBack;

  @UiThread
  public ViewPhotoActivity_ViewBinding(final ViewPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method, if img_back is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imageView = null;

    // The listener holds target, so it is removed to cut the view's path back to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
