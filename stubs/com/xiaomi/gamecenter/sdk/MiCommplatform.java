// 替身：小米游戏 SDK（登录、支付）。默认未登录、未付款；只有测试自己的调用能设置账号或下一次支付的结果。
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MiCommplatform {
	public static final int SUCCESS = 0;
	public static final int CANCEL = -1;
	public static final int FAIL = -2;

	public interface OnLoginProcessListener {
		void finishLoginProcess(int code, String uid);
	}

	public interface OnPayProcessListener {
		void finishPayProcess(int code);
	}

	public static class MiBuyInfo {
		public String cpOrderId;
		public String productCode;
		public int count;
	}

	// 登录得到的账号 uid，null 为未登录
	public static String account = null;
	// 下一次支付的结果，用过即回到 FAIL
	public static int nextPayResult = FAIL;
	static MiCommplatform sInstance = new MiCommplatform();
	static String TAG = "MiCommplatform";

	public static void Init(Context context, String appId, String appKey) {
		Log.i(TAG, "Init " + appId);
	}

	public static MiCommplatform getInstance() {
		return sInstance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(account == null ? FAIL : SUCCESS, account);
	}

	public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
		int code = nextPayResult;
		nextPayResult = FAIL;
		Log.i(TAG, "pay " + info.cpOrderId + " " + info.productCode + " x" + info.count);
		listener.finishPayProcess(code);
	}
}
