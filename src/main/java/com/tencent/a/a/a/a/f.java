/*
 * A base store: subclasses supply raw text through b and c, and e and a turn a c record into a
 * JSON object with imei, mac, mid and ts, and back.
 */
package com.tencent.a.a.a.a;

import android.content.Context;

import org.json.JSONObject;

// 一处存储：记录以 JSON 文本保存
public abstract class f {
	protected Context a;

	protected f(Context context) {
		a = context.getApplicationContext();
	}

	// 读出文本，没有时为 null
	protected abstract String b() throws Exception;

	protected abstract void c(String text) throws Exception;

	// 读出记录，没有或读不了时为 null
	public final c e() {
		try {
			// Missing or malformed text makes this line throw, so e returns null.
			JSONObject json = new JSONObject(b());
			c info = new c();
			info.a = json.optString("imei");
			info.b = json.optString("mac");
			info.c = json.optString("mid");
			info.d = json.optLong("ts");
			return info;
		} catch (Exception e) {
			return null;
		}
	}

	// 写入记录，写不了就算了
	public final void a(c info) {
		try {
			// put drops a null field, and e then reads it back as an empty string, or as 0 for ts.
			c(new JSONObject().put("imei", info.a).put("mac", info.b).put("mid", info.c).put("ts", info.d).toString());
		} catch (Exception e) {
		}
	}
}
