// Stand-in for the Taobao TAE shopping/payment SDK: there is no Taobao here, so nothing can be
// bought. Init reports success (the callers only start the SDK); opening an item reports a failure
// through the given callback, never a payment.
package com.taobao.tae.sdk;

import android.app.Activity;

import com.taobao.tae.sdk.callback.InitResultCallback;
import com.taobao.tae.sdk.callback.TradeProcessCallback;
import com.taobao.tae.sdk.model.TaokeParams;
import com.taobao.tae.sdk.webview.TaeWebViewUiSettings;

import java.util.Map;

public class TaeSDK {

	// 淘宝服务不可用
	private static final int CODE_UNAVAILABLE = 10000;

	public static void asyncInit(Activity activity, InitResultCallback callback) {
		callback.onSuccess();
	}

	public static void showTaokeItemDetailByItemId(Activity activity, TradeProcessCallback callback,
			TaeWebViewUiSettings settings, Long itemId, int itemType, Map<String, String> exParams,
			TaokeParams taokeParams) {
		callback.onFailure(CODE_UNAVAILABLE, "Taobao shopping is not available here");
	}
}
