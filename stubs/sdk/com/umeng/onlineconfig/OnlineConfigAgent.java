// Stand-in for the Umeng online configuration SDK: there is no online service here, so the update
// does nothing. Each parameter reads as the value a run or a test told it with setConfigParams (the
// online service's part); a key never told reads as "".
package com.umeng.onlineconfig;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OnlineConfigAgent {

	private static final OnlineConfigAgent instance = new OnlineConfigAgent();
	private static final Map<String, String> params = new ConcurrentHashMap<String, String>();

	public static OnlineConfigAgent getInstance() {
		return instance;
	}

	public static void setConfigParams(String key, String value) {
		params.put(key, value);
	}

	public void updateOnlineConfig(Context context) {
	}

	public String getConfigParams(Context context, String key) {
		return params.getOrDefault(key, "");
	}
}
