/*
 * Shows one picture on its own screen. The path arrives as the "pic" intent extra and is kept in
 * picPath during preInit. initData then shows the back button and a fixed title and hands that
 * path to ImageLoader2 to fill imageView.
 */
package com.lannovia.oil.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.oil.R;

import unnamed.ImageLoader2;

public class ViewPhotoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.image_photo)
    public ImageView imageView;

    /**
     * Null when the launching intent carries no "pic" extra, since getStringExtra returns null for
     * a missing key.
     */
    public String picPath;

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // Only img_back is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void preInit() {
        picPath = getIntent().getStringExtra("pic");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("图片预览");
        ImageLoader2.loadImage(context, picPath, imageView, R.drawable.blue_solid_shape);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_photo;
    }
}
