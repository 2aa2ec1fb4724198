/*
 * Shows a screen with a back button, a fixed title and a download action. Its views arrive through
 * the bound fields, initData sets the title and reveals the back icon, and onViewClicked handles
 * taps. The download tap branches on device brand: matching brands get an app store intent, and
 * all others open BrowserActivity with a URL read from preferences.
 */
package com.lannovia.oil.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.oil.R;

import unnamed.DeviceInfo;
import unnamed.PreferenceHelper;
import unnamed.ToastUtils2;

public class RWLActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rwl;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        tvTitle.setText("任我铃");
        imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListeners() {
    }


    /**
     * tv_title is listed here but has no case in the switch, so tapping it does nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_download, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_download:
                String brand = DeviceInfo.getBrand().toLowerCase();
                // This is a substring test on the lowercased brand, so any brand containing "mi"
                // anywhere in its name matches, not only an exact name.
                if (brand.contains("mi") || brand.contains("huawei")) {
                    //跳转应用商店
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.example.app"));
                    // If no installed app can handle the market URI, startActivity throws
                    // ActivityNotFoundException; it is caught so the user gets a toast instead of
                    // a crash.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils2.show(context, "暂无应用打开此链接");
                    }

                } else {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    // If no "shareUrl" was saved, the empty-string default is passed on as the
                    // URL.
                    intent.putExtra("android_ad_url", PreferenceHelper.get(context, "shareUrl", "").toString());
                    intent.putExtra("android_ad_title", "可直接下载");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                break;
        }
    }
}
