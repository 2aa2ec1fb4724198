/*
 * Shows a web page whose address and title come from the launching intent, in a WebView with
 * JavaScript and DOM storage on and a Sonic bridge open to scripts. Closing by the back key or the
 * back image finishes the activity and posts a closed event on the default EventBus, so other
 * components can react to the page going away.
 */
package com.lannovia.oil.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.oil.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.BrowserClient;
import unnamed.FileLogger;
import unnamed.SonicConfig;
import unnamed.SonicEngine;
import unnamed.SonicJsBridge;
import unnamed.SonicRuntime;
import unnamed.SonicSession;
import unnamed.WebEventMessage;

public class BrowserActivity  extends BaseActivity{


	@BindView(R.id.img_back)
	public ImageView imgBack;
	/******************************* Sonic ********************************/
	public SonicSession sonicSession;
	@BindView(R.id.wv)
	public WebView webView;
	@BindView(R.id.tv_title)
	public TextView tvTitle;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Bound views can be used here because super.onCreate has already run ButterKnife.bind.
		Intent intent = getIntent();
		String url = intent.getStringExtra("android_ad_url");
		String title = intent.getStringExtra("android_ad_title");
		// A missing or empty title falls back to a fixed label.
		if(TextUtils.isEmpty(title)){
			title="\u6d3b\u52a8\u9875";
		}
			imgBack.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		int sonicMode=intent.getIntExtra("param_mode",0);
		// param_mode is 0 when absent, so only an explicit -1 or an empty url closes the screen.
		// The title is set before this check either way.
		if(TextUtils.isEmpty(url) || -1 == sonicMode){
			finish();
			return;
		}
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		// The Sonic engine is created once per process and reused by later instances.
		if (!SonicEngine.isCreated()) {
			SonicRuntime runtime = new SonicRuntime(getApplication());
			SonicConfig config = new SonicConfig.Builder().build();
			SonicEngine.createInstance(runtime, config);
		}
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new BrowserClient(this));
		WebSettings webSettings = webView.getSettings();
		webView.setDownloadListener(new ApkDownloadListener());
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		webSettings.setJavaScriptEnabled(true);

		// remove the searchBoxJavaBridge_ js interface
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		// The load timestamp is stored on the intent before that same intent is handed to the
		// bridge.
		intent.putExtra("loadUrlTime", System.currentTimeMillis());
		webView.addJavascriptInterface(new SonicJsBridge(null, intent), "sonic");
		// init webview settings
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowContentAccess(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		FileLogger.logDebug("load url =="+url);
		// Any url starting with file is replaced by the bundled notice.html asset, so no other
		// local file is loaded.
		if(url.startsWith("file")){
			webView.loadUrl("file:///android_asset/notice.html");
		}else {
			webView.loadUrl(url);
		}

	}



	@Override
	public void onDestroy() {
		// The session is destroyed before super.onDestroy, which also dismisses the loading dialog
		// and detaches any presenter.
		if (null != sonicSession) {
			sonicSession.destroy();
			sonicSession = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here and closes the page at once, posting the closed event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeAndNotify();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	class ApkDownloadListener implements DownloadListener{
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition,
									String mimetype, long contentLength) {
			// Only download urls that contain apk anywhere are handed to an outside viewer; all
			// other downloads are ignored.
			if(url.contains("apk")){
				Uri uri=Uri.parse(url);
				Intent intent=new Intent(Intent.ACTION_VIEW,uri);
				startActivity(intent);
			}
		}
	}
	@OnClick(R.id.img_back)
	public void onViewClicked(View view) {
		if (view.getId() == R.id.img_back) {
			closeAndNotify();
		}
	}
	/**
	 * finish only schedules the close, so the event is still posted after it.
	 */
	public final void closeAndNotify() {
		finish();
		WebEventMessage message=new WebEventMessage();
		message.setClosed(true);
		EventBus.getDefault().post(message);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_webview;
	}

	@Override
	public void initViews() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void initListeners() {

	}
}
