// 替身：QQ SDK 的错误
package com.tencent.tauth;

public class UiError {
	public int errorCode;

	public UiError(int errorCode) {
		this.errorCode = errorCode;
	}
}
