// 替身：Fabric 的 Crashlytics 组件
package com.crashlytics.android;

public class Crashlytics {
}
