// 替身：微信 SDK 的回复，errCode 0 为成功
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
	public int errCode;
}
