/* Stand-in for Apollo's game activity: it shows the Unity player stand-in and logs the app info it is given. */
package com.tsf4g.apollo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tsf4g.apollo.plugin.msdk.ApolloPlatformInfo;
import com.unity3d.player.UnityPlayer;

public class ApolloPlayerActivity extends Activity {
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
	}

	public void setAppInfo(ApolloPlatformInfo info) {
		Log.i("ApolloPlayerActivity", "setAppInfo qqAppId=" + info.qqAppId + " wxAppId=" + info.wxAppId);
	}
}
