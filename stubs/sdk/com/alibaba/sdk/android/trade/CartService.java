// Stand-in for the Alibaba (Baichuan) trade SDK's cart service: shows the Taobao cart, the
// outcome goes to the callback.
package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;

public interface CartService {

	void showCart(Activity activity, TradeProcessCallback callback);
}
