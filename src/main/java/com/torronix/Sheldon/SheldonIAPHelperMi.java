/*
 * Java side of the purchase bridge. Native code calls purchaseSku, and results return to native
 * code through the native methods, each posted to the GL thread of the Sheldon Activity.
 * purchaseSku picks a backend by channel number: 0 and unknown numbers use MiBillHelper, and 1 to
 * 3 go to SMSBillHelper. A Default channel rejects any non-zero number with a failed result.
 * Sheldon.getInstance must already be set before any method here posts work.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.content.Context;

public class SheldonIAPHelperMi {
	
    private static native void InitIAP();
    public static native void PurchaseResultNative(String sku, boolean success, boolean cancelled);
    public static native void IAPVerifyNative(String platform, String purchase);
    public static native void GetIAPFinishedNative(String err);
	
	static Context s_activity = null;
    public static final boolean mVerifyReceipt = true;	
	static String TAG = "SheldonIAPHelperMi";
	
	public static void Init(Activity activity) {
		s_activity = activity;
		MiBillHelper.Init(activity,mVerifyReceipt);
		// SMS billing is set up only for non-default channels.
		if (ChannelHelper.getChannelType() != ChannelHelper.ChannelType.Default) {
			SMSBillHelper.Init(activity, mVerifyReceipt);	
		}
        // InitIAP runs on the GL thread after the billing helpers are set up.
        Sheldon.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                SheldonIAPHelperMi.InitIAP();
            }
        });
	}
    public static void PurchaseResult(String sku, boolean success, boolean cancelled) {
        // Posting keeps the native callback on the GL thread whichever thread the billing
        // listeners call from.
        Sheldon.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                SheldonIAPHelperMi.PurchaseResultNative(sku, success, cancelled);
            }
        });
    }
    public static void IAPVerify(String produceCode, String json) {
        Sheldon.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                SheldonIAPHelperMi.IAPVerifyNative(produceCode, json);
            }
        });
    }
    public static void GetIAPFinished(String err) {
        Sheldon.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                SheldonIAPHelperMi.GetIAPFinishedNative(err);
            }
        });
    }

    public static void addSku(String sku) {
        // 加新的 SKU，暂无实现必要。
    }
    public static void purchaseSku(String sku, Boolean consumable, Integer channelType) {
        // Example: a Default channel with channelType 2 fails at once, while channelType 0 goes to
        // MiBillHelper.
        if (ChannelHelper.getChannelType() == ChannelHelper.ChannelType.Default && channelType != 0) {
            // 不应该出现的
            PurchaseResult(sku, false, false);
        }else if (channelType == 0) {
        	MiBillHelper.purchaseSku(sku);
		}else if (channelType == 1){
			SMSBillHelper.purchaseSku(sku,consumable,channelType);
		}else if (channelType == 2) {
			SMSBillHelper.purchaseSku(sku,consumable,channelType);
		}else if (channelType == 3) {
			SMSBillHelper.purchaseSku(sku,consumable,channelType);
		}else{
			MiBillHelper.purchaseSku(sku);
		}
    }
    public static void queryInventory() {
        Sheldon.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // No inventory is queried; native code is told at once that fetching finished,
                // passing an empty string.
                SheldonIAPHelperMi.GetIAPFinishedNative("");
            }
        });
    }
    public static String getSkuPrice(String sku) {
        return "\uffe51";
    }
    public static void consumeSku(String json, String signature) {
    }
	
}
