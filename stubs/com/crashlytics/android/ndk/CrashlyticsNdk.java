// 替身：Fabric 的 Crashlytics NDK 组件
package com.crashlytics.android.ndk;

public class CrashlyticsNdk {
}
