/*
 * Passes QQ activity results to the Tencent SDK with one shared listener. The listener turns
 * completion, error or cancel into success and cancel flags plus an error code, then calls
 * QQResultNative on Sheldon's GL thread.
 */
package com.torronix.Sheldon;

import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class TencentHelper {
	public static native void QQResultNative(boolean success, boolean cancelled, int errCode);

	static IUiListener s_listener = new IUiListener() {
		@Override
		public void onComplete(Object response) {
			// Completion and cancel both send error code 0, and only onError carries the SDK's
			// code.
			QQResult(true, false, 0);
		}

		@Override
		public void onError(UiError error) {
			QQResult(false, false, error.errorCode);
		}

		@Override
		public void onCancel() {
			QQResult(false, true, 0);
		}
	};

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Tencent.onActivityResultData(requestCode, resultCode, data, s_listener);
	}

	static void QQResult(final boolean success, final boolean cancelled, final int errCode) {
		Sheldon.getInstance().runOnGLThread(new Runnable() {
			@Override
			public void run() {
				TencentHelper.QQResultNative(success, cancelled, errCode);
			}
		});
	}
}
