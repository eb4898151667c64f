/*
 * Sets up process-wide services once at startup. It stores itself in a static field for
 * getInstance. For non-default channels with a matching SIM operator type, it loads a native
 * billing library or starts a carrier payment SDK. It then starts crash reporting and the
 * statistics SDK. InitChannel runs before the payment SDK check reads the channel type.
 */
package com.torronix.Sheldon;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.unicom.dcLoader.Utils;
import com.xiaomi.mistatistic.sdk.MiStatInterface;
import com.xiaomi.mistatistic.sdk.URLStatsRecorder;
import com.xiaomi.mistatistic.sdk.controller.HttpEventFilter;
import com.xiaomi.mistatistic.sdk.data.HttpEvent;

import io.fabric.sdk.android.Fabric;

public class MyApplication extends MultiDexApplication{
	/**
	 * Set in onCreate and returned by getInstance; null until the application object has been
	 * created.
	 */
	static MyApplication s_application = null;
	
	@Override
	public void onCreate() {
		super.onCreate();
		s_application = this;
		//加载移动计费库
		try {
			// The native library is loaded only for SIM operator type 1 on a non-default channel;
			// a load failure is logged and startup continues.
			if (Utilities.getSimOperatorType() == 1 && ChannelHelper.getChannelType() != ChannelHelper.ChannelType.Default) {
				System.loadLibrary("megjb");
			}	
		} catch (Exception e) {
			Log.e("loadLibrary megjb fail",e.getLocalizedMessage());
		}
		
		//初始化FlurryAnalysys
		FlurryHelper.FlurryInitWithContext(getApplicationContext());		
		// 申明渠道
		ChannelHelper.InitChannel(this);
		//申请Unicom支付
		if (ChannelHelper.getChannelType() != ChannelHelper.ChannelType.Default && checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {			
			// Operator type 2 starts the SDK with an empty result listener, and any exception it
			// throws is swallowed so onCreate still reaches the later steps.
			if (Utilities.getSimOperatorType() == 2) {
				try {
					Utils.getInstances().initSDK(this,new Utils.UnipayPayResultListener() {
		                @Override
		                public void PayResult(String arg0, int arg1, int arg2, String arg3) {
		                }
		            });					
				} catch (Exception e) {
				}
			}
		}
		//使用Fabric
		Fabric.with(this, new Crashlytics(), new CrashlyticsNdk());
		
		//使用米点
		initMistat();

	}
	
	public static MyApplication getInstance() {
		return s_application;
	}
	
	void initMistat(){
		// Registers with the statistics SDK using the id and key from MiConstant under a fixed
		// channel label.
		MiStatInterface.initialize(getApplicationContext(), MiConstant.APP_ID, MiConstant.APP_KEY, "default channel");
		
		//上传日志的策略
		MiStatInterface.setUploadPolicy(3, 0L);
		
		//打开异常捕获
		MiStatInterface.enableExceptionCatcher(true);		
	
		URLStatsRecorder.enableAutoRecord();
		// The filter returns each HTTP event unchanged, so every automatically recorded request is
		// kept.
		URLStatsRecorder.setEventFilter(new HttpEventFilter() {
		 
		    @Override
		    public HttpEvent onEvent(HttpEvent event) {
		         
		        return event;
		    }
		});		
		
		
	}
}
