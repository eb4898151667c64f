// 替身：小米统计的网络事件
package com.xiaomi.mistatistic.sdk.data;

public class HttpEvent {
}
