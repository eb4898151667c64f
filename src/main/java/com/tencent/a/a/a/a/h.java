/*
 * e accepts a MID only at exactly 40 characters, and d accepts any non-empty string. b and c read
 * the telephony device ID and the Wi-Fi MAC, returning an empty string when the lookup throws.
 */
package com.tencent.a.a.a.a;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class h {
	// MID 为 40 个字符才有效
	static boolean e(String mid) {
		return mid != null && mid.length() == 40;
	}

	static boolean d(String value) {
		return value != null && value.length() > 0;
	}

	// 设备号，没有权限时为空
	static String b(Context context) {
		try {
			return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (Exception e) {
			return "";
		}
	}

	// Wi-Fi 的 MAC 地址，没有权限时为空
	static String c(Context context) {
		try {
			return ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			return "";
		}
	}
}
