/*
 * Holds the WeChat API object that Init creates and registers, and forwards each response's error
 * code to WXRespNative on Sheldon's GL thread.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXHelper {
	public static native void WXRespNative(int errCode);

	// 微信开放平台的 AppId，发布前填入
	static final String WX_APP_ID = "WX_APP_ID";
	static IWXAPI s_api = null;
	static String TAG = "WXHelper";

	public static void Init(Activity activity) {
		s_api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
		s_api.registerApp(WX_APP_ID);
	}

	/**
	 * This returns null until Init has run.
	 */
	public static IWXAPI GetApiInstance() {
		return s_api;
	}

	// 入口 Activity 已把游戏带回前台
	public static void onReq(BaseReq req) {
		Log.i(TAG, "onReq: " + req.transaction);
	}

	public static void onResp(BaseResp resp) {
		// Copying the code into a final local lets the runnable read it later without holding
		// resp.
		final int sErrCode = resp.errCode;
		Sheldon.getInstance().runOnGLThread(new Runnable() {
			@Override
			public void run() {
				WXHelper.WXRespNative(sErrCode);
			}
		});
	}
}
