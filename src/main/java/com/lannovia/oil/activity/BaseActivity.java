/*
 * Shared base for the app's screens. Its onCreate runs a fixed sequence of hooks that subclasses
 * fill in, and it supplies a loading dialog, a press-twice-to-exit back rule and presenter
 * cleanup. The back rule uses one static flag shared by all screens: the first press sets it, and
 * a delayed message to the handler clears it two seconds later. Subclasses give the layout id and
 * the init hooks, and may assign presenter so that onDestroy detaches it.
 */
package com.lannovia.oil.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.lannovia.oil.R;

import java.lang.ref.WeakReference;

import unnamed.ActivityHelper;
import unnamed.BasePresenter;
import unnamed.BaseActivityCallback;
import unnamed.DeviceInfo;
import unnamed.ToastUtils2;

public abstract class BaseActivity<T extends BasePresenter> extends FragmentActivity {

    public Handler handler = new BackExitHandler(this);
    public Context context;
    public T presenter;
    public static boolean backPressed = false;
    public LayoutInflater inflater;
    /**
     * Holds the activity only weakly, so a pending delayed message does not keep it alive. Any
     * message clears the shared back flag.
     */
    private static class BackExitHandler extends Handler {
        public WeakReference<Activity> activityRef;
        public BackExitHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            setBackPressed(false);
        }
    }


    public abstract int getLayoutId();
    public abstract void initViews();
    public abstract void initData();
    public abstract void initListeners();

    /**
     * Errors from dismissing are caught and printed. The field is then nulled, so the next
     * showLoadingDialog builds a new dialog.
     */
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Dialog loadingDialog;
    /**
     * Does nothing while the activity is finishing. The dialog is created once and reused, but its
     * content is inflated again and its spinner animation restarted on every call.
     */
    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.progressdialog_layout, null);
        ConstraintLayout layout = view.findViewById(R.id.dialog_view);
        ImageView imgLoading = view.findViewById(R.id.img_loading);
        Animation loadingAnimation = AnimationUtils.loadAnimation(this,R.anim.loading_animation);
        imgLoading.startAnimation(loadingAnimation);

        if (loadingDialog== null) {
            loadingDialog = new Dialog(this, R.style.loading_dialog);
        }
        loadingDialog.setContentView(layout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    public static boolean setBackPressed(boolean backPressed) {
        BaseActivity.backPressed = backPressed;
        return backPressed;
    }

    /**
     * The first press shows a toast and schedules the flag reset in 2000 ms; a second press before
     * then finishes the activity. For example, presses at 0 s and 1.5 s exit, while presses at 0 s
     * and 2.5 s only show the toast twice.
     */
    public final void handleBackPress() {
        if (!backPressed) {
            backPressed = true;
            ToastUtils2.show(this,"\u518d\u6309\u4e00\u6b21\u540e\u9000\u952e\u9000\u51fa\u7a0b\u5e8f");
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceInfo.check(this, new BaseActivityCallback(this));

        ActivityHelper.with(this).init();
        inflater = LayoutInflater.from(this);
        context = this.getApplicationContext();

        // initViews runs before ButterKnife.bind, so @BindView fields are still null there; bound
        // views can first be used in initListeners and initData.
        preInit();

        setContentLayout();

        initViews();

        ButterKnife.bind(this);

        initListeners();

        initData();
    }

    public void preInit() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        if (null != presenter) {
            presenter.detach();
            presenter = null;
        }
    }
    public final void setContentLayout() {
        setContentView(getLayoutId());
    }
}
