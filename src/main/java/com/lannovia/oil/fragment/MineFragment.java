/*
 * Drives a profile screen of menu rows: ButterKnife fills the view fields, initViews sets the
 * texts from device info and a stored preference, and onViewClicked sends each row to an activity,
 * an in-app browser, a donate dialog, a WeChat mini-program share or the store listing. The
 * fragment registers with the default EventBus in onCreate and unregisters in onDestroy, so it
 * receives share results from creation until destruction. The showToast flag, read from
 * preferences, links two parts of the screen: it sets the reward wording on the recommend row and
 * decides whether a share result starts an upload. storeIfPermitted writes a share URL only when
 * StorageHelper allows it.
 */
package com.lannovia.oil.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.oil.R;
import com.lannovia.oil.activity.AboutUSActivity;
import com.lannovia.oil.activity.BrowserActivity;
import com.lannovia.oil.activity.ContactUSActivity;
import com.lannovia.oil.activity.MyOilActivity;
import com.lannovia.oil.activity.RWLActivity;
import com.lannovia.oil.bean.OilUploader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseFragment;
import unnamed.OkListener;
import unnamed.DeviceInfo;
import unnamed.LifecycleProvider;
import unnamed.PreferenceHelper;
import unnamed.RxTransformers;
import unnamed.ShareHelper;
import unnamed.ShareResultEvent;
import unnamed.StorageHelper;
import unnamed.ToastUtils2;
import unnamed.UploadObserver;

/**
 * The activity and context fields used throughout are inherited from BaseFragment, not declared
 * here.
 */
public class MineFragment extends BaseFragment {


    /**
     * MineFragment_ViewBinding assigns every field below after the layout is inflated, and its
     * unbind sets them back to null, so no code may touch them before binding or after unbind.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_about_us)
    public TextView tvAboutUs;
    @BindView(R.id.tv_contact_us)
    public TextView tvContactUs;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_rwl)
    public TextView tvRwl;
    @BindView(R.id.tv_recommend)
    public TextView tvRecommend;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;
    @BindView(R.id.img_recommend_go)
    public ImageView imgRecommendGo;
    @BindView(R.id.divider_recommend)
    public View dividerRecommend;
    @BindView(R.id.group_share)
    public Group groupShare;
    @BindView(R.id.tv_my_oil)
    public TextView tvMyOil;
    @BindView(R.id.img_rwl)
    public ImageView imgRwl;
    @BindView(R.id.divider_rwl)
    public View dividerRwl;
    @BindView(R.id.img_my_oil)
    public ImageView imgMyOil;
    @BindView(R.id.divider_myoil)
    public View dividerMyoil;
    @BindView(R.id.tv_private)
    public TextView tvPrivate;
    @BindView(R.id.tv_protocol)
    public TextView tvProtocol;
    @BindView(R.id.tv_comment)
    public TextView tvComment;


    /**
     * Cached copy of the "showToast" preference, false unless the preference holds true; it gates
     * the reward text in initViews and the upload in onMessageEvent.
     */
    public boolean showToast;


    @Override
    public int getLayoutId() {
        // This layout must contain every id named in the BindView and OnClick annotations, because
        // the binding requires each one.
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before registering: a sticky share result is delivered during register.
        showToast = (boolean) PreferenceHelper.get(activity, "showToast", false);
        // EventBus refuses to register the same subscriber twice, so this call must stay paired
        // one to one with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this no share result reaches the fragment; an event posted later stays sticky
        // until some subscriber removes it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_about_us, R.id.tv_my_oil,R.id.tv_pay, R.id.tv_rwl, R.id.tv_contact_us, R.id.tv_protocol, R.id.tv_recommend, R.id.tv_private, R.id.tv_comment, R.id.tv_version, R.id.tv_version_name})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; tv_version and tv_version_name are wired to this
        // method but have no case, so a click on either does nothing.
        switch (view.getId()) {
            case R.id.tv_about_us:
                startActivity(new Intent(activity, AboutUSActivity.class));
                break;
            case R.id.tv_contact_us:
                startActivity(new Intent(activity, ContactUSActivity.class));
                break;
            case R.id.tv_my_oil:
                startActivity(new Intent(activity, MyOilActivity.class));
                break;
            case R.id.tv_pay:
                showDonateDialog();
                break;
            case R.id.tv_rwl:
                startActivity(new Intent(activity, RWLActivity.class));
                break;
            case R.id.tv_private:
                // A bare file name is passed rather than a full URL; openBrowser only rejects an
                // empty string, so BrowserActivity receives it as given.
                openBrowser("file.html", "隐私政策");
                break;
            case R.id.tv_protocol:
                openBrowser("https://www.jianshu.com/p/21e4373d669f", "用户协议");
                break;
            case R.id.tv_recommend:
                shareToWeChat();
                break;
            case R.id.tv_comment:
                // Opens this app's own listing through the market: scheme, in whichever installed
                // store handles it. Without a store a toast says so.
                String packageName = context.getPackageName();
                String url = "market://details?id=" + packageName;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils2.show(activity, "暂无应用打开此链接");
                }
                break;
        }
    }

    @Override
    public void initViews(View view) {
        tvTitle.setText("优惠加油站");
        // The manufacturer is lowercased before the check, so "HUAWEI" and "Huawei" both match and
        // get the label that names that vendor's store.
        if (DeviceInfo.getManufacturer().toLowerCase().contains("huawei")) {
            tvComment.setText("给个好评(华为应用市场)");
        } else {
            tvComment.setText("给个好评");
        }
        tvVersionName.setText(DeviceInfo.getVersionName(activity));
        PreferenceHelper.get(activity, "shareUrl", "").toString();
        // Every view referenced by group_share is made visible whatever showToast holds; only the
        // recommend text depends on the flag.
        groupShare.setVisibility(View.VISIBLE);
        // The preference defaults to false, so the reward text and the upload in onMessageEvent
        // stay off until it is set. It is read in onCreate and here, so a later change is not seen
        // until the views are built again.
        showToast = (boolean) PreferenceHelper.get(activity, "showToast", false);
        if (showToast) {
            tvRecommend.setText("推荐到群，最多5次，每次奖励油1升！");
        }

    }

    public final void showDonateDialog() {
        // The arguments carry the dialog body under "content" and the confirm label under
        // "ok_title"; the dialog is shown with the tag "accessDialogFragment" and its OK listener
        // is built from this fragment.
        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", "打赏所得将用于提高服务器带宽等资源，完全自愿，土豪请随意");
        bundle.putString("ok_title", "打赏");
        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getFragmentManager(), "accessDialogFragment");
        dialogFragment.setOKListener(new OkListener(this));
    }

    public final void shareToWeChat() {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.oil_cheap);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://app.mi.com/details?id=com.example.app";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = "/page/station/station";
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "已收录9000多家加油站挂牌降价信息,无需安装app，直接查询";
        // compressBitmap receives 100L and returns the thumbnail used below; the decoded bmp is
        // recycled right after, so nothing later in this method may read or draw it.
        Bitmap thumb = ShareHelper.compressBitmap(bmp, 100L);
        bmp.recycle();
        msg.thumbData = ShareHelper.bitmapToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The WeChat SDK echoes the transaction string in its response, which lets the reply be
        // matched to this request.
        req.transaction = "sharemp";
        // The third argument tells the SDK to check the WeChat app's signature before sending.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        req.message = msg;
        // Shares to a chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The boolean result of sendReq is ignored here; the outcome of the share is reported
        // later, outside this method.
        api.sendReq(req);
    }

    public final void storeIfPermitted(String shareUrl) {
        // When StorageHelper reports no permission, nothing happens and shareUrl is dropped.
        if (StorageHelper.isPermitted(activity)) {
            StorageHelper.store(activity, shareUrl);
        }
    }

    /**
     * This is a sticky subscription on the main thread. It runs when the instance is registered in
     * onCreate, after showToast is read, so an event already posted still makes its upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ShareResultEvent event) {
        // With showToast false the event is only consumed and no upload is made.
        if (showToast) {
            // Each upload records one reward: status 1, this device's id as uploader, an oil
            // amount of 1.0 and a fixed picture URL.
            OilUploader uploader = new OilUploader();
            uploader.setOilPic("http://files.example/2020/06/06/1d0a4d07409f70be8026c7d16b8164b0.jpg");
            uploader.setStatus(1);
            uploader.setUploader(DeviceInfo.getDeviceId(activity));
            uploader.setOilNum(1.0);
            // The save is composed with a transformer tied to the activity's ON_DESTROY event, and
            // UploadObserver is built with this fragment to receive the outcome.
            uploader.saveObservable().compose(RxTransformers.bindLifecycle(LifecycleProvider.from(activity, Lifecycle.Event.ON_DESTROY))).subscribe(new UploadObserver(this));
        }
        // The sticky event is removed in both branches, so one share result is acted on once and a
        // fragment that registers later does not receive it again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public final void openBrowser(String url, String title) {
        // Null and empty URLs both count as empty here, and either one starts nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, BrowserActivity.class);
        // These extra keys must match the ones BrowserActivity reads for the page address and its
        // title.
        intent.putExtra("android_ad_url", url);
        intent.putExtra("android_ad_title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
