// 替身：小米统计的网络事件过滤器
package com.xiaomi.mistatistic.sdk.controller;

import com.xiaomi.mistatistic.sdk.data.HttpEvent;

public interface HttpEventFilter {
	HttpEvent onEvent(HttpEvent event);
}
