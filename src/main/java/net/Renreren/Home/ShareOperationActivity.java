/*
 * Reads the share type from the starting intent and maps it to a target app package and display
 * name; any other or missing type maps to nothing and nothing is sent. When a mapping exists,
 * share builds one plain-text ACTION_SEND limited to that package and shows a toast if no activity
 * in that package can receive it. finish runs right after in every case, so this screen is never
 * left open.
 */
package net.Renreren.Home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * 分享到第三方平台：按 type（1 微信朋友圈，2 微信好友，3 QQ空间，4 新浪微博，5 QQ）把文字和链接
 * 用系统的 ACTION_SEND 交给该平台的应用；没装该应用时提示。无界面，处理完即关闭。
 */
public class ShareOperationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent from = getIntent();
		String type = from.getStringExtra("type");
		String packageName = null;
		String appName = null;
		// Types 1 and 2 go to the same package with the same text, so the app itself decides
		// between its moments and chat targets.
		if ("1".equals(type) || "2".equals(type)) {
			packageName = "com.tencent.mm";
			appName = "微信";
		} else if ("3".equals(type)) {
			packageName = "com.qzone";
			appName = "QQ空间";
		} else if ("4".equals(type)) {
			packageName = "com.sina.weibo";
			appName = "新浪微博";
		} else if ("5".equals(type)) {
			packageName = "com.tencent.mobileqq";
			appName = "QQ";
		}
		if (packageName != null) {
			share(from, packageName, appName);
		}
		finish();
	}

	private void share(Intent from, String packageName, String appName) {
		CharSequence content = from.getCharSequenceExtra("strContent");
		String text = content == null ? "" : content.toString();
		String url = from.getStringExtra("contentUrl");
		// 文字里还没有链接时把链接接在后面
		if (url != null && !url.equals("") && !text.contains(url)) {
			text = text.equals("") ? url : text + " " + url;
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, from.getStringExtra("contentService"));
		send.putExtra(Intent.EXTRA_TEXT, text);
		send.setPackage(packageName);
		// 系统里没有该平台能接收分享的界面，就是没装它
		if (getPackageManager().queryIntentActivities(send, 0).isEmpty()) {
			notInstalled(appName);
			return;
		}
		try {
			startActivity(send);
		} catch (ActivityNotFoundException e) {
			notInstalled(appName);
		}
	}

	private void notInstalled(String appName) {
		Toast.makeText(getApplicationContext(), "您还没有安装" + appName + "，无法分享",
				Toast.LENGTH_SHORT).show();
	}
}
