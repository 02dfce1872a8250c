// Stand-in for the Taobao TAE SDK's trade callback: a payment made, or a failure with a code and
// a message. The stand-in SDK only ever reports failures.
package com.taobao.tae.sdk.callback;

import com.taobao.tae.sdk.model.TradeResult;

public interface TradeProcessCallback extends FailureCallback {

	void onPaySuccess(TradeResult tradeResult);
}
