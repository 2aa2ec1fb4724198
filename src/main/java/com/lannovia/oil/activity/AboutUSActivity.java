/*
 * Shows the about screen. initData sets the title text and makes the back icon visible. Leaving
 * happens through the system back key or a click on that icon, and both finish the activity.
 */
package com.lannovia.oil.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.oil.R;

public class AboutUSActivity extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.img_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // A click on the title reaches this method too, but it matches no branch, so it does
        // nothing.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("关于我们");
        imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }
}
