/* Stand-in for the Unity engine's player: a plain view; what would reach the engine is logged. */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

public class UnityPlayer extends View {
	public UnityPlayer(Context context) {
		super(context);
	}

	/**
	 * Only logs; Unity calls funName on the GameObject objectName.
	 */
	public static void UnitySendMessage(String objectName, String funName, String arg) {
		Log.i("UnityPlayer", "UnitySendMessage " + objectName + "." + funName + "(" + arg + ")");
	}

	public boolean injectEvent(InputEvent event) {
		Log.i("UnityPlayer", "injectEvent " + event);
		return true;
	}
}
