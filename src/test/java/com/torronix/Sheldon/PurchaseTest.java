/*
 * Robolectric tests of SheldonIAPHelperMi purchases over channel types 0 to 4, and of inventory
 * and exit, read from the log lines that the SDK classes and the game side write. Carrier tests
 * run StartTest.startSmsApp with a SIM operator before launching. A PurchaseResultNative line ends
 * in 1 0 on success, 0 1 on cancel and 0 0 on failure. Failure is also what each SDK class reports
 * while its next-result field is left unset.
 */
package com.torronix.Sheldon;

import static com.torronix.Sheldon.StartTest.grantPhoneState;
import static com.torronix.Sheldon.StartTest.lastLog;
import static com.torronix.Sheldon.StartTest.logs;
import static com.torronix.Sheldon.StartTest.startSmsApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	// 买一次，答回游戏里的最后一条
	static String buy(String sku, boolean consumable, int channelType) {
		SheldonIAPHelperMi.purchaseSku(sku, consumable, channelType);
		// This is the newest cocos2dcpp line; if the buy logged nothing there, an older line is
		// compared instead.
		return lastLog("cocos2dcpp");
	}

	@Test
	public void xiaomiPayIsUnpaidUntilPaidThenVerified() throws Exception {
		Launch.start("garfieldchef://open");
		assertEquals("PurchaseResultNative gem 0 0", buy("gem", true, 0));
		MiCommplatform.nextPayResult = MiCommplatform.CANCEL;
		assertEquals("PurchaseResultNative gem 0 1", buy("gem", true, 0));
		MiCommplatform.nextPayResult = MiCommplatform.SUCCESS;
		// A Xiaomi success gives an IAPVerifyNative line carrying the purchase as JSON, not a
		// PurchaseResultNative line.
		String verify = buy("gem", true, 0);
		assertTrue(verify, verify.startsWith("IAPVerifyNative gem {"));
		JSONObject purchase = new JSONObject(verify.substring("IAPVerifyNative gem ".length()));
		assertEquals("gem", purchase.getString("sku"));
		List<String> pays = logs("MiCommplatform");
		// MiCommplatform logs cpOrderId, product and count, so the order id sent to Xiaomi must
		// match the one in the JSON, with a count of 1.
		assertEquals("pay " + purchase.getString("orderId") + " gem x1", pays.get(pays.size() - 1));
		// This is compared with the cancelled buy's pay line, so consecutive buys must not reuse
		// an order id.
		assertNotEquals(pays.get(pays.size() - 2), pays.get(pays.size() - 1));
	}

	@Test
	public void channelAndTypeChooseTheRoute() throws Exception {
		Launch.start("garfieldchef://open");
		assertEquals("PurchaseResultNative gem 0 0", buy("gem", true, 1));
		// On the default channel even type 1 goes to Xiaomi: China Mobile is not called and
		// exactly one Xiaomi line is logged.
		assertTrue(logs("GameInterface").isEmpty());
		assertEquals(1, logs("MiCommplatform").size());
		startSmsApp("");
		Launch.start("garfieldchef://open");
		assertEquals("PurchaseResultNative gem 0 0", buy("gem", true, 4));
		// Type 4 on the SMS channel with no SIM operator also ends in a Xiaomi pay.
		assertTrue(logs("MiCommplatform").get(2).startsWith("pay "));
	}

	@Test
	public void chinaMobileBillsOnlyWhenInitialisedAndNotYetActivated() throws Exception {
		startSmsApp("46000");
		Launch.start("garfieldchef://open");
		// Without READ_PHONE_STATE, not even initializeApp is logged for this buy.
		assertEquals("PurchaseResultNative level 0 0", buy("level", false, 1));
		assertTrue(logs("GameInterface").isEmpty());
		grantPhoneState();
		Launch.start("garfieldchef://open");
		assertEquals("PurchaseResultNative level 0 0", buy("level", false, 1));
		GameInterface.nextResult = 3;
		assertEquals("PurchaseResultNative level 0 1", buy("level", false, 1));
		GameInterface.nextResult = 1;
		assertEquals("PurchaseResultNative level 1 0", buy("level", false, 1));
		// The level was paid once already, so this buy succeeds with no fourth doBilling, as the
		// list below shows.
		assertEquals("PurchaseResultNative level 1 0", buy("level", false, 1));
		assertEquals(Arrays.asList("initializeApp", "doBilling level", "doBilling level", "doBilling level"), logs("GameInterface"));
	}

	@Test
	public void chinaUnicomPays() throws Exception {
		startSmsApp("46001");
		Launch.start("garfieldchef://open");
		assertEquals("PurchaseResultNative gem 0 0", buy("gem", true, 2));
		Utils.nextResult = 1;
		assertEquals("PurchaseResultNative gem 1 0", buy("gem", true, 2));
		assertEquals(Arrays.asList("pay gem", "pay gem"), logs("Unipay"));
	}

	@Test
	public void chinaTelecomPays() throws Exception {
		startSmsApp("46003");
		grantPhoneState();
		Launch.start("garfieldchef://open");
		assertEquals("PurchaseResultNative gem 0 0", buy("gem", true, 3));
		EgamePay.nextResult = 1;
		assertEquals("PurchaseResultNative gem 1 0", buy("gem", true, 3));
		assertEquals("init", logs("EgamePay").get(0));
	}

	@Test
	public void inventoryQueryFinishesEmpty() throws Exception {
		Launch.start("garfieldchef://open");
		SheldonIAPHelperMi.queryInventory();
		// The value is at index 2 because the launch writes InitIAP and onOpenWithURL first; an
		// empty inventory leaves only the trailing space.
		assertEquals("GetIAPFinishedNative ", logs("cocos2dcpp").get(2));
	}

	@Test
	public void exitAsksOnChinaMobileSmsAndCancelKeepsGame() throws Exception {
		Launch.start("garfieldchef://open");
		Sheldon.exit();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		startSmsApp("46000");
		Activity game = Launch.start("garfieldchef://open").get();
		Sheldon.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button runs onCancelExit, and the game must stay open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(game.isFinishing());
	}
}
