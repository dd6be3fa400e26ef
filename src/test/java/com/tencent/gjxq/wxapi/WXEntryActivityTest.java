/*
 * Checks the WeChat callback entry point: the manifest must declare WXEntryActivity so an explicit
 * intent resolves, and the activity must close itself straight away.
 */
package com.tencent.gjxq.wxapi;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	@Test
	public void weChatCallbackResolvesAndFinishes() {
		Intent intent = new Intent().setClassName("com.tencent.gjxq", "com.tencent.gjxq.wxapi.WXEntryActivity");
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		// setup() runs through resume, so a finish() called anywhere during creation shows up here
		// as isFinishing().
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
	}
}
