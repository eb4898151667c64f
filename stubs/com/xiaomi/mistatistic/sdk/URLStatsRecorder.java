// 替身：小米统计的网络请求记录，保留设置的过滤器
package com.xiaomi.mistatistic.sdk;

import android.util.Log;

import com.xiaomi.mistatistic.sdk.controller.HttpEventFilter;

public class URLStatsRecorder {
	static HttpEventFilter sFilter = null;

	public static void enableAutoRecord() {
		Log.i("URLStatsRecorder", "enableAutoRecord");
	}

	public static void setEventFilter(HttpEventFilter filter) {
		sFilter = filter;
	}
}
