/*
 * Forwards to FlurryAgent: init with the key once, then OnResume and OnPause start and end a
 * session for the same activity, so they should be called in pairs.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.content.Context;

import com.flurry.android.FlurryAgent;

public class FlurryHelper {
	// Flurry 的 API Key，发布前填入
	static final String FLURRY_KEY = "FLURRY_API_KEY";

	public static void FlurryInitWithContext(Context context) {
		FlurryAgent.init(context, FLURRY_KEY);
	}

	public static void OnResume(Activity activity) {
		FlurryAgent.onStartSession(activity);
	}

	public static void OnPause(Activity activity) {
		FlurryAgent.onEndSession(activity);
	}
}
