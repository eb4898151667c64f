/*
 * Keeps one string in the app's private SharedPreferences, under a key named the same as its file.
 */
package com.tencent.a.a.a.a;

import android.content.Context;

// 存在应用的 SharedPreferences
public class b extends f {
	static final String KEY = "com.tencent.mid";

	b(Context context) {
		super(context);
	}

	@Override
	protected String b() {
		// Null until c has stored a value.
		return a.getSharedPreferences(KEY, Context.MODE_PRIVATE).getString(KEY, null);
	}

	@Override
	protected void c(String text) {
		a.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit().putString(KEY, text).commit();
	}
}
