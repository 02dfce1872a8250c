// Stand-in for the Alibaba (Baichuan) trade SDK's promotion service: shows a shop's promotions,
// a failure goes to the callback.
package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.taobao.tae.sdk.callback.FailureCallback;

public interface PromotionService {

	void showPromotions(Activity activity, String type, String id, FailureCallback callback);
}
