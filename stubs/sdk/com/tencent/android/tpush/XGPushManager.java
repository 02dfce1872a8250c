// Stand-in for the Tencent XG push SDK's manager: there is no push service here, so registering
// and the activity stop report do nothing, and no activity is ever opened from a notification
// (onActivityStarted answers null).
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

public class XGPushManager {

	public static void registerPush(Context context) {
	}

	public static XGPushClickedResult onActivityStarted(Activity activity) {
		return null;
	}

	public static void onActivityStoped(Activity activity) {
	}
}
