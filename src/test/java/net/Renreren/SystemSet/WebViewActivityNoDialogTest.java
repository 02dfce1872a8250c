/*
 * Checks webViewActivityNoDialog, the in-app browser, for which URL it loads from the loadUrl
 * extra and how its back, forward, refresh and more controls follow the WebView's history.
 * Robolectric's WebView loads no pages, so the tests push history entries and call the chrome and
 * view clients by hand to act out a load.
 */
package net.Renreren.SystemSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravadex.wheaterguide.R;

import net.Renreren.Home.ShareOperationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityNoDialogTest {
	/**
	 * Used only as history entries and URLs; nothing fetches them.
	 */
	private static final String P1 = "http://h/p1.html", P2 = "http://h/p2.html";

	@Test
	public void loadsTheGivenPageOrTheDefault() {
		// No extra and an empty extra both fall back to the same home page.
		assertEquals("http://www.app-home.example/", loaded(Robolectric.buildActivity(webViewActivityNoDialog.class).setup().get()));
		assertEquals("http://www.app-home.example/", loaded(open("")));
		webViewActivityNoDialog a = open(P1);
		assertEquals(P1, loaded(a));
		// back with no history closes the screen
		a.findViewById(R.id.upll).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void controlsFollowTheHistoryAndMoreCopiesOrSharesThePage() {
		webViewActivityNoDialog a = open(P1);
		ShadowWebView web = shadowOf(a.bWebView);
		web.pushEntryToHistory(P1);
		assertTrue(a.myProgressDialog.isShowing());
		pageLoads(a);
		assertFalse(a.myProgressDialog.isShowing());
		// 80 is the value pageLoads reports, so the bar shows the last progress call.
		assertEquals(80, a.progressb.getProgress());
		// With only P1 in history there is no back step and btndown shows mf_bg_left_back; after
		// P2 is pushed it can go back and shows web_view_h.
		assertEquals(R.drawable.mf_bg_left_back, background(a.btndown));

		web.pushEntryToHistory(P2); // a link followed
		pageLoads(a);
		assertEquals(R.drawable.web_view_h, background(a.btndown));
		// btndown goes back to P1, which lets btnup go forward and show web_view_q; btnup then
		// returns to P2.
		a.btndown.performClick();
		pageLoads(a);
		assertEquals(P1, a.bWebView.getUrl());
		assertEquals(R.drawable.web_view_q, background(a.btnup));
		a.btnup.performClick();
		assertEquals(P2, a.bWebView.getUrl());
		a.btnrefresh.performClick();
		assertEquals(1, web.getReloadInvocations());

		// Copy takes the current URL, P2. morell reopens the popup, and btn_share_qq must close it
		// and pass type 5 with P2.
		a.btnMore.performClick();
		a.fPopupWindows.getContentView().findViewById(R.id.btn_copy).performClick();
		ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(P2, clip.getText().toString());
		a.findViewById(R.id.morell).performClick();
		a.fPopupWindows.getContentView().findViewById(R.id.btn_share_qq).performClick();
		assertFalse(a.fPopupWindows.isShowing());
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(ShareOperationActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("5", share.getStringExtra("type"));
		assertEquals(P2, share.getStringExtra("contentUrl"));
		assertEquals("亲，我通过美妆天气APP分享给你一个链接：" + P2, share.getStringExtra("strContent"));

		a.webbtnback.performClick();
		assertTrue(a.isFinishing());
	}

	private static webViewActivityNoDialog open(String url) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), webViewActivityNoDialog.class).putExtra("loadUrl", url);
		return Robolectric.buildActivity(webViewActivityNoDialog.class, i).setup().get();
	}

	private static String loaded(webViewActivityNoDialog a) {
		return shadowOf(a.bWebView).getLastLoadedUrl();
	}

	// what the WebView reports as a page loads
	private static void pageLoads(webViewActivityNoDialog a) {
		ShadowWebView web = shadowOf(a.bWebView);
		// Reports progress before finish, and gives onPageFinished the WebView's current URL.
		web.getWebChromeClient().onProgressChanged(a.bWebView, 80);
		web.getWebViewClient().onPageFinished(a.bWebView, a.bWebView.getUrl());
	}

	private static int background(View v) {
		// Backgrounds are compared by the drawable resource they were created from.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}
}
