// Stand-in for the Alibaba (Baichuan) SDK's result codes: the one code the app compares with, the
// order query failure.
package com.alibaba.sdk.android;

public enum ResultCode {

	QUERY_ORDER_RESULT_EXCEPTION(10010);

	public final int code;

	ResultCode(int code) {
		this.code = code;
	}
}
