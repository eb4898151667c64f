/*
 * Routes carrier purchases to one of three billing SDKs chosen by channel number (1 CM, 2 CU, 3
 * CT) and reports each outcome through SheldonIAPHelperMi.PurchaseResult. Init must run first: it
 * stores the Activity that every purchase passes to the SDKs. It also initialises CM and CT when
 * the SIM operator type and READ_PHONE_STATE permission allow. purchaseSku records the SKU in a
 * shared static before dispatching, because the CU listener receives no SKU and reports under that
 * stored value. CU and CT payments start on the UI thread, and their results arrive later through
 * the static listeners.
 */
package com.torronix.Sheldon;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Map;

public class SMSBillHelper {
	static Activity s_activity = null;
	static boolean mVerifyReceipt = false;
    static String TAG = "SMSBillHelper";
    /**
     * Overwritten on every purchaseSku call and read by offLineListener, which reports results
     * under this value.
     */
    static String payingSku = "";
    
    //CM init data
    private static GameInterface.IPayCallback payCallback = null; 
    /**
     * Set true only after CM initialisation succeeds; while false, purchaseSkuCM fails each
     * purchase immediately.
     */
    private static boolean isCMInit = false; 
    
    //CU init data
    private static Utils.UnipayPayResultListener offLineListener = new Utils.UnipayPayResultListener() {
        @Override
        public void PayResult(String arg0, int code, int arg2, String arg3) {
            Log.e("UnipayPayResultListener", "in : code :" + code);
            // Code 1 is success, 3 is cancellation, and 2 or any other code is a plain failure.
            switch (code) {
                case 1:
                    SheldonIAPHelperMi.PurchaseResult(payingSku, true, false);
                    break;
                case 2:
                    SheldonIAPHelperMi.PurchaseResult(payingSku, false, false);
                    break;
                case 3:
                    SheldonIAPHelperMi.PurchaseResult(payingSku, false, true);
                    break;
                default:
                    SheldonIAPHelperMi.PurchaseResult(payingSku, false, false);
                    break;
            }
        }
    };
    
    //CT init data
    private static EgamePayListener eGamePayListener = new EgamePayListener() {
		@Override
		public void paySuccess(Map<String, String> params) {
			// The SKU is taken from the toolsAlias key of the callback params, the same key
			// purchaseSkuCT fills.
			SheldonIAPHelperMi.PurchaseResult(params.get("toolsAlias"), true, false);
		}
		
		@Override
		public void payFailed(Map<String, String> params, int errorInt) {
			SheldonIAPHelperMi.PurchaseResult(params.get("toolsAlias"), false, false);
		}
		
		@Override
		public void payCancel(Map<String, String> params) {
			SheldonIAPHelperMi.PurchaseResult(params.get("toolsAlias"), false, true);
		}
	};
	
	/**
	 * Stores the Activity used by later purchases and attempts CM and CT initialisation; CU is not
	 * initialised here.
	 */
	public static void Init(Activity activity, boolean verifyReceipt) {
		s_activity = activity;
        mVerifyReceipt = false;
        
        //init different channel
        initCM(activity);
        initCT(activity);

    }
	
	// 以下控制计费绑定
    public static void purchaseSku(String sku, boolean consumable, int channelType) {
    	payingSku = sku;
    	// Channel numbers other than 1, 2 or 3 start no payment and report no result.
    	if (channelType==1) {
    		SMSBillHelper.purchaseSkuCM(sku, consumable, channelType);
		}else if (channelType == 2) {
			SMSBillHelper.purchaseSkuCU(sku,consumable,channelType);
		}else if (channelType == 3) {
			SMSBillHelper.purchaseSkuCT(sku,consumable,channelType);
		}
    }
	
    //移动计费 CM	
	private static void initCM(Activity activity){
    	try {
    		// Needs both SIM operator type 1 and the phone-state permission; otherwise isCMInit
    		// stays false.
    		if(Utilities.getSimOperatorType() == 1  && activity.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
        		//初始化
        		GameInterface.initializeApp(activity);
        		//计费回调
        	    payCallback = new GameInterface.IPayCallback() {
        			@Override
        			public void onResult(int resultCode, String billingIndex, Object obj) {
        				String result = "";
        				switch (resultCode) {
        				case 1:
        					// A success code whose extra object reads "10" is reported as an SMS
        					// timeout failure instead of a success.
        					if ("10".equals(obj.toString())) {
        						result = "短信计费超时";
        						SheldonIAPHelperMi.PurchaseResult(billingIndex, false, false);
        					} else {
        						result = "购买道具：[" + billingIndex + "] 成功！";
        						SheldonIAPHelperMi.PurchaseResult(billingIndex, true, false);
        					}
        					break;
        				case 2:
        					result = "购买道具：[" + billingIndex + "] 失败！";
        					SheldonIAPHelperMi.PurchaseResult(billingIndex, false, false);
        					break;
        				// Any code other than 1 or 2 is reported as a cancellation.
        				default:
        					result = "购买道具：[" + billingIndex + "] 取消！";
        					SheldonIAPHelperMi.PurchaseResult(billingIndex, false, true);
        					break;
        				}
        				
        				Log.d(TAG, result);
        			}
        		};
        		//初始化成功
        		isCMInit = true;
        	}				
		} catch (Exception e) {
			e.printStackTrace();
			isCMInit = false;
		}
    	
    }
    public static void purchaseSkuCM(String sku,boolean consumable,  int channelType) {
        if (isCMInit) {
        	//是消耗型 或者 没有被激活，才去购买
            if (consumable || GameInterface.getActivateFlag(sku)==false) {
                GameInterface.doBilling(s_activity, true, true, sku, null, payCallback);
            }else{
            	//否则，计费成功
            	SheldonIAPHelperMi.PurchaseResult(sku, true, false);
            }
        } else {
            // Without CM initialisation the purchase is reported as failed, not cancelled.
            SheldonIAPHelperMi.PurchaseResult(sku, false, false);
        }
    }
    
    // 联通计费 CU
    public static void initCU(Application application) {
    	Utils.getInstances().initSDK(application,new Utils.UnipayPayResultListener() {
            @Override
            public void PayResult(String arg0, int arg1, int arg2, String arg3) {
            }
        });		
    }
    private static void purchaseSkuCU(final String sku, final boolean consumable, final int channelType) {
        Log.e("purchaseSkuCU", "in : " + sku);
        // The pay call is posted to the UI thread, so this method returns before payment starts;
        // the result comes later through offLineListener.
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	//购买
                Utils.getInstances().pay(s_activity, sku, offLineListener);
            }
        });
        Log.e("purchaseSkuCU", "out");
    }
    
    // 电信计费 CT
    private static void initCT(Activity activity) {
    	// CT initialisation requires SIM operator type 3 and the phone-state permission.
    	if (Utilities.getSimOperatorType() == 3 && activity.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			EgamePay.init(activity);
		}
	}
    private static void purchaseSkuCT(final String sku, final boolean consumable, final int channelType) {
    	// toolsAlias carries the SKU that eGamePayListener reads back when the result arrives; the
    	// map is final so the posted Runnable can capture it.
    	final HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", sku);
		payParams.put("priority", "sms");
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				EgamePay.pay(s_activity, payParams, eGamePayListener);
            }
        });
    }
}
