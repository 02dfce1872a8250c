// Stand-in for the Alibaba (Baichuan) trade SDK's trade callback: a payment made, or a failure
// with a code and a message. The stand-in SDK only ever reports failures.
package com.alibaba.sdk.android.trade.callback;

import com.alibaba.sdk.android.trade.model.TradeResult;

public interface TradeProcessCallback {

	void onPaySuccess(TradeResult tradeResult);

	void onFailure(int code, String msg);
}
