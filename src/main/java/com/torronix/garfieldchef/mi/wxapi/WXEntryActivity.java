/*
 * Receives intents from the WX SDK and passes them to the API object held by WXHelper, with this
 * activity as the event handler. Every request or response first starts Sheldon and finishes this
 * activity, then goes to WXHelper.
 */
package com.torronix.garfieldchef.mi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torronix.Sheldon.Sheldon;
import com.torronix.Sheldon.WXHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/***
 * 针对 WX
 * 
 * 要声明activity 为包名.wxapi.WXEntryActivity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an API instance the intent is dropped, and since no callback fires the activity
        // is not finished.
        if (null != WXHelper.GetApiInstance())
            WXHelper.GetApiInstance().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (null != WXHelper.GetApiInstance())
            WXHelper.GetApiInstance().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        goMainActivity();
        WXHelper.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        goMainActivity();
        WXHelper.onResp(baseResp);
    }

    void goMainActivity() {
        Intent intent = new Intent(this, Sheldon.class);
        startActivity(intent);
        finish();
    }
}
