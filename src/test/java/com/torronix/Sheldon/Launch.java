package com.torronix.Sheldon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// 启动：和 Android 一样，先有清单里的 Application，再从清单找到启动 Activity，带着 VIEW 意图和 URI 把它启动到前台
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		start(System.getProperty("uri", "garfieldchef://open"));
	}

	static ActivityController<? extends Activity> start(String uri) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// This is null when the manifest names no launcher activity, and the next line would then
		// throw NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).create().start().resume();
	}
}
