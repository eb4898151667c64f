// 替身：微信 SDK。handleIntent 读微信发来的意图：带 EXTRA_ERR_CODE 的是回复，带 EXTRA_TRANSACTION 的是请求。
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
	public static final String EXTRA_ERR_CODE = "wx_resp_err_code";
	public static final String EXTRA_TRANSACTION = "wx_req_transaction";

	/**
	 * Ignores appId and checkSignature, which the SDK uses.
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				Log.i("WXAPI", "registerApp " + id);
				// Always true here, whereas the SDK's registration can fail.
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent.hasExtra(EXTRA_ERR_CODE)) {
					BaseResp resp = new BaseResp();
					resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
					handler.onResp(resp);
				} else if (intent.hasExtra(EXTRA_TRANSACTION)) {
					BaseReq req = new BaseReq();
					req.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
					handler.onReq(req);
				} else {
					return false;
				}
				return true;
			}
		};
	}
}
