// 替身：小米统计，只记下收到的调用
package com.xiaomi.mistatistic.sdk;

import android.content.Context;
import android.util.Log;

public class MiStatInterface {
	static String TAG = "MiStatInterface";

	public static void initialize(Context context, String appId, String appKey, String channel) {
		Log.i(TAG, "initialize " + appId + " " + channel);
	}

	public static void setUploadPolicy(int policy, long interval) {
		Log.i(TAG, "setUploadPolicy " + policy + " " + interval);
	}

	public static void enableExceptionCatcher(boolean enable) {
		Log.i(TAG, "enableExceptionCatcher " + enable);
	}

	public static void recordPageStart(Context context, String page) {
		Log.i(TAG, "recordPageStart " + page);
	}

	public static void recordPageEnd() {
		Log.i(TAG, "recordPageEnd");
	}

	public static void recordCalculateEvent(String category, String key, long value) {
		Log.i(TAG, "recordCalculateEvent " + category + " " + key + " " + value);
	}
}
