// Stand-in for the Tencent XG push SDK's notification click result: the custom content (JSON
// text) of the notification that opened an activity.
package com.tencent.android.tpush;

public class XGPushClickedResult {

	private String customContent;

	public String getCustomContent() {
		return customContent;
	}
}
