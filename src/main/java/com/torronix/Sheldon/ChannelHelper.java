/*
 * Keeps one process-wide channel value, which InitChannel sets from the manifest meta-data CHANNEL
 * and getChannelType returns.
 */
package com.torronix.Sheldon;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class ChannelHelper {
	// SMS：开启运营商短信计费的渠道
	public enum ChannelType { Default, SMS }

	static ChannelType s_channelType = ChannelType.Default;

	// 从清单的 meta-data CHANNEL 读取渠道，没有或不认识的值为 Default
	public static void InitChannel(Context context) {
		// Resetting first means a failed repeat call leaves Default, not the earlier value.
		// valueOf also matches case exactly, so "sms" ends as Default.
		s_channelType = ChannelType.Default;
		try {
			String channel = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
			s_channelType = ChannelType.valueOf(channel);
		} catch (Exception e) {
			Log.e("ChannelHelper", "channel: " + e);
		}
	}

	public static ChannelType getChannelType() {
		return s_channelType;
	}
}
