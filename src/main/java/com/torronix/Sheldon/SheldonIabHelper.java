package com.torronix.Sheldon;

import android.content.Intent;

public class SheldonIabHelper {
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 小米版不用 Google Play 计费（购买走 SheldonIAPHelperMi），没有要完成的购买。
	}

	public static void onDestroy() {
		// 没有 Google Play 计费的连接要关闭。
	}
}
