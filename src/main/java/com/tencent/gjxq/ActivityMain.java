/*
 * Loads the native libraries, hands platform app settings to the Apollo MSDK plugin, and hosts the
 * Unity player. onCreate stores the application info in TSDK4CSharpHelper, and activity results
 * are forwarded to WGPlatform. ShowDialog, GetHostByName and InvokeUnity report back to Unity
 * through UnityPlayer.UnitySendMessage. The bEnableInput flag gates every overridden dispatch and
 * input handler, so EnableInput controls whether events reach the base activity or the Unity
 * player.
 */
package com.tencent.gjxq;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.tencent.msdk.api.WGPlatform;
import com.tsf4g.apollo.ApolloPlayerActivity;
import com.tsf4g.apollo.plugin.msdk.ApolloPlatformInfo;
import com.tsf4g.apollo.plugin.msdk.ApolloPluginMsdk;
import com.unity3d.player.UnityPlayer;

public class ActivityMain extends ApolloPlayerActivity{

	static {
// Both libraries load once, when the class is first initialized, before any constructor runs.
System.loadLibrary("apollo");
System.loadLibrary("MsdkAdapter");
}

	private ApolloPlatformInfo info = new ApolloPlatformInfo();


	/**
	 * The plugin is installed and the app info passed to setAppInfo here, so both happen before
	 * onCreate runs on this instance.
	 */
	public ActivityMain()
	{
		
		//安装加载器插件
		ApolloPluginMsdk.Instance.Install();
		
		//初始化信息
		info.qqAppId = "YOUR_QQ_APP_ID";
		info.qqAppKey = "YOUR_QQ_APP_KEY";
		info.wxAppId = "YOUR_WX_APP_ID";
		info.msdkKey = "YOUR_MSDK_KEY";
		info.offerId = "YOUR_OFFER_ID";
		setAppInfo(info);

		
	
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.i("ActivityMain", "ApolloTest onCreate");
		
		
		// Until this runs, TSDK4CSharpHelper.getNativeLibraryDir returns an empty string.
		TSDK4CSharpHelper.mAppInfo=getApplicationContext().getApplicationInfo();
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)  
    {  
		Log.i("ActivityMain resultCode",Integer.toString(resultCode) );
		
        super.onActivityResult(requestCode, resultCode, data);    
        // Results are passed to WGPlatform only after the base class has handled them.
        WGPlatform.onActivityResult(requestCode, resultCode, data);  
    }  
	

	@Override
	protected void onPause() {
		super.onPause();
	}
	

	@Override
	protected void onResume() {
		super.onResume();

	}
	

	@Override
	protected void onDestroy() {
	
		super.onDestroy();

	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	protected void onNewIntent(Intent intent)
	{

		Log.i("ActivityMain","onNewIntent");
		super.onNewIntent(intent);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}



	/**
	 * runOnUiThread lets this be called from any thread. The positive button sends an empty
	 * message to mObjectName.mFunName through InvokeUnity, and the negative button only dismisses
	 * the dialog.
	 */
	public void ShowDialog(final String mTitle, final String mContent,
			final String mObjectName, final String mFunName) {

		runOnUiThread(new Runnable() {
			public void run() {

				AlertDialog.Builder mBuilder = new AlertDialog.Builder(
						ActivityMain.this);
				mBuilder.setTitle(mTitle)
						.setMessage(mContent)
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										InvokeUnity(mObjectName, mFunName);
									}
								}).setNegativeButton("取消", null);
				AlertDialog alert = mBuilder.create();
				alert.show();
				alert.getWindow()
						.getAttributes();

				// Buttons exist only after show(), so their size is set afterwards; BUTTON2 is the
				// negative button and BUTTON1 the positive one.
				Button negativeButton = alert.getButton(DialogInterface.BUTTON2);
				negativeButton.setTextSize(18);

				Button positiveButton = alert.getButton(DialogInterface.BUTTON1);
				positiveButton.setTextSize(18);
			}

		});

	}
	public void GetHostByName(String host, String objectName, String funName) {
		String address = "";
		try {
			address = InetAddress.getByName(host).getHostAddress();
		} catch (UnknownHostException e) {
		}
		UnityPlayer.UnitySendMessage(objectName, funName, address);
	}

	public void InvokeUnity(String strObjName, String strFunName) {
		UnityPlayer.UnitySendMessage(strObjName, strFunName, "");
	}
	/**
	 * Defaults to false, so every gated method below consumes its event until EnableInput(true) is
	 * called.
	 */
	private boolean bEnableInput;
	public void EnableInput(boolean enable){
		bEnableInput = enable;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returning true marks the event as consumed, so the base dispatch never sees it while
		// input is off.
		if(!bEnableInput)
			return true;
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if(!bEnableInput)
			return true;
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		if(!bEnableInput)
			return true;
		return super.dispatchGenericMotionEvent(event);
	}

	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		if(!bEnableInput)
			return true;
		return super.dispatchKeyShortcutEvent(event);
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		// Accessibility event population is also reported as handled while input is off.
		if(!bEnableInput)
			return true;
		return super.dispatchPopulateAccessibilityEvent(event);
	}

	@Override
	public boolean dispatchTrackballEvent(MotionEvent event) {
		if(!bEnableInput)
			return true;
		return super.dispatchTrackballEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(!bEnableInput)
			return true;
		// When input is enabled, key and motion events go to mUnityPlayer.injectEvent rather than
		// to the base Activity handlers, and its result is returned.
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(!bEnableInput)
			return true;
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!bEnableInput)
			return true;
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		if(!bEnableInput)
			return true;
		return mUnityPlayer.injectEvent(event);
	}
}
