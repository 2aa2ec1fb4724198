/*
 * Registers the app with the WeChat open SDK each time this receiver gets a broadcast. The
 * intent's contents are ignored, so every delivery repeats the registration.
 */
package com.lannovia.oil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.FileLogger;

/**
 * 注册微信
 */

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
        FileLogger.logDebug("onReceive  YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
