/*
 * Binds HomeFragment's views and click handlers. The constructor looks up each required view in
 * source and fills the fragment's fields. It then installs a listener on each of the seven
 * clickable views; each listener holds both this binding and the fragment. unbind reverses this
 * once: it nulls the fragment's view fields, detaches every listener and drops the stored views. A
 * second call throws.
 */
package com.lannovia.oil.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.oil.R;
import com.youth.banner.Banner;

import unnamed.TakeOilPhotoClickListener;
import unnamed.OilCheapInfoClickListener;
import unnamed.OperateClickListener;
import unnamed.TakeNewPhotoDesClickListener;
import unnamed.TakeNewPhotoClickListener;
import unnamed.FeedBackOverClickListener;
import unnamed.FeedBackDesClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null to detect a repeated call.
     */
    public HomeFragment target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    public View takeOilPhotoView;

    public View oilCheapInfoView;

    public View operateView;

    public View takeNewPhotoDesView;

    public View takeNewPhotoView;

    public View feedBackOverView;

    public View feedBackDesView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.img_take_oil_photo, "field 'imgKey' and method 'onViewClicked'");
        target.imgKey = Utils.castView(view, R.id.img_take_oil_photo, "field 'imgKey'", ImageView.class);
        takeOilPhotoView = view;
        // All seven clickable ids bound in this constructor also appear in
        // HomeFragment.onViewClicked's @OnClick list.
        view.setOnClickListener(new TakeOilPhotoClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOilLocation = Utils.findRequiredViewAsType(source, R.id.tv_oil_location, "field 'tvOilLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_oil_cheap_info, "field 'tvOilCheapInfo' and method 'onViewClicked'");
        target.tvOilCheapInfo = Utils.castView(view, R.id.tv_oil_cheap_info, "field 'tvOilCheapInfo'", TextView.class);
        oilCheapInfoView = view;
        view.setOnClickListener(new OilCheapInfoClickListener(this, target));
        target.groupFeed = Utils.findRequiredViewAsType(source, R.id.group_feed, "field 'groupFeed'", Group.class);
        view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onViewClicked'");
        target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
        operateView = view;
        view.setOnClickListener(new OperateClickListener(this, target));
        target.tvTakePhotoDes = Utils.findRequiredViewAsType(source, R.id.tv_take_photo_des, "field 'tvTakePhotoDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.takeNewPhoto_des, "field 'takeNewPhotoDes' and method 'onViewClicked'");
        target.takeNewPhotoDes = Utils.castView(view, R.id.takeNewPhoto_des, "field 'takeNewPhotoDes'", TextView.class);
        takeNewPhotoDesView = view;
        view.setOnClickListener(new TakeNewPhotoDesClickListener(this, target));
        // These three views get listeners but have no field in the fragment.
        view = Utils.findRequiredView(source, R.id.img_take_new_photo, "method 'onViewClicked'");
        takeNewPhotoView = view;
        view.setOnClickListener(new TakeNewPhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_feed_back_over, "method 'onViewClicked'");
        feedBackOverView = view;
        view.setOnClickListener(new FeedBackOverClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.feedBeck_des, "method 'onViewClicked'");
        feedBackDesView = view;
        view.setOnClickListener(new FeedBackDesClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields stops it from holding views after unbind.
        target.banner = null;
        target.imgKey = null;
        target.tvTitle = null;
        target.tvOilLocation = null;
        target.tvOilCheapInfo = null;
        target.groupFeed = null;
        target.tvOperate = null;
        target.tvTakePhotoDes = null;
        target.takeNewPhotoDes = null;

        // Each listener is removed before its view reference is dropped.
        takeOilPhotoView.setOnClickListener(null);
        takeOilPhotoView = null;
        oilCheapInfoView.setOnClickListener(null);
        oilCheapInfoView = null;
        operateView.setOnClickListener(null);
        operateView = null;
        takeNewPhotoDesView.setOnClickListener(null);
        takeNewPhotoDesView = null;
        takeNewPhotoView.setOnClickListener(null);
        takeNewPhotoView = null;
        feedBackOverView.setOnClickListener(null);
        feedBackOverView = null;
        feedBackDesView.setOnClickListener(null);
        feedBackDesView = null;
    }
}
