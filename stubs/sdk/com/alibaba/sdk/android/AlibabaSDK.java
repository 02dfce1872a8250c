// Stand-in for the Alibaba (Baichuan) shopping/payment SDK: there is no Taobao here, so nothing
// can be bought. getService answers the cart and promotion services with one implementation whose
// every call reports a failure through the given callback, never a payment.
package com.alibaba.sdk.android;

import android.app.Activity;

import com.alibaba.sdk.android.trade.CartService;
import com.alibaba.sdk.android.trade.PromotionService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.taobao.tae.sdk.callback.FailureCallback;

public class AlibabaSDK {

	// 淘宝服务不可用
	private static final int CODE_UNAVAILABLE = 10000;
	private static final String MSG_UNAVAILABLE = "Taobao shopping is not available here";

	private static final Object SERVICE = new UnavailableService();

	public static <T> T getService(Class<T> type) {
		return type.isInstance(SERVICE) ? type.cast(SERVICE) : null;
	}

	private static class UnavailableService implements CartService, PromotionService {

		@Override
		public void showCart(Activity activity, TradeProcessCallback callback) {
			callback.onFailure(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
		}

		@Override
		public void showPromotions(Activity activity, String type, String id, FailureCallback callback) {
			callback.onFailure(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
		}
	}
}
