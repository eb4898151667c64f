// 替身：小米自动更新，只记下收到的调用
package com.xiaomi.market.sdk;

import android.content.Context;
import android.util.Log;

public class XiaomiUpdateAgent {
	public static void setCheckUpdateOnlyWifi(boolean onlyWifi) {
		Log.i("XiaomiUpdateAgent", "setCheckUpdateOnlyWifi " + onlyWifi);
	}

	public static void update(Context context) {
		Log.i("XiaomiUpdateAgent", "update");
	}
}
