/*
 * Robolectric tests of app start-up, channel and SIM handling and lifecycle side effects, plus
 * helpers that the other test classes import. Effects are read from Log lines grouped by tag
 * through ShadowLog. Set-up goes through shadows for the manifest meta-data, SIM operator,
 * permissions, qualifiers, clock and processes. startSmsApp re-runs onCreate on the existing
 * application, so callers launch the activity again afterwards.
 */
package com.torronix.Sheldon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	// 某个 tag 记下的日志；cocos2dcpp 是到了游戏里的内容
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	static String lastLog(String tag) {
		List<String> messages = logs(tag);
		// Throws IndexOutOfBoundsException when the tag logged nothing, since the index is then
		// -1.
		return messages.get(messages.size() - 1);
	}

	static void setChannel(String channel) throws Exception {
		MyApplication app = MyApplication.getInstance();
		// Edits the package info kept by the shadow package manager, so the next CHANNEL read sees
		// the new value. metaData must already exist, or this throws NullPointerException.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString("CHANNEL", channel);
	}

	static void setSim(String operator) {
		// getSimOperator then returns this MCC+MNC string, such as 46000.
		shadowOf(MyApplication.getInstance().getSystemService(TelephonyManager.class)).setSimOperator(operator);
	}

	static void grantPhoneState() {
		shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
	}

	// 装着这张 SIM 卡、在 SMS 渠道上启动应用
	static void startSmsApp(String operator) throws Exception {
		setChannel("SMS");
		setSim(operator);
		MyApplication.getInstance().onCreate();
	}

	@Test
	public void launchHandsIapAndUriToGame() throws Exception {
		Launch.start("garfieldchef://level/3");
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		// InitIAP must reach the game before the URI taken from the VIEW intent.
		assertEquals(Arrays.asList("InitIAP", "onOpenWithURL garfieldchef://level/3"), logs("cocos2dcpp"));
	}

	@Test
	public void appStartReadsChannelAndStartsAnalytics() {
		assertEquals(ChannelHelper.ChannelType.Default, ChannelHelper.getChannelType());
		assertEquals(Arrays.asList("init " + FlurryHelper.FLURRY_KEY), logs("FlurryAgent"));
		assertEquals(Arrays.asList("with Crashlytics", "with CrashlyticsNdk"), logs("Fabric"));
		assertEquals("initialize " + MiConstant.APP_ID + " default channel", logs("MiStatInterface").get(0));
	}

	@Test
	public void unicomSdkStartsOnlyWithUnicomSimOnSmsChannel() throws Exception {
		grantPhoneState();
		startSmsApp("46000");
		assertTrue(logs("Unipay").isEmpty());
		startSmsApp("46001");
		assertEquals(Arrays.asList("initSDK"), logs("Unipay"));
	}

	@Test
	public void channelComesFromManifestMetaData() throws Exception {
		// null stands for a missing CHANNEL value; every value except SMS, Paid included, gives
		// Default.
		for (String channel : new String[] { "SMS", "Default", "Paid", null }) {
			setChannel(channel);
			ChannelHelper.InitChannel(MyApplication.getInstance());
			assertEquals("SMS".equals(channel) ? ChannelHelper.ChannelType.SMS : ChannelHelper.ChannelType.Default, ChannelHelper.getChannelType());
		}
	}

	@Test
	public void simOperatorGivesCarrier() {
		String[] operators = { "46007", "46006", "46011", "46020", "" };
		int[] types = { 1, 2, 3, 0, 0 };
		for (int i = 0; i < operators.length; i++) {
			setSim(operators[i]);
			// 46007 maps to 1, 46006 to 2 and 46011 to 3, while 46020 and an empty operator give
			// 0. The assertion message names the failing operator.
			assertEquals(operators[i], types[i], Utilities.getSimOperatorType());
		}
	}

	@Test
	public void tabletFollowsSmallestWidth() {
		assertFalse(Utilities.isTablet());
		// The + prefix adds sw600dp to the current qualifiers, which start below that width.
		RuntimeEnvironment.setQualifiers("+sw600dp");
		assertTrue(Utilities.isTablet());
	}

	@Test
	public void pauseReportsPlayTimeOnce() throws Exception {
		ActivityController<?> game = Launch.start("garfieldchef://open");
		// Advancing the shadow clock by 90 seconds before the pause makes the reported duration
		// exactly 90.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
		game.pause();
		MiGameHelper.MiGameUploadDuration();
		assertEquals("recordCalculateEvent game duration 90", lastLog("MiStatInterface"));
		// The pause and the explicit upload call together must report only one duration.
		assertEquals(1, logs("MiStatInterface").stream().filter(s -> s.startsWith("recordCalculateEvent")).count());
		// subList(1, 3) skips the init line logged at application start.
		assertEquals(Arrays.asList("onStartSession", "onEndSession"), logs("FlurryAgent").subList(1, 3));
	}

	@Test
	public void lowMemoryKillsOtherAppsOnly() throws Exception {
		ActivityManager am = MyApplication.getInstance().getSystemService(ActivityManager.class);
		ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("com.other.app", 2, null);
		ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(MyApplication.getInstance().getPackageName(), 1, null);
		shadowOf(am).setProcesses(Arrays.asList(other, own));
		ActivityController<?> game = Launch.start("garfieldchef://open");
		// No kill has happened yet: getBackgroundPackage holds the last package passed to
		// killBackgroundProcesses.
		assertNull(shadowOf(am).getBackgroundPackage());
		ActivityManager.MemoryInfo low = new ActivityManager.MemoryInfo();
		low.lowMemory = true;
		shadowOf(am).setMemoryInfo(low);
		// With memory marked low, a pause and resume must leave the other app, not this one, as
		// the last package killed.
		game.pause().resume();
		assertEquals("com.other.app", shadowOf(am).getBackgroundPackage());
	}

	@Test
	public void loginLogsUidOnlyWhenSignedIn() throws Exception {
		Launch.start("garfieldchef://open");
		MiCommplatform.account = "1001";
		// The failure line is logged before Init, while account was still null; during Init,
		// MiCommplatform reports success on every call.
		MiLoginHelper.Init();
		// Reset because the static account could otherwise carry into later tests.
		MiCommplatform.account = null;
		assertEquals(Arrays.asList("login failed, code: " + MiCommplatform.FAIL, "login success, uid: 1001"), logs("MiLoginHelper"));
	}
}
