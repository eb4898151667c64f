// 替身：QQ SDK，把 QQ 的 Activity 结果交给 IUiListener；不是 QQ 的请求码则不管。
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;

public class Tencent {
	public static final int REQUEST_LOGIN = 10100;

	public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
		if (requestCode != REQUEST_LOGIN) {
			return false;
		}
		if (resultCode == Activity.RESULT_CANCELED) {
			listener.onCancel();
		} else if (resultCode == Activity.RESULT_OK) {
			// Hands over the Intent itself, whereas QQ's SDK parses a response first.
			listener.onComplete(data);
		} else {
			listener.onError(new UiError(resultCode));
		}
		return true;
	}
}
