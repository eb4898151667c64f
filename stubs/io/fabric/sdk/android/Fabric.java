// 替身：Fabric，只记下启用了哪些组件
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
	/**
	 * Fabric's with returns Fabric; this returns nothing.
	 */
	public static void with(Context context, Object... kits) {
		for (Object kit : kits) {
			Log.i("Fabric", "with " + kit.getClass().getSimpleName());
		}
	}
}
