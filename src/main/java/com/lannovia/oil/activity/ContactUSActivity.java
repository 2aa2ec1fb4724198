/*
 * Contact screen with a back image and a mail link. Back, by key or by image, finishes at once
 * instead of using the base class's press-twice rule.
 */
package com.lannovia.oil.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.oil.R;

public class ContactUSActivity extends BaseActivity {

	@BindView(R.id.img_back)
	public ImageView imgBack;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.tv_mail)
	public TextView tvMail;
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@OnClick({ R.id.img_back,R.id.tv_mail})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.tv_mail:
				try {
					// ACTION_SENDTO with a mailto address limits the choice to mail apps and fills
					// in the subject and body. Any failure to start one is swallowed, and the
					// click then does nothing.
					Intent i=new Intent(Intent.ACTION_SENDTO);
					i.setData(Uri.parse("mailto:contact@mail.example"));
					i.putExtra(Intent.EXTRA_SUBJECT, "\u8fd9\u662f\u6807\u9898");
					i.putExtra(Intent.EXTRA_TEXT, "\u8fd9\u662f\u5185\u5bb9");
					startActivity(i);
				}catch (Exception e){
					// ignored, e.g. when no mail app can handle the intent
				}
				break;
		}
	}

	@Override
	public void initData() {
		// Title and back-image visibility are set in initData because bound views are still null
		// during initViews.
		tvTitle.setText("\u8054\u7cfb\u6211\u4eec");
		imgBack.setVisibility(View.VISIBLE);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_contact_us;
	}

	@Override
	public void initViews() {

	}

	@Override
	public void initListeners() {

	}
}
