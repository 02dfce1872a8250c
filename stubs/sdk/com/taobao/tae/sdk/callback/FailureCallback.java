// Stand-in for the Taobao TAE SDK's failure callback: a failed call reports a code and a message.
package com.taobao.tae.sdk.callback;

public interface FailureCallback {

	void onFailure(int code, String msg);
}
