/*
 * Starts a Xiaomi login on the activity that Sheldon.getInstance() returns. It only logs the
 * outcome, the uid on success and the code otherwise.
 */
package com.torronix.Sheldon;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class MiLoginHelper {
	static String TAG = "MiLoginHelper";

	// 在当前的 Sheldon 上登录小米账号
	public static void Init() {
		MiCommplatform.getInstance().miLogin(Sheldon.getInstance(), new MiCommplatform.OnLoginProcessListener() {
			@Override
			public void finishLoginProcess(int code, String uid) {
				if (code == MiCommplatform.SUCCESS) {
					Log.i(TAG, "login success, uid: " + uid);
				} else {
					Log.i(TAG, "login failed, code: " + code);
				}
			}
		});
	}
}
