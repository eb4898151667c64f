/*
 * Device helpers reached through the MyApplication or Sheldon instance: the SIM operator type, a
 * tablet flag from resources, and posting work to the UI thread.
 */
package com.torronix.Sheldon;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.torronix.garfieldchef.mi.R;

public class Utilities {
	// SIM 卡运营商：1 移动，2 联通，3 电信，0 其他或没有 SIM 卡
	public static int getSimOperatorType() {
		TelephonyManager tm = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
		// The operator is the MCC plus MNC, so 46001 maps to 2. A null value becomes "null" and
		// falls to 0 rather than throwing in the switch.
		switch (String.valueOf(tm.getSimOperator())) {
			case "46000": case "46002": case "46007":
				return 1;
			case "46001": case "46006": case "46009":
				return 2;
			case "46003": case "46005": case "46011":
				return 3;
			default:
				return 0;
		}
	}

	public static boolean isTablet() {
		return MyApplication.getInstance().getResources().getBoolean(R.bool.isTablet);
	}

	// 在 Sheldon 的 UI 线程上执行
	public static void runOnUiThread(Runnable runnable) {
		Sheldon.getInstance().runOnUiThread(runnable);
	}
}
