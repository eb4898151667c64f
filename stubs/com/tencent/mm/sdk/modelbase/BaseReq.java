// 替身：微信 SDK 发来的请求
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
	public String transaction;
}
