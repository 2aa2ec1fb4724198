/*
 * Tests the "mine" page and the screens it opens. minePage builds MainActivity, moves to page 3
 * and drains the queue of started intents, so later checks see only the intents their own clicks
 * cause. click() clicks a view, idles the looper and returns the next started intent, or null if
 * there is none. The tests cover each row's target, and the share reward that follows a simulated
 * share-SDK response and is then listed in MyOilActivity. They also cover the 20-litre cash-out
 * rule, RWLActivity's brand-dependent download target, and ViewPhotoActivity loading a file.
 */
package com.lannovia.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.lannovia.oil.activity.AboutUSActivity;
import com.lannovia.oil.activity.BrowserActivity;
import com.lannovia.oil.activity.ContactUSActivity;
import com.lannovia.oil.activity.MainActivity;
import com.lannovia.oil.activity.MyOilActivity;
import com.lannovia.oil.activity.RWLActivity;
import com.lannovia.oil.activity.ViewPhotoActivity;
import com.lannovia.oil.bean.OilUploader;
import com.lannovia.oil.fragment.MineFragment;
import com.lannovia.oil.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import unnamed.DeviceInfo;
import unnamed.PreferenceHelper;
import unnamed.ShareResultEvent;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    Application app;
    /**
     * Null until a test calls minePage, which is why closeMainActivity checks for null.
     */
    ActivityController<MainActivity> main;

    @Before
    public void grant() throws Exception {
        TestSupport.freshStart();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void closeMainActivity() {
        // MineFragment leaves EventBus (a JVM-wide singleton) only when its activity is destroyed.
        if (main != null && !main.get().isDestroyed()) {
            // Drives the lifecycle in order, pause, then stop, then destroy, so that onDestroy
            // runs.
            main.pause().stop().destroy();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent next() {
        // Reads from the application's shadow, so starts from any activity, or from the share SDK,
        // land in one queue.
        return shadowOf(app).getNextStartedActivity();
    }

    MineFragment minePage() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().viewPager.setCurrentItem(3);
        idle();
        // The empty loop pops started intents until none remain.
        while (next() != null) {
        }
        return main.get().mineFragment;
    }

    Intent click(android.view.View root, int id) {
        root.findViewById(id).performClick();
        idle();
        return next();
    }

    static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachRowOpensWhatItNames() throws Exception {
        MineFragment m = minePage();
        android.view.View page = m.getView();
        assertEquals("1.0", m.tvVersionName.getText().toString());
        assertEquals(MyOilActivity.class.getName(), opened(click(page, R.id.tv_my_oil)));
        assertEquals(RWLActivity.class.getName(), opened(click(page, R.id.tv_rwl)));
        assertEquals("market://details?id=com.lannovia.oil", click(page, R.id.tv_comment).getDataString());
        // a device without an app store
        shadowOf(app).checkActivities(true);
        click(page, R.id.tv_comment);
        assertEquals("暂无应用打开此链接", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        // No WeChat here: the SDK refuses the share request and starts nothing.
        assertNull(click(page, R.id.tv_recommend));

        Intent about = click(page, R.id.tv_about_us);
        AboutUSActivity a = Robolectric.buildActivity(AboutUSActivity.class, about).setup().get();
        assertEquals("关于我们", a.tvTitle.getText().toString());
        a.imgBack.performClick();
        assertTrue(a.isFinishing());

        Intent contact = click(page, R.id.tv_contact_us);
        ContactUSActivity c = Robolectric.buildActivity(ContactUSActivity.class, contact).setup().get();
        // The mail row on the contact screen starts a mailto intent.
        assertEquals("mailto:contact@mail.example", click(c.getWindow().getDecorView(), R.id.tv_mail).getDataString());

        Intent protocol = click(page, R.id.tv_protocol);
        assertEquals(BrowserActivity.class.getName(), opened(protocol));
        assertEquals("https://www.jianshu.com/p/21e4373d669f", protocol.getStringExtra("android_ad_url"));
        BrowserActivity b = Robolectric.buildActivity(BrowserActivity.class, click(page, R.id.tv_private)).setup().get();
        assertEquals("隐私政策", b.tvTitle.getText().toString());
        assertEquals("file:///android_asset/notice.html", shadowOf(b.webView).getLastLoadedUrl());
        // Reads the first byte to show that notice.html is present in the assets and starts with
        // non-zero content.
        assertTrue(app.getAssets().open("notice.html").read() > 0);

        click(page, R.id.tv_pay);
        DialogFragment donate = dialog(m.activity);
        assertTrue(text(donate, R.id.tv_content).contains("打赏所得"));
        donate.getView().findViewById(R.id.tv_ok).performClick();
        idle();
        // OK dismisses the donate dialog, so its tag is gone from the fragment manager.
        assertNull(m.activity.getFragmentManager().findFragmentByTag("accessDialogFragment"));
    }

    /**
     * Builds a SendMessageToWX response with the given error code and a transaction, packs it into
     * a bundle with the SDK's token key and sends it to this app as the share app would. The
     * intent that arrives must target WXEntryActivity, which finishes right after handling it.
     */
    void weChatResult(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        resp.transaction = "sharemp";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent fromWeChat = next();
        assertEquals(WXEntryActivity.class.getName(), opened(fromWeChat));
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get().isFinishing());
        idle();
    }

    @Test
    public void wechatShareResultSavesOneLitreThatMyOilLists() {
        PreferenceHelper.put(app, "showToast", true);
        minePage();
        weChatResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancelled share gives no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        weChatResult(BaseResp.ErrCode.ERR_OK);
        assertEquals("分享成功，奖励油1升", ShadowToast.getTextOfLatestToast());
        // A successful share raises shareCount from 0 to 1, and MyOilActivity then lists one
        // 1.0-litre record.
        assertEquals(1, PreferenceHelper.get(app, "shareCount", 0));

        MyOilActivity my = Robolectric.buildActivity(MyOilActivity.class).setup().get();
        idle();
        assertEquals(1, my.uploaders.size());
        // The RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would otherwise be null.
        my.rvOilInfo.measure(480, 800);
        my.rvOilInfo.layout(0, 0, 480, 800);
        assertEquals("1.0升", text(my.rvOilInfo.getChildAt(0), R.id.tv_oil_num));
        assertEquals("已获得", text(my.rvOilInfo.getChildAt(0), R.id.tv_oil_status));
        // At most 5 rewarded shares are counted.
        PreferenceHelper.put(app, "shareCount", 5);
        // Posts a share result with the count already at 5; it stays at 5.
        EventBus.getDefault().postSticky(new ShareResultEvent());
        idle();
        assertEquals(5, PreferenceHelper.get(app, "shareCount", 0));
    }

    @Test
    public void rewardSavedAfterTheActivityIsGoneIsNotAnnounced() {
        PreferenceHelper.put(app, "showToast", true);
        minePage();
        // The event is posted, but the activity is destroyed before the looper delivers it, so
        // there is no toast and shareCount stays 0.
        EventBus.getDefault().postSticky(new ShareResultEvent());
        main.pause().stop().destroy();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, PreferenceHelper.get(app, "shareCount", 0));
    }

    @Test
    public void cashOutNeedsTwentyLitres() {
        MyOilActivity my = Robolectric.buildActivity(MyOilActivity.class).setup().get();
        idle();
        // With no records, the adapter shows its empty view and the cash-out dialog reports 0.0
        // litres.
        assertTrue(my.adapter.hasEmptyView());
        my.tvOperate.performClick();
        assertTrue(text(dialog(my), R.id.tv_content).startsWith("你已累计0.0升油"));

        // 12.5 + 7.5 = 20.0 litres, both saved under this device's id, which reaches the cash-out
        // threshold.
        for (double litres : new double[]{12.5, 7.5}) {
            OilUploader record = new OilUploader();
            record.setUploader(DeviceInfo.getDeviceId(app));
            record.setOilNum(litres);
            record.saveObservable().subscribe();
        }
        idle();
        // A new MyOilActivity is built so that it loads the two saved records.
        my = Robolectric.buildActivity(MyOilActivity.class).setup().get();
        idle();
        my.tvOperate.performClick();
        assertTrue(text(dialog(my), R.id.tv_content).contains("你已获取折现资格"));
    }

    @Test
    public void rwlOpensMarketOnMiAndBrowserOtherwise() {
        PreferenceHelper.put(app, "shareUrl", "https://rwl.example/app");
        // The brand set on ShadowBuild decides the target: with the first brand the download row
        // opens a market link, with the second it opens BrowserActivity on the stored shareUrl.
        ShadowBuild.setBrand("Xiaomi");
        RWLActivity r = Robolectric.buildActivity(RWLActivity.class).setup().get();
        assertEquals("market://details?id=com.example.app", click(r.getWindow().getDecorView(), R.id.tv_download).getDataString());
        ShadowBuild.setBrand("samsung");
        r = Robolectric.buildActivity(RWLActivity.class).setup().get();
        Intent browser = click(r.getWindow().getDecorView(), R.id.tv_download);
        assertEquals(BrowserActivity.class.getName(), opened(browser));
        assertEquals("https://rwl.example/app", browser.getStringExtra("android_ad_url"));
    }

    @Test
    public void viewPhotoShowsThePicture() throws Exception {
        File pic = new File(app.getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap bitmap = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ViewPhotoActivity.class).putExtra("pic", pic.getPath());
        ViewPhotoActivity v = Robolectric.buildActivity(ViewPhotoActivity.class, intent).setup().get();
        // The picture loads asynchronously, so this polls up to 500 times at 20 ms each until a
        // BitmapDrawable is set.
        for (int i = 0; i < 500 && !(v.imageView.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle();
        }
        // Pixel (3, 2) lies inside the 7x5 image, so reading red there shows the file was decoded.
        assertEquals(Color.RED, ((BitmapDrawable) v.imageView.getDrawable()).getBitmap().getPixel(3, 2));
    }

    static DialogFragment dialog(android.app.Activity activity) {
        idle();
        // Runs pending fragment transactions, so a dialog shown by the click can be found by its
        // tag.
        activity.getFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("accessDialogFragment");
    }

    static String text(DialogFragment dialog, int id) {
        return text(dialog.getView(), id);
    }

    static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
