// 替身：中国电信爱游戏计费 SDK。默认未付款；只有测试自己的调用能设置下一次支付的结果。
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	// 下一次支付的结果：1 成功，2 失败，3 取消；用过即回到 2
	public static int nextResult = 2;
	static String TAG = "EgamePay";

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		int code = nextResult;
		nextResult = 2;
		Log.i(TAG, "pay " + params);
		if (code == 1) {
			listener.paySuccess(params);
		} else if (code == 3) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, code);
		}
	}
}
