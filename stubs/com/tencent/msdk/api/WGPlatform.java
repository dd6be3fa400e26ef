/* Stand-in for MSDK (QQ/WeChat sign-in and payment): it logs what it is handed. */
package com.tencent.msdk.api;

import android.content.Intent;
import android.util.Log;

public class WGPlatform {
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("WGPlatform", "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}
}
