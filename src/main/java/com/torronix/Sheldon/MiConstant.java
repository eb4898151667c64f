package com.torronix.Sheldon;

public class MiConstant {
	// 小米应用的 AppId 与 AppKey，发布前填入
	public static final String APP_ID = "MI_APP_ID";
	public static final String APP_KEY = "MI_APP_KEY";
}
