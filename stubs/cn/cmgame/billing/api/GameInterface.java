// 替身：中国移动游戏计费 SDK。默认未付款；只有测试自己的调用能设置下一次计费的结果。
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	// 下一次计费的结果：1 成功，2 失败，3 取消；用过即回到 2
	public static int nextResult = 2;
	static HashSet<String> sActivated = new HashSet<String>();
	static String TAG = "GameInterface";

	public static void initializeApp(Activity activity) {
		Log.i(TAG, "initializeApp");
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex, String cpParam, IPayCallback callback) {
		int code = nextResult;
		nextResult = 2;
		Log.i(TAG, "doBilling " + billingIndex);
		if (code == 1) {
			sActivated.add(billingIndex);
		}
		callback.onResult(code, billingIndex, "");
	}

	// 本进程里这个计费点付过款才为 true
	public static boolean getActivateFlag(String billingIndex) {
		return sActivated.contains(billingIndex);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("退出游戏？")
				.setPositiveButton("确定", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
				.show();
	}
}
