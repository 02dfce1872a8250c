/*
 * Drives FeatureMainListActivity and FeatureContentActivity against a StandInServer. The list
 * pages by 10 over 23 features, refreshes back to 10, and opens a feature by its id. The content
 * screen loads the server's page in its WebView, and its WebViewClient sends links through
 * Util.sendUrlToTB; an mftype too large for an int is refused. Other tests make the server silent,
 * block fetches with a recent Util.isFastClick, or remove the active network, then check header,
 * footer and rows. Helpers read the pull header as child 0 of sreach_list and the footer as the
 * last adapter position.
 */
package net.Renreren.Feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.Util;
import net.Renreren.BuyShop.MallEventsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class FeatureMainListActivityTest {
	private StandInServer server;

	@Before
	public void up() throws Exception {
		server = Await.server();
	}

	@After
	public void down() {
		server.stop();
	}

	@Test
	public void listPagesOnScrollRefreshesAndRowOpensItsPage() throws Exception {
		FeatureMainListActivity a = Robolectric.buildActivity(FeatureMainListActivity.class).setup().get();
		// mAdapter is null until the first page arrives, so waiting on it waits for the data.
		Await.until(() -> a.mAdapter != null);
		assertEquals(10, a.itemLists.size());
		View row = a.mAdapter.getView(1, null, a.list);
		assertEquals("敏感肌的温和护理", text(row, R.id.txt_title));
		assertEquals("少即是多", text(row, R.id.tvDescriptionText));
		assertEquals("410", text(row, R.id.tvHitTimes));

		// 23个专题、3页：滚到底部加载下一页，第3页之后不再请求
		for (int page = 2; page <= 4; page++) {
			Thread.sleep(550);// Util.isFastClick
			// Selecting the last data row brings the footer into view, which starts the next page.
			a.list.setSelection(a.itemLists.size() - 1);
			idleFor(1600);
			// Expected rows per page: 2 gives 20, 3 gives 23, and 4 gives min(40, 23) = 23. So the
			// fourth pass proves that nothing more is fetched.
			int rows = Math.min(page * 10, 23);
			// Also waiting for the footer to leave its loading text means the fetch has finished,
			// not just that rows were added.
			Await.until(() -> a.itemLists.size() == rows && !"正在加载…".equals(footer(a)));
			if (page == 2) {// 还有第3页：底部不说“已经到底了”
				assertEquals("点击加载更多", footer(a));
			}
		}
		assertEquals(23, a.itemLists.size());
		assertEquals("卸妆的学问（第23期）", a.itemLists.get(22).get("title"));

		// 下拉刷新：第1页替换全部
		Thread.sleep(550);
		a.onRefresh();
		idleFor(1600);
		Await.until(() -> a.itemLists.size() == 10);

		// row was inflated before the refresh, and its click still opens featid 2.
		row.findViewById(R.id.rel_main_click).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(FeatureContentActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("2", open.getStringExtra("featid"));

		// 专题页：服务器的页面，页内链接（活动，mftype=60）交给Util.sendUrlToTB
		FeatureContentActivity c = Robolectric.buildActivity(FeatureContentActivity.class, open).setup().get();
		// The WebView URL is fDomain + "/feature/appzt-" + featid.
		String url = shadowOf(c.fWebView).getLastLoadedUrl();
		assertEquals(HttpPostBLL.fDomain + "/feature/appzt-2", url);
		String page;
		// The page is fetched separately, so its actual HTML can be searched for a link.
		try (InputStream in = new URL(url).openStream()) {
			page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		assertTrue(page.contains("精简步骤"));
		Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
		m.find();
		WebViewClient client = shadowOf(c.fWebView).getWebViewClient();
		Thread.sleep(550);
		// The first href is unescaped from &amp; and passed in. A true return means the client
		// handled the link instead of the WebView loading it.
		assertTrue(client.shouldOverrideUrlLoading(c.fWebView, m.group(1).replace("&amp;", "&")));
		Intent event = shadowOf(c).getNextStartedActivity();
		assertEquals(MallEventsListActivity.class.getName(), event.getComponent().getClassName());
		assertEquals("1", event.getStringExtra("eventID"));
		assertEquals("夏日补水季", event.getStringExtra("eventName"));

		// 链接类型超出int：禁止访问
		client.shouldOverrideUrlLoading(c.fWebView, "http://h/x?a=1&mftype=99999999999");
		assertEquals("禁止访问无效链接地址！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(c).getNextStartedActivity());
	}

	@Test
	public void fetchesRunOffTheScreenAndAFailedRefreshLeavesNoRows() throws Exception {
		FeatureMainListActivity a = Robolectric.buildActivity(FeatureMainListActivity.class).setup().get();
		Await.until(() -> a.mAdapter != null);
		// Await.silentServer returns a ServerSocket. The try block closes it, and the checks after
		// the block run once the failed fetches have ended.
		try (ServerSocket silent = Await.silentServer()) {
			Thread.sleep(510);
			// Tapping the footer starts load-more.
			footerView(a).performClick();
			assertTrue(Await.idleTime(1600) < 2500);
			// After the failure the footer returns to its tap text, and the 10 rows are kept.
			Await.until(() -> "点击加载更多".equals(footer(a)));
			assertEquals(10, a.itemLists.size());

			Thread.sleep(510);
			Await.pull(a.findViewById(R.id.sreach_list));
			assertTrue(Await.idleTime(1600) < 2500);
			// 列表已清空、还没有新数据：屏幕上不再有旧的行，滚动也不出错
			a.list.scrollListBy(300);
			// After the scroll, one child view is expected, so none of the old rows are drawn.
			assertEquals(1, a.list.getChildCount());
			Await.until(() -> header(a).getVisibility() == View.GONE);
		}
		assertTrue(a.itemLists.isEmpty());
		assertEquals("点击加载更多", footer(a));
	}

	@Test
	public void aPullOrLoadDroppedAsAFastClickEndsItsIndicator() throws Exception {
		FeatureMainListActivity a = Robolectric.buildActivity(FeatureMainListActivity.class).setup().get();
		Await.until(() -> a.mAdapter != null);
		// 打开本页的点击之后500毫秒内：下拉和底部加载都被挡下，提示不能一直停在“正在加载…”
		Util.isFastClick();
		Await.pull(a.findViewById(R.id.sreach_list));
		footerView(a).performClick();
		// 3000 ms of looper time gives any delayed reset of the header and footer time to run.
		idleFor(3000);
		assertEquals(View.GONE, header(a).getVisibility());
		assertEquals("点击加载更多", footer(a));
		assertEquals(10, a.itemLists.size());
	}

	@Test
	public void withoutNetworkTheTipShowsAndNothingIsFetched() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the screen is expected to show its tip and skip fetching.
		shadowOf(cm).setActiveNetworkInfo(null);
		FeatureMainListActivity a = Robolectric.buildActivity(FeatureMainListActivity.class).setup().get();
		assertEquals(View.VISIBLE, a.findViewById(R.id.rlIsNoNet).getVisibility());
		assertEquals("网络不给力，请检查网络设置后再试", ((TextView) a.findViewById(R.id.text_des)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.btnSumbit).getVisibility());
		idleFor(2000);
		// mAdapter stays null, which shows that no page was loaded.
		assertNull(a.mAdapter);
		assertTrue(a.itemLists.isEmpty());
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static View header(FeatureMainListActivity a) {
		return ((ViewGroup) a.findViewById(R.id.sreach_list)).getChildAt(0);
	}

	private static String footer(FeatureMainListActivity a) {
		return footerView(a).getText().toString();
	}

	private static TextView footerView(FeatureMainListActivity a) {
		ListAdapter all = a.list.getAdapter();
		// The last adapter position holds the footer view, and its first child is the TextView.
		return (TextView) ((ViewGroup) all.getView(all.getCount() - 1, null, a.list)).getChildAt(0);
	}

	private static void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
