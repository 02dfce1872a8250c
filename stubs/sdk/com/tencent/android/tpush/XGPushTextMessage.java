// Stand-in for the Tencent XG push SDK's pass-through text message: its content is the text the
// broadcast carried (MessageReceiver reads it as JSON).
package com.tencent.android.tpush;

public class XGPushTextMessage {

	private final String content;

	XGPushTextMessage(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
