/*
 * Asks the system whether memory is low and, only then, kills the background processes of every
 * running process whose name differs from this app's package name.
 */
package com.torronix.Sheldon;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtility {
	// 内存不足时，结束其他应用的后台进程（不包括自己）
	public static void tryClearMemory(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(info);
		if (!info.lowMemory) {
			return;
		}
		for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
			if (!process.processName.equals(context.getPackageName())) {
				// killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission; without
				// it, the system throws a SecurityException.
				am.killBackgroundProcesses(process.processName);
			}
		}
	}
}
