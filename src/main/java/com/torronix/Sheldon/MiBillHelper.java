/*
 * Starts a Xiaomi payment for one unit of a SKU and sends the result to SheldonIAPHelperMi. A
 * failure goes to PurchaseResult, and a success goes there too unless verification is on, when it
 * goes to IAPVerify.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;

public class MiBillHelper {
	static Activity s_activity = null;
	static boolean mVerifyReceipt = false;
	static String TAG = "MiBillHelper";

	/**
	 * Call this before purchaseSku, which pays against the stored activity and reads the verify
	 * flag.
	 */
	public static void Init(Activity activity, boolean verifyReceipt) {
		s_activity = activity;
		mVerifyReceipt = verifyReceipt;
	}

	// 小米支付：一份商品 sku，每次一个新订单号
	public static void purchaseSku(final String sku) {
		final MiCommplatform.MiBuyInfo buyInfo = new MiCommplatform.MiBuyInfo();
		// Each call gets a new random UUID, and the verify path passes it as orderId.
		buyInfo.cpOrderId = UUID.randomUUID().toString();
		buyInfo.productCode = sku;
		buyInfo.count = 1;
		MiCommplatform.getInstance().miUniPay(s_activity, buyInfo, new MiCommplatform.OnPayProcessListener() {
			@Override
			public void finishPayProcess(int code) {
				Log.d(TAG, "pay " + sku + " code: " + code);
				if (code != MiCommplatform.SUCCESS) {
					// The third argument is true only when the code equals CANCEL.
					SheldonIAPHelperMi.PurchaseResult(sku, false, code == MiCommplatform.CANCEL);
				} else if (mVerifyReceipt) {
					HashMap<String, String> purchase = new HashMap<String, String>();
					purchase.put("orderId", buyInfo.cpOrderId);
					purchase.put("sku", sku);
					SheldonIAPHelperMi.IAPVerify(sku, new JSONObject(purchase).toString());
				} else {
					SheldonIAPHelperMi.PurchaseResult(sku, true, false);
				}
			}
		});
	}
}
