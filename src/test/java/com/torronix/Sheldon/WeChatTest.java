/*
 * Robolectric tests of the two WXEntryActivity classes, and of QQ results sent through
 * Sheldon.onActivityResult. WXAPIFactory reads an intent with an error-code extra as a response
 * and one with a transaction extra as a request. A handled intent must start Sheldon and finish
 * the entry; an intent with neither extra leaves the entry open. Game effects are read from the
 * cocos2dcpp lines that follow the two the launch writes.
 */
package com.torronix.Sheldon;

import static com.torronix.Sheldon.StartTest.lastLog;
import static com.torronix.Sheldon.StartTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
	// 微信带着这个意图启动入口 Activity
	static Activity enter(Class<? extends Activity> entry, Intent intent) {
		// Only create runs, so anything the entry does must happen in onCreate.
		return Robolectric.buildActivity(entry, intent).create().get();
	}

	static void assertBackToGame(Activity entry) {
		assertEquals(Sheldon.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
		assertTrue(entry.isFinishing());
	}

	@Test
	public void responseFromEitherEntryReachesGame() throws Exception {
		Launch.start("garfieldchef://open");
		int errCode = -2;
		for (Class<? extends Activity> entry : Arrays.asList(com.torronix.garfieldchef.mi.wxapi.WXEntryActivity.class, com.torronix.garfieldchef.wxapi.WXEntryActivity.class)) {
			assertBackToGame(enter(entry, new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode)));
			assertEquals("WXRespNative " + errCode, lastLog("cocos2dcpp"));
			// errCode is -2 and then -1, so the two entries' response lines differ.
			errCode++;
		}
	}

	@Test
	public void requestIsLoggedAndIntentWithNeitherIsLeft() throws Exception {
		Launch.start("garfieldchef://open");
		assertBackToGame(enter(com.torronix.garfieldchef.wxapi.WXEntryActivity.class, new Intent().putExtra(WXAPIFactory.EXTRA_TRANSACTION, "share1")));
		assertEquals(Arrays.asList("onReq: share1"), logs("WXHelper"));
		Activity entry = enter(com.torronix.garfieldchef.wxapi.WXEntryActivity.class, new Intent());
		assertNull(shadowOf(entry).getNextStartedActivity());
		assertFalse(entry.isFinishing());
		// Only the two launch lines are present: neither the request nor the empty intent reached
		// the game.
		assertEquals(2, logs("cocos2dcpp").size());
	}

	@Test
	public void qqResultReachesGameOnlyForQQRequest() throws Exception {
		Sheldon game = (Sheldon) Launch.start("garfieldchef://open").get();
		game.onActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_OK, new Intent());
		game.onActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_CANCELED, null);
		game.onActivityResult(Tencent.REQUEST_LOGIN, 7, new Intent());
		game.onActivityResult(Tencent.REQUEST_LOGIN + 1, Activity.RESULT_OK, new Intent());
		// RESULT_OK gives 1 0 0 and RESULT_CANCELED gives 0 1 0; any other result code puts its
		// value third, here 7.
		assertEquals(Arrays.asList("QQResultNative 1 0 0", "QQResultNative 0 1 0", "QQResultNative 0 0 7"), logs("cocos2dcpp").subList(2, 5));
		// There are five lines, two from the launch and three results, because the other request
		// code is ignored.
		assertEquals(5, logs("cocos2dcpp").size());
	}
}
