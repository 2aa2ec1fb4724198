/*
 * Runs the splash screen: it asks for runtime permissions one group at a time, requires GPS, then
 * starts a three-second countdown. initData starts the MDID SDK, begins the permission chain and
 * shows either a saved ad image or a fallback text. Each permission result either re-enters
 * checkAndRequestPermissions to ask for the next group or shows an explanation dialog. Once all
 * are granted startCountDown runs, and it falls back to the GPS dialog while gpsEnabled is false.
 * The home screen is reached through goHomePage, from the skip button or from a WebEventMessage
 * asking to go home.
 */
package com.lannovia.oil.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.oil.R;
import com.lannovia.oil.fragment.CommonDialogFragment;
import com.bun.miitmdid.core.MdidSdkHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccessDialogOkListener;
import unnamed.FileLogger;
import unnamed.GpsDialogOkListener;
import unnamed.ImageLoader2;
import unnamed.LocationHelper;
import unnamed.MdidSdkCallback;
import unnamed.PreferenceHelper;
import unnamed.SplashCountDownTimer;
import unnamed.WebEventMessage;

public class SplashAcitivity extends BaseActivity {
    public static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    public static final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Limits the storage explanation dialog to one showing per activity instance; later storage
     * denials show nothing.
     */
    public boolean canAskStorage = true;
    public boolean hasShownSplash = false;
    @BindView(R.id.tv_splash_next)
    public TextView tvSplashNext;
    @BindView(R.id.img_splash_ad)
    public ImageView imgSplashAd;
    @BindView(R.id.tv_splash_ad)
    public TextView tvSplashAd;

    /**
     * Set once by startCountDown and never reset, so a non-null value also marks that the
     * countdown has started.
     */
    public CountDownTimer countDownTimer;
    public LocationManager locationManager;
    /**
     * Read by startCountDown; set in initListeners and again in onActivityResult.
     */
    public boolean gpsEnabled = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 98 is the request code on which GPS is rechecked. If GPS is now on, location and the
        // countdown start; otherwise the dialog is shown again, so the user keeps being asked
        // until GPS is enabled.
        if (requestCode == 98) {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsEnabled) {
                LocationHelper.getInstance(this).startLocation();
                startCountDown();
            } else {
                showGpsDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //register message
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so goHomePage can start an activity and finish directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebEventMessage messageEvent) {
        if (messageEvent.isGoHome()) {
            FileLogger.logDebug("WebEvent  goHomePage");
            goHomePage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The body runs once per permission in the request, and not at all if the array is empty.
        // Storage asks for two permissions, so case 3 can run twice; canAskStorage and the timer
        // check in startCountDown keep that second pass from repeating the dialog or the timer.
        for (int i = 0; i < permissions.length; i++) {
            switch (requestCode) {
                case 1:
                    if (PackageManager.PERMISSION_GRANTED != checkPermission(Manifest.permission.CAMERA, android.os.Process.myPid(), android.os.Process.myUid())) {
                        // A denied camera or location permission shows its dialog again on every
                        // denial, with no limit.
                        showPermissionDialog(1);
                    } else {
                        checkAndRequestPermissions();
                    }
                    break;
                case 2:
                    if (PackageManager.PERMISSION_GRANTED != checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, android.os.Process.myPid(), android.os.Process.myUid())) {
                        showPermissionDialog(2);
                    } else {
                        checkAndRequestPermissions();
                    }
                    break;
                case 3:
                    // Both storage permissions must be granted; the countdown then starts
                    // directly, since storage is the last group in the chain.
                    if (PackageManager.PERMISSION_GRANTED == checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Process.myPid(), Process.myUid())
                     && PackageManager.PERMISSION_GRANTED == checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid()) ) {
                        startCountDown();
                    } else {
                        if (canAskStorage) {
                            canAskStorage = false;
                            showPermissionDialog(3);
                        }
                    }
                    break;

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        MdidSdkHelper.InitSdk(this, true, new MdidSdkCallback(this));
        checkAndRequestPermissions();
        // An empty saved ad picture shows the text placeholder; otherwise the text is hidden and
        // the picture is loaded, with a shape drawable as its placeholder.
        String adPic = PreferenceHelper.get(context, "android_splash_ad_pic", "").toString();
        if (TextUtils.isEmpty(adPic)) {
            tvSplashAd.setVisibility(View.VISIBLE);
        } else {
            tvSplashAd.setVisibility(View.GONE);
            ImageLoader2.loadImage(context, adPic, imgSplashAd, R.drawable.blue_solid_shape);
        }

    }

    @Override
    public void initListeners() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnabled) {
            LocationHelper.getInstance(this).startLocation();
        }
    }

    public final void goHomePage() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public final void checkAndRequestPermissions() {
        // Before Android M, permissions are granted at install time, so the chain is skipped and
        // the countdown starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Hides the skip button until startCountDown shows it again.
            tvSplashNext.setVisibility(View.GONE);
            // The order is camera, then location, then storage; only the first missing group is
            // requested, and onRequestPermissionsResult calls back here to move on to the next.
            if (PackageManager.PERMISSION_GRANTED != checkPermission(Manifest.permission.CAMERA, android.os.Process.myPid(), android.os.Process.myUid())) {
                requestPermissions(cameraPermissions, 1);
            } else if (PackageManager.PERMISSION_GRANTED != checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, android.os.Process.myPid(), android.os.Process.myUid())) {
                requestPermissions(locationPermissions, 2);
            } else if (PackageManager.PERMISSION_GRANTED != checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Process.myPid(), Process.myUid())
                    || PackageManager.PERMISSION_GRANTED != checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid())) {
                requestPermissions(storagePermissions, 3);
            } else {
                startCountDown();
            }
        } else {
            startCountDown();
        }
    }

    public final void showGpsDialog() {
        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", "油站惠需要开启位置服务，以便查询周边优惠加油站，是否开启？");
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "commenDialogFragment");
        dialogFragment.setOKListener(new GpsDialogOkListener(this));
    }

    /**
     * synchronized plus the null check let only the first call create a timer; every later call
     * returns, including after the timer was cancelled.
     */
    public final synchronized void startCountDown() {
        if (countDownTimer != null) {
            return;
        }
        // No timer is made without GPS, so a later call after GPS is enabled can still create one.
        if (!gpsEnabled) {
            showGpsDialog();
            return;
        }

        tvSplashNext.setVisibility(View.VISIBLE);
        // The label starts at 3 to match the 3000 ms duration, with ticks every 1000 ms.
        tvSplashNext.setText("3 跳过");
        countDownTimer = new SplashCountDownTimer(this, 3000, 1000);
        countDownTimer.start();
    }

    @OnClick({R.id.tv_splash_next, R.id.img_splash_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_splash_next:
                // The timer may be null if the user skips before permissions and GPS let it start.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                FileLogger.logDebug("tv_splash_next  goHomePage");
                goHomePage();
                break;
            case R.id.img_splash_ad:
                openAdPage(PreferenceHelper.get(context, "android_splash_ad_url", "").toString(), PreferenceHelper.get(context, "android_ad_title", "").toString());
                break;
        }
    }

    public final void openAdPage(String url, String title) {
        // With no ad URL the tap is ignored and the countdown keeps running.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The splash activity is not finished here. Because countDownTimer stays non-null after
        // cancel, startCountDown will not start a new countdown when the user returns.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent(SplashAcitivity.this, BrowserActivity.class);
        intent.putExtra("android_ad_url", url);
        intent.putExtra("android_ad_title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Types other than 1, 2 or 3 leave the message empty.
     */
    public final void showPermissionDialog(int type) {
        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        String content = "";
        Bundle bundle = new Bundle();
        switch (type) {
            case 1:
                content = "优惠加油站提倡大家分享加油站促销照片，需要申请相机权限来让用户在加油站拍摄降价宣传的照片,未授权则无法分享降价照片";
                break;
            case 2:
                content = "优惠加油站需要申请定位权限来帮助你查询周边位置的降价油站列表,未授权则无法查询";
                break;
            case 3:
                content = "优惠加油站需要申请存储卡读写权限,用来临时存储拍摄的优惠照片,未授权可能导致无法成功上传优惠信息";
                break;
        }

        bundle.putString("content", content);
        bundle.putString("ok_title", "授权");
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "accessDialogFragment");
        dialogFragment.setOKListener(new AccessDialogOkListener(this));
    }

}
