package com.ralnetor.ad.utils;

import android.util.Log;

import com.ralnetor.ad.BuildConfig;

public class LogUtils {

	/** Debug log, written only while BuildConfig.DEBUG is true. */
	public static void d(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.d(tag, msg);
		}
	}
}
