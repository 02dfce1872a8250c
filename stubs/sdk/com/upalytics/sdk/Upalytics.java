// Stand-in for the Upalytics usage statistics SDK: start does nothing here.
package com.upalytics.sdk;

import android.app.Application;

public class Upalytics {

	public static void start(Application application) {
	}
}
