/*
 * Drives ActivityMain under Robolectric and checks its effects only through log lines, so each
 * assertion reads ShadowLog rather than engine or SDK state. Every test first calls start(), which
 * resolves the package's launch intent and runs the full setup through resume. unity() then
 * collects what reached UnityPlayer, in order. The tests cover plugin install and the content
 * view, gating of key and touch input, the confirm dialog's callback, forwarding of activity
 * results, and host-lookup replies.
 */
package com.tencent.gjxq;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
	/**
	 * Sends log output to stdout, then requires the manifest's launcher entry to be ActivityMain,
	 * so a launcher pointing elsewhere fails here before any behaviour is checked.
	 */
	private ActivityMain start() {
		ShadowLog.stream = System.out;
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tencent.gjxq");
		assertEquals(ActivityMain.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(ActivityMain.class, launch).setup().get();
	}

	/**
	 * Joins every UnityPlayer-tagged message, each ending in a newline, so an empty string means
	 * nothing reached Unity and a test can compare the whole ordered sequence at once.
	 */
	private String unity() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer"))
			log.append(item.msg).append('\n');
		return log.toString();
	}

	@Test
	public void startInstallsPluginAndShowsUnityPlayer() {
		// With mAppInfo cleared and the activity not yet started, the helper must report an empty
		// directory.
		TSDK4CSharpHelper.mAppInfo = null;
		assertEquals("", TSDK4CSharpHelper.getNativeLibraryDir());
		// Set before start(), so the final assertion proves the helper picks up this exact path
		// during startup.
		RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = "/data/app/com.tencent.gjxq/lib";
		ActivityMain activity = start();
		assertFalse(ShadowLog.getLogsForTag("ApolloPluginMsdk").isEmpty());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertEquals("/data/app/com.tencent.gjxq/lib", TSDK4CSharpHelper.getNativeLibraryDir());
	}

	@Test
	public void inputReachesUnityOnlyWhileEnabled() {
		ActivityMain activity = start();
		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0);
		assertTrue(activity.dispatchKeyEvent(key));
		assertTrue(activity.dispatchTouchEvent(touch));
		activity.EnableInput(true);
		assertTrue(activity.dispatchKeyEvent(key));
		assertTrue(activity.dispatchTouchEvent(touch));
		activity.EnableInput(false);
		activity.dispatchKeyEvent(key);
		activity.dispatchTouchEvent(touch);
		// matches() must cover the whole log, so exactly one key injection followed by one touch
		// injection is allowed: those from the enabled phase. The pair sent before
		// EnableInput(true) still reports true but must not reach Unity, and the pair sent after
		// EnableInput(false) must leave no trace.
		assertTrue(unity().matches("injectEvent KeyEvent.*\ninjectEvent MotionEvent.*\n"));
	}

	@Test
	public void dialogConfirmCallsUnityAndCancelDoesNot() {
		ActivityMain activity = start();
		activity.ShowDialog("Title", "Content", "Obj", "Fun");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(dialog).getTitle());
		assertEquals("Content", shadowOf(dialog).getMessage());
		Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("确定", ok.getText());
		assertEquals("取消", cancel.getText());
		// getTextSize is in pixels; 18 holds for an 18sp size only because Robolectric's default
		// mdpi density scales by 1.
		assertEquals(18f, ok.getTextSize(), 0f);
		assertEquals(18f, cancel.getTextSize(), 0f);
		cancel.performClick();
		// Idling the main looper runs anything the click posted, so the log check below sees its
		// full effect.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", unity());
		ok.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The arguments "Obj" and "Fun" are reused as target and method, and the bare "()" shows
		// the argument was an empty string, since a null would print as "null".
		assertEquals("UnitySendMessage Obj.Fun()\n", unity());
	}

	@Test
	public void activityResultReachesMsdk() {
		ActivityMain activity = start();
		Intent request = new Intent("login");
		activity.startActivityForResult(request, 7);
		// Acts as if the launched activity returned result 3 with this data. The first WGPlatform
		// line must then read request 7, result 3, then the data intent, so the arguments have to
		// be forwarded unchanged.
		shadowOf(activity).receiveResult(request, 3, new Intent("data"));
		assertTrue(ShadowLog.getLogsForTag("WGPlatform").get(0).msg.startsWith("onActivityResult 7 3 Intent { act=data"));
	}

	@Test
	public void getHostByNameSendsAddressOrEmpty() {
		ActivityMain activity = start();
		activity.GetHostByName("localhost", "Net", "OnHost");
		activity.GetHostByName("[::1", "Net", "OnHost");
		// Both replies must already be logged, in call order, without idling the looper. "[::1"
		// has no closing bracket, so its lookup must fail and reply with an empty argument rather
		// than an error.
		assertEquals("UnitySendMessage Net.OnHost(127.0.0.1)\nUnitySendMessage Net.OnHost()\n", unity());
	}
}
