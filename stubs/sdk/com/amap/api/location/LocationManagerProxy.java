// Stand-in for the AMap (Gaode) location SDK's manager: there is no location device here. The
// located city is the one told beforehand through setLocatedCity (by a run or a test); a weather
// request answers later on the main thread with a live result holding that city and error code
// 0, or, with no city told, an error code that is not 0.
package com.amap.api.location;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {

	// 未告知城市时的错误码（无定位结果）
	private static final int ERROR_NOT_LOCATED = 1;

	private static volatile String locatedCity;

	public static void setLocatedCity(String city) {
		locatedCity = city;
	}

	public static LocationManagerProxy getInstance(Activity activity) {
		return new LocationManagerProxy();
	}

	public void requestWeatherUpdates(int weatherType, final AMapLocalWeatherListener listener) {
		final String city = locatedCity;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (city == null) {
					listener.onWeatherLiveSearched(new AMapLocalWeatherLive(null, ERROR_NOT_LOCATED));
				} else {
					listener.onWeatherLiveSearched(new AMapLocalWeatherLive(city, 0));
				}
			}
		});
	}
}
