// Stand-in for the KVM ad/protection hook: a(Context) is called when SplashActivity attaches its
// context and does nothing here; d(Activity, int) is what the screens call on Back and does what
// Back does: it finishes the activity.
package com.KVM;

import android.app.Activity;
import android.content.Context;

public class eawHandler {

	public static void a(Context context) {
	}

	public static void d(Activity activity, int type) {
		activity.finish();
	}
}
