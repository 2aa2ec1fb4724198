/*
 * Binds MyOilActivity's header and list views by id. Clicks on the back image and the operate text
 * go to listeners that receive both this binding and the activity. Those two views are kept in
 * backView and operateView so that unbind can remove their listeners. unbind clears every bound
 * field and can run only once.
 */
package com.lannovia.oil.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.oil.R;

import unnamed.BackClickListener;
import unnamed.OperateClickListener;

public class MyOilActivity_ViewBinding implements Unbinder {
  public MyOilActivity target;

  public View backView;
  public View operateView;

  @UiThread
  public MyOilActivity_ViewBinding(MyOilActivity target, View source) {
    this.target = target;

    // One lookup serves both the imgBack field and the click listener; a missing view makes the
    // constructor throw.
    View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this,target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // view is reused here for the operate text.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onViewClicked'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    operateView = view;
    view.setOnClickListener(new OperateClickListener(this,target));
    target.imgOperate = Utils.findRequiredViewAsType(source, R.id.img_operate, "field 'imgOperate'", ImageView.class);
    target.rvOilInfo = Utils.findRequiredViewAsType(source, R.id.rv_oil_info, "field 'rvOilInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvOperate = null;
    target.imgOperate = null;
    target.rvOilInfo = null;

    // The stored views are still reachable even though the activity's fields were nulled above, so
    // their click listeners can be detached here.
    backView.setOnClickListener(null);
    backView = null;
    operateView.setOnClickListener(null);
    operateView = null;
  }
}
