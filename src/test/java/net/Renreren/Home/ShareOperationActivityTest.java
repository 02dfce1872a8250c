/*
 * Checks that ShareOperationActivity, started with type, text, link and service extras, either
 * passes the text to the chosen platform's ACTION_SEND activity or, when nothing can take it,
 * shows a toast and starts nothing. In both cases the activity finishes at once. share() builds
 * the starting intent with a fixed link and service name. The first test registers a share
 * activity in the platform's package so that the package manager can resolve it.
 */
package net.Renreren.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareOperationActivityTest {
	private static final String URL = "http://h/bar/apptc-101";

	@Test
	public void sharesTextAndLinkWithTheChosenApp() throws Exception {
		// Registering an activity in this package with an ACTION_SEND text/plain filter makes the
		// platform for type 4 look installed.
		ComponentName weibo = new ComponentName("com.sina.weibo", "com.sina.weibo.ShareActivity");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weibo);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addIntentFilterForActivity(weibo, new IntentFilter(Intent.ACTION_SEND, "text/plain"));

		ShareOperationActivity a = share("4", "看看这篇：换季补水");
		Intent sent = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("com.sina.weibo", sent.getPackage());
		// The link is added after a space when the text lacks it; the service name becomes the
		// subject.
		assertEquals("看看这篇：换季补水 " + URL, sent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("美妆天气", sent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(a.isFinishing());
		// a text that already holds the link is sent as it is
		assertEquals("链接：" + URL, shadowOf(share("4", "链接：" + URL)).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void saysSoWhenThePlatformIsNotInstalled() {
		// The names are indexed by type minus one: types 1 and 2 name the same app, and type 3
		// takes the third name. No share activity is registered in this test, so each type should
		// fail.
		String[] names = { "微信", "微信", "QQ空间", "新浪微博", "QQ" };
		for (int type = 1; type <= 5; type++) {
			ShareOperationActivity a = share(String.valueOf(type), "看看");
			assertEquals("您还没有安装" + names[type - 1] + "，无法分享", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(a).getNextStartedActivity());
			assertTrue(a.isFinishing());
		}
	}

	private static ShareOperationActivity share(String type, String text) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ShareOperationActivity.class)
				.putExtra("type", type).putExtra("strContent", text).putExtra("contentUrl", URL).putExtra("contentService", "美妆天气");
		return Robolectric.buildActivity(ShareOperationActivity.class, i).setup().get();
	}
}
