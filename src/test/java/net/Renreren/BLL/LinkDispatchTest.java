/*
 * Feeds links to Util.sendUrlToTB, where the mftype parameter picks the destination, and reads the
 * result from Robolectric's record of the next started Intent and the latest toast. Web,
 * bar-thread, mall-event and search types open their screens with one string extra. Types 5 and 11
 * show the upgrade toast, and the shopping types start nothing. A second test checks how
 * Util.getTBUrl extracts an item id.
 */
package net.Renreren.BLL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.Renreren.BuyShop.MallEventsListActivity;
import net.Renreren.Sns.SnsBarListBigContent;
import net.Renreren.Sns.SnsBarSearchList;
import net.Renreren.SystemSet.webViewActivityNoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinkDispatchTest {
	/**
	 * Exact toast text expected for link types that have no screen.
	 */
	private static final String UPGRADE = "未找到服务，请升级最新版本！通过，我的-系统设置-升级新版本";
	private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void eachMftypeEndsWhereViewFormDataSendsIt() throws Exception {
		// For the web types the trailing &mftype part is removed, and the rest becomes the loadUrl
		// extra.
		assertOpens("http://h/p.html&mftype=1", webViewActivityNoDialog.class, "loadUrl", "http://h/p.html");
		assertOpens("http://h/x.html&mftype=41", webViewActivityNoDialog.class, "loadUrl", "http://h/x.html");
		// The thread id is the number after "t-" in the path.
		assertOpens("http://h/bar/t-101&mftype=2", SnsBarListBigContent.class, "ThreadID", "101");
		assertOpens("http://h/l?mfid=2&mfname=防晒专场&mfshow=1&mftype=60", MallEventsListActivity.class, "eventID", "2");
		// For type 70 the mfid value is passed on as the search text.
		assertOpens("http://h/l?mfid=面膜&mfname=面膜&mfshow=1&mftype=70", SnsBarSearchList.class, "SearchText", "面膜");

		// types with no screen of their own in this version: the upgrade toast
		for (String url : new String[] { "http://h/u-12&mftype=5", "http://h/s-3&mftype=11" }) {
			send(url);
			assertEquals(UPGRADE, ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(a).getNextStartedActivity());
		}

		// shopping: the stand-ins report failure; a promotion says so, an item fails silently
		send("http://h/shop/y-abc&mftype=81");
		assertEquals("失败 10000Taobao shopping is not available here", ShadowToast.getTextOfLatestToast());
		// The toast count is recorded so the next two sends can be shown to add no toast at all.
		int toasts = ShadowToast.shownToastCount();
		send("http://h/item?id=12345678&mftype=8");
		// A link with no mftype is also expected to do nothing.
		send("http://h/no-type-here");
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void itemIdIsReadUpToTheNextParameterOrTheEnd() {
		assertEquals("123456789012", Util.getTBUrl("http://h/item.htm?id=123456789012"));
		// With more parameters after it, the id stops at the next '&'.
		assertEquals("123456789012", Util.getTBUrl("http://h/item.htm?x=1&id=123456789012&y=2"));
	}

	/**
	 * getNextStartedActivity removes the Intent it returns, so each call sees only what this send
	 * started. If nothing started, open is null and the test fails.
	 */
	private void assertOpens(String url, Class<?> screen, String extra, String value) throws Exception {
		send(url);
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), open.getComponent().getClassName());
		assertEquals(value, open.getStringExtra(extra));
	}

	// Util.ViewFormData drops a call within 500 ms of the last one
	private void send(String url) throws InterruptedException {
		// 510 ms clears the 500 ms window with a 10 ms margin.
		Thread.sleep(510);
		Util.sendUrlToTB(a, url);
	}
}
