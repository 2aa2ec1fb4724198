/*
 * Receives WeChat's callback intent, lets the SDK dispatch it to onReq or onResp, and closes at
 * once so no screen stays open. Only responses are acted on; requests are ignored.
 */
package com.lannovia.oil.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import unnamed.ShareResultEvent;

/**
 * WeChat's result activity: a successful mini-program share ("sharemp") becomes a sticky
 * ShareResultEvent for MineFragment.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other transactions, and any failed or cancelled result, are dropped. Posting sticky
        // keeps the event for a subscriber that registers after this activity is gone.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && "sharemp".equals(resp.transaction)) {
            EventBus.getDefault().postSticky(new ShareResultEvent());
        }
    }
}
