/*
 * Answers connectivity questions from the system ConnectivityManager. Both public checks go
 * through getActiveNetwork, which yields null when there is no manager or no active network, and
 * both treat that null as not connected.
 */
package com.meifu.clslist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态判断
 */
public class Cls_User_WebService {

	/** 当前活动网络已连接 */
	public static boolean isNetworkConnected(Context pContext) {
		NetworkInfo nInfo = getActiveNetwork(pContext);
		return nInfo != null && nInfo.isConnected();
	}

	/** 当前活动网络是已连接的Wi-Fi */
	public static boolean isWifyConnected(Context pContext) {
		NetworkInfo nInfo = getActiveNetwork(pContext);
		return nInfo != null && nInfo.isConnected()
				&& nInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private static NetworkInfo getActiveNetwork(Context pContext) {
		ConnectivityManager nManager = (ConnectivityManager) pContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing manager is passed on as no network rather than throwing.
		return nManager == null ? null : nManager.getActiveNetworkInfo();
	}
}
