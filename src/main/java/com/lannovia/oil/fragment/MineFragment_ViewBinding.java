/*
 * Connects MineFragment to its inflated layout: the constructor finds each bound id under the
 * given root view, stores it in the matching fragment field and, for the clickable rows, attaches
 * a click listener built from this binding and the fragment. Each view that gets a listener is
 * also kept in a field here so unbind can detach it later. unbind clears the fragment's fields and
 * these references and may run only once per binding; the target field doubles as the flag that
 * shows whether the binding is still live.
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

import unnamed.AboutUsClickListener;
import unnamed.CommentClickListener;
import unnamed.ContactUsClickListener;
import unnamed.MyOilClickListener;
import unnamed.PayClickListener;
import unnamed.PrivateClickListener;
import unnamed.ProtocolClickListener;
import unnamed.RecommendClickListener;
import unnamed.RwlClickListener;
import unnamed.VersionClickListener;
import unnamed.VersionNameClickListener;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    public MineFragment target;

    /**
     * Each of these holds a clickable row found in the constructor, kept so unbind can remove its
     * listener.
     */
    public View aboutUsView;
    public View contactUsView;
    public View payView;
    public View rwlView;
    public View recommendView;
    public View versionView;
    public View versionNameView;
    public View myOilView;
    public View privateView;
    public View protocolView;
    public View commentView;

    /**
     * Must run on the main thread, as marked, because it reads views and sets listeners on them.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field when the id is missing or
        // the view has another type, so a layout mismatch shows up at bind time rather than as a
        // later null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;

        // For clickable rows the lookup and cast are split: findRequiredView gets the raw view,
        // castView checks its type for the field, and that same view receives the listener and is
        // kept for unbind; the description names both the field and onViewClicked so an error
        // shows which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
        target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        aboutUsView = view;
        // The listener is constructed with this binding and the fragment, and setting it replaces
        // any listener the view already had.
        view.setOnClickListener(new AboutUsClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
        target.tvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
        contactUsView = view;
        view.setOnClickListener(new ContactUsClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        payView = view;
        view.setOnClickListener(new PayClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_rwl, "field 'tvRwl' and method 'onViewClicked'");
        target.tvRwl = Utils.castView(view, R.id.tv_rwl, "field 'tvRwl'", TextView.class);
        rwlView = view;
        view.setOnClickListener(new RwlClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        recommendView = view;
        view.setOnClickListener(new RecommendClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
        target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        versionView = view;
        view.setOnClickListener(new VersionClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onViewClicked'");
        target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        versionNameView = view;
        view.setOnClickListener(new VersionNameClickListener(this,target));

        // Views without a click handler are looked up and typed in one call and stored only on the
        // fragment; this class keeps no reference to them.
        target.imgRecommendGo = Utils.findRequiredViewAsType(source, R.id.img_recommend_go, "field 'imgRecommendGo'", ImageView.class);
        // Dividers are bound as plain View, so any view type with that id is accepted.
        target.dividerRecommend = Utils.findRequiredView(source, R.id.divider_recommend, "field 'dividerRecommend'");
        target.groupShare = Utils.findRequiredViewAsType(source, R.id.group_share, "field 'groupShare'", Group.class);

        view = Utils.findRequiredView(source, R.id.tv_my_oil, "field 'tvMyOil' and method 'onViewClicked'");
        target.tvMyOil = Utils.castView(view, R.id.tv_my_oil, "field 'tvMyOil'", TextView.class);
        myOilView = view;
        view.setOnClickListener(new MyOilClickListener(this,target));

        target.imgRwl = Utils.findRequiredViewAsType(source, R.id.img_rwl, "field 'imgRwl'", ImageView.class);
        target.dividerRwl = Utils.findRequiredView(source, R.id.divider_rwl, "field 'dividerRwl'");
        target.imgMyOil = Utils.findRequiredViewAsType(source, R.id.img_my_oil, "field 'imgMyOil'", ImageView.class);
        target.dividerMyoil = Utils.findRequiredView(source, R.id.divider_myoil, "field 'dividerMyoil'");

        view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
        target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
        privateView = view;
        view.setOnClickListener(new PrivateClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
        target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        protocolView = view;
        view.setOnClickListener(new ProtocolClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        commentView = view;
        view.setOnClickListener(new CommentClickListener(this,target));

    }

    /**
     * CallSuper requires any override to call this method, so the fragment fields and the
     * listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws IllegalStateException, because target is set to null just below
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments MineFragment must not use its view fields, and the fragment no
        // longer holds the views.
        target.tvTitle = null;
        target.tvAboutUs = null;
        target.tvContactUs = null;
        target.tvPay = null;
        target.tvRwl = null;
        target.tvRecommend = null;
        target.tvVersion = null;
        target.tvVersionName = null;
        target.imgRecommendGo = null;
        target.dividerRecommend = null;
        target.groupShare = null;
        target.tvMyOil = null;
        target.imgRwl = null;
        target.dividerRwl = null;
        target.imgMyOil = null;
        target.dividerMyoil = null;
        target.tvPrivate = null;
        target.tvProtocol = null;
        target.tvComment = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // back into the fragment through these listeners.
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        payView.setOnClickListener(null);
        payView = null;
        rwlView.setOnClickListener(null);
        rwlView = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
        versionView.setOnClickListener(null);
        versionView = null;
        versionNameView.setOnClickListener(null);
        versionNameView = null;
        myOilView.setOnClickListener(null);
        myOilView = null;
        privateView.setOnClickListener(null);
        privateView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        commentView.setOnClickListener(null);
        commentView = null;

    }
}
