// Stand-in for the Taobao TAE SDK's init callback: success of the SDK's start, or a failure with
// a code and a message.
package com.taobao.tae.sdk.callback;

public interface InitResultCallback extends FailureCallback {

	void onSuccess();
}
