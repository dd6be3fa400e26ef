/* Stand-in for Apollo's MSDK plug-in: installing it only logs. */
package com.tsf4g.apollo.plugin.msdk;

import android.util.Log;

public class ApolloPluginMsdk {
	public static final ApolloPluginMsdk Instance = new ApolloPluginMsdk();

	public void Install() {
		Log.i("ApolloPluginMsdk", "Install");
	}
}
