// Stand-in for the Baidu mobile statistics SDK: page timing, which has no place to report to
// here, so every call does nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
