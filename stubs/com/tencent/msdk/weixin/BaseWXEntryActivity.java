/* Stand-in for MSDK's WeChat callback activity: it logs the intent it was started with and finishes. */
package com.tencent.msdk.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class BaseWXEntryActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("BaseWXEntryActivity", "onCreate " + getIntent());
		finish();
	}
}
