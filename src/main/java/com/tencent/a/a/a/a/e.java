/*
 * Keeps the record text in the system-wide Settings.System table under com.tencent.mid, using the
 * context that f holds.
 */
package com.tencent.a.a.a.a;

import android.content.Context;
import android.provider.Settings;

// 存在 Settings.System
public class e extends f {
	static final String KEY = "com.tencent.mid";

	e(Context context) {
		super(context);
	}

	@Override
	protected String b() {
		return Settings.System.getString(a.getContentResolver(), KEY);
	}

	@Override
	protected void c(String text) {
		Settings.System.putString(a.getContentResolver(), KEY, text);
	}
}
