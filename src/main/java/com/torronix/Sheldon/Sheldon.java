/*
 * Main game Activity that hosts the native engine. On creation it stores itself as a static
 * singleton, then initialises the social, login, purchase and game helpers in order. It keeps the
 * system bars hidden by posting a runnable that sets visibility flags, and re-posts that runnable
 * three seconds after any visibility change. Lifecycle callbacks forward pause, resume, activity
 * results and destruction to the analytics and billing helpers. A URI carried by the launch Intent
 * or a new Intent is passed to native code.
 */
package com.torronix.Sheldon;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import cn.cmgame.billing.api.GameInterface;

import com.xiaomi.market.sdk.XiaomiUpdateAgent;
import com.xiaomi.mistatistic.sdk.MiStatInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Sheldon extends Cocos2dxActivity {
    
    static {
        System.loadLibrary("cocos2dcpp");
    }
	
	/**
	 * SheldonIAPHelperMi posts its native calls through this instance.
	 */
	private static Sheldon s_sheldon = null;	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState); 
		XiaomiUpdateAgent.setCheckUpdateOnlyWifi(true);
		
		//小米自动更新
		XiaomiUpdateAgent.update(this);
		
		// Must be set before SheldonIAPHelperMi.Init, which calls getInstance().runOnGLThread.
		s_sheldon = this;
		supportLightsOutMode();
		Log.e("IsTablet", "" + Utilities.isTablet());
		WXHelper.Init(this);
		MiLoginHelper.Init();
		SheldonIAPHelperMi.Init(this);
		MiGameHelper.MiGameInit(this);
		handleIntent(getIntent());
	}
	
	
	
	
	static Sheldon getInstance() { 
		return s_sheldon;
	}
	
	/**
	 * Replaced on each supportLightsOutMode call; the visibility listener posts to whichever
	 * Handler is current.
	 */
	private static Handler sHandler;
    
    Runnable mHideRunnable = new Runnable() {
    	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    	@SuppressLint("NewApi")
		@Override
		public void run() {
    		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {  
    			int flag;
    			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
    				// From KitKat on, the immersive flag is added so the bars stay hidden after
    				// the user swipes them into view.
    				flag = View.SYSTEM_UI_FLAG_LOW_PROFILE
    			    		| View.SYSTEM_UI_FLAG_FULLSCREEN
    			    		| View.SYSTEM_UI_FLAG_LAYOUT_STABLE 
    			    		| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    			    		| View.SYSTEM_UI_FLAG_IMMERSIVE;
    			}else {
    				flag = View.SYSTEM_UI_FLAG_LOW_PROFILE
    			    		| View.SYSTEM_UI_FLAG_FULLSCREEN
    			    		| View.SYSTEM_UI_FLAG_LAYOUT_STABLE 
    			    		| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    			}
        		
        		// hide nav bar when there is no hardware menu key
        		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && ( !ViewConfiguration.get( Cocos2dxActivity.getContext()).hasPermanentMenuKey() ) ) {
    	    	      // The navigation bar is hidden only from Ice Cream Sandwich on and only on
    	    	      // devices without a permanent menu key.
    	    	      flag |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    	    	}   	
    			final View decorView = getWindow().getDecorView();  
    			decorView.setSystemUiVisibility(flag);
    		}	
		}
	};
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressLint("NewApi")
	void supportLightsOutMode(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {  	    	 
    	    sHandler = new Handler();
    	    // Posts immediately, then re-posts three seconds after each system UI change so bars
    	    // the user reveals are hidden again. This method runs again on resume and after
    	    // activity results, replacing the Handler and listener.
    	    sHandler.post(mHideRunnable);    	    
    	    final View decorView = getWindow().getDecorView();  
    	    decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				 
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					sHandler.postDelayed(mHideRunnable, 3000);
				}
			});
    	}	
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the statistics page and session timing that onResume started.
		MiStatInterface.recordPageEnd();
		MiGameHelper.MiGameUploadDuration();
		//统计使用时长
		FlurryHelper.OnPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MemoryUtility.tryClearMemory(this);
		FlurryHelper.OnResume(this);
		
		MiStatInterface.recordPageStart(this, "main page");
		MiGameHelper.MiGameSetForegroundTime();
		supportLightsOutMode();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Results go to both the billing and social helpers, so each sees every request code.
		SheldonIabHelper.onActivityResult(requestCode, resultCode, data);
		TencentHelper.onActivityResult(requestCode, resultCode, data);
		supportLightsOutMode();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SheldonIabHelper.onDestroy();
		// The process ends right after cleanup, so no state survives the Activity.
		System.exit(0);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// The config chooser below requests 8 bits per colour channel, 16 depth bits and an 8-bit
		// stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// TestCpp should create stencil buffer
		glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
		return glSurfaceView;
	}

	public static void exit() {
		if (s_sheldon != null) {
			// The carrier exit dialog appears only for SIM operator type 1 on a non-default
			// channel; otherwise exit does nothing. The process ends only when the user confirms.
			if (Utilities.getSimOperatorType() == 1 && ChannelHelper.getChannelType() != ChannelHelper.ChannelType.Default) {
				GameInterface.exit(s_sheldon, new GameInterface.GameExitCallback() {
					@Override
					public void onConfirmExit() {
						// 可以在此结束应用
						System.exit(0);
					}
					@Override
					public void onCancelExit() {
						// 取消退出游戏，不需要进行任何操作 
					}	
				});
				Log.e("MyApplication", "exit success!!!"); 
			}
		}
	}	
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent runs first so later getIntent calls return the newest Intent.
		setIntent(intent);
		handleIntent(intent);
	}
	
	void handleIntent(Intent intent){
	    Uri myURI = intent.getData();
	    // Intents without data are ignored; otherwise the full URI string goes to native code.
	    if(myURI!=null)
	    {
	        String uri = myURI.toString();
	        onOpenWithURL(uri);
	    }
	}
	
	private static native void onOpenWithURL(String uri);
}
