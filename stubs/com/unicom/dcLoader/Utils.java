// 替身：中国联通计费 SDK。默认未付款；只有测试自己的调用能设置下一次支付的结果。
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String payCode, int code, int flag2, String error);
	}

	// 下一次支付的结果：1 成功，2 失败，3 取消；用过即回到 2
	public static int nextResult = 2;
	static Utils sInstance = new Utils();
	static String TAG = "Unipay";

	public static Utils getInstances() {
		return sInstance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i(TAG, "initSDK");
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		int code = nextResult;
		nextResult = 2;
		Log.i(TAG, "pay " + payCode);
		listener.PayResult(payCode, code, 0, "");
	}
}
