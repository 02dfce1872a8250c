/*
 * Builds an ACTION_SEND intent with a plain-text subject and body and starts it through a chooser
 * titled pTitle, so the user picks the target app every time.
 */
package net.Renreren.BLL;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享给好友：打开系统分享面板
 */
public class ShareFriendBLL {

	public static void ShareFriendFilter(Activity pActivity, String pTitle,
			String pSubject, String pText) {
		Intent nIntent = new Intent(Intent.ACTION_SEND);
		nIntent.setType("text/plain");
		nIntent.putExtra(Intent.EXTRA_SUBJECT, pSubject);
		nIntent.putExtra(Intent.EXTRA_TEXT, pText);
		pActivity.startActivity(Intent.createChooser(nIntent, pTitle));
	}
}
