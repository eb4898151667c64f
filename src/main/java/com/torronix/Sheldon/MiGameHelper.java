/*
 * Measures foreground play time. MiGameSetForegroundTime stamps elapsedRealtime, and
 * MiGameUploadDuration reports the seconds since then and clears the stamp, so each stamp is
 * reported once.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.os.SystemClock;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.mistatistic.sdk.MiStatInterface;

public class MiGameHelper {
	static long s_foregroundTime = 0;

	public static void MiGameInit(Activity activity) {
		MiCommplatform.Init(activity, MiConstant.APP_ID, MiConstant.APP_KEY);
	}

	// 记下游戏回到前台的时间
	public static void MiGameSetForegroundTime() {
		s_foregroundTime = SystemClock.elapsedRealtime();
	}

	// 上报从回到前台起玩了多少秒，然后忘掉这个时间
	public static void MiGameUploadDuration() {
		if (s_foregroundTime == 0) {
			return;
		}
		// Integer division drops the remainder: 2,999 ms reports 2 seconds.
		MiStatInterface.recordCalculateEvent("game", "duration", (SystemClock.elapsedRealtime() - s_foregroundTime) / 1000);
		s_foregroundTime = 0;
	}
}
