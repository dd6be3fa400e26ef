/*
 * Keeps the application info stored by ActivityMain.onCreate and returns its native library
 * directory, or an empty string before then.
 */
package com.tencent.gjxq;

import android.content.pm.ApplicationInfo;
import android.util.Log;

public class TSDK4CSharpHelper {
	public static ApplicationInfo mAppInfo;
	
	public static String getNativeLibraryDir()
	{
		if(mAppInfo==null){
			return "";
		}else {
			Log.i("TSDK4CSharpHelper", "nativeLibraryDir:"+mAppInfo.nativeLibraryDir);
			return mAppInfo.nativeLibraryDir;			
		}

	}
}
