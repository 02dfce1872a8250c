/*
 * Drives HomeActivity under Robolectric against the server that Await.server() starts before each
 * test and stops after it. The tests cover the home list's paging, pull refresh, failed fetches
 * and row taps. Fetches finish off the main thread, so the tests poll the activity's itemLists
 * size with Await.until, and they advance the main looper with idleFor so delayed posts run.
 * Util.isFastClick drops a tap that comes within 500 ms of the last accepted one, so a 510 ms
 * sleep comes before each tap. One test calls isFastClick on purpose so that the next taps are
 * dropped. The header, footer and footerView helpers read views straight out of the list.
 */
package net.Renreren.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.Util;
import net.Renreren.Feature.FeatureContentActivity;
import net.Renreren.Sns.SnsBarListBigContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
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
	public void homeRowsThenPagesOnScrollRefreshAndRowOpens() throws Exception {
		HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// homedata's 6 rows, then GetBarRecommend's page 2 (page 1 is what the home rows stand for)
		Await.until(() -> a.itemLists.size() == 16);
		assertEquals("换季补水的三个小方法", a.itemLists.get(0).get("title"));

		// the list's end loads page 3, then the last page 4, then the app stops asking
		Thread.sleep(510);
		// Selecting the second-to-last position brings the list's end into view, which asks for
		// the next page, and the 1600 ms idle runs the load's delayed post.
		a.list.setSelection(a.list.getCount() - 2);
		idleFor(1600);
		Await.until(() -> a.itemLists.size() == 26);
		Thread.sleep(510);
		a.list.setSelection(a.list.getCount() - 2);
		idleFor(1600);
		// Page 3 took the count from 16 to 26, and the last page adds 6 more, so the count is now
		// 32.
		Await.until(() -> a.itemLists.size() == 32);
		Thread.sleep(510);
		a.list.setSelection(a.list.getCount() - 2);
		idleFor(1600);
		// A third trip to the end finds no further page, so the count is checked directly with
		// nothing to wait for.
		assertEquals(32, a.itemLists.size());

		// pull-down refresh: page 1 replaces the rows
		Thread.sleep(510);
		a.onRefresh();
		idleFor(1600);
		// The refresh drops all 32 rows and loads page 1's 10.
		Await.until(() -> a.itemLists.size() == 10);

		// a thread row (type 2) opens the thread detail
		Thread.sleep(510);
		// The adapter builds row 0's view fresh, and the click goes to its rel_main_click area,
		// where the row's tap handler sits.
		a.mAdapter.getView(0, null, a.list).findViewById(R.id.rel_main_click).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(SnsBarListBigContent.class.getName(), open.getComponent().getClassName());
		assertEquals("101", open.getStringExtra("ThreadID"));
	}

	@Test
	public void fetchesRunOffTheScreenAndAFailedRefreshLeavesNoRows() throws Exception {
		HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Await.until(() -> a.itemLists.size() == 16);
		// While the socket from Await.silentServer is open, the fetches below get no reply; the
		// try block closes it before the final check.
		try (ServerSocket silent = Await.silentServer()) {
			Thread.sleep(510);
			footerView(a).performClick();
			// Idling the looper for 1600 ms must report under 2500, which holds only if the
			// unanswered fetch does not hold the main thread.
			assertTrue(Await.idleTime(1600) < 2500);
			// The failed load puts the footer back to its idle text and leaves the 16 rows
			// untouched.
			Await.until(() -> "点击加载更多".equals(footer(a)));
			assertEquals(16, a.itemLists.size());

			Thread.sleep(510);
			Await.pull(a.findViewById(R.id.sreach_list));
			assertTrue(Await.idleTime(1600) < 2500);
			// the rows are cleared and nothing new has come: no old row stays on screen, and the list scrolls
			a.list.scrollListBy(300);
			assertEquals(1, a.list.getChildCount());
			// header() is the list's first child; it must go back to GONE once the failed refresh
			// ends.
			Await.until(() -> header(a).getVisibility() == View.GONE);
		}
		// A refresh that fails clears the old rows; it does not keep them.
		assertTrue(a.itemLists.isEmpty());
	}

	@Test
	public void aPullOrLoadDroppedAsAFastClickEndsItsIndicator() throws Exception {
		HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Await.until(() -> a.itemLists.size() == 16);
		// within 500 ms of the tap that opened the screen both are dropped; neither may stay at "正在加载…"
		Util.isFastClick();
		Await.pull(a.findViewById(R.id.sreach_list));
		footerView(a).performClick();
		// 3000 ms is enough for any delayed post that either dropped action leaves behind.
		idleFor(3000);
		assertEquals(View.GONE, header(a).getVisibility());
		assertEquals("点击加载更多", footer(a));
		assertEquals(16, a.itemLists.size());
	}

	@Test
	public void gridCellOpensItsRow() throws Exception {
		// A bare Activity hosts the adapter, so the intents that the cells start can be read from
		// its shadow.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		// Type 2 opens a thread with its id as ThreadID, while type 72 opens
		// FeatureContentActivity with its id as featid.
		rows.add(row("2", "102"));
		rows.add(row("72", "3"));
		GridCrossAdapter grid = new GridCrossAdapter(host, rows);
		Thread.sleep(510);
		grid.getView(0, null, null).findViewById(R.id.ItemImage).performClick();
		assertEquals("102", shadowOf(host).getNextStartedActivity().getStringExtra("ThreadID"));
		Thread.sleep(510);
		grid.getView(1, null, null).findViewById(R.id.ItemImage).performClick();
		Intent open = shadowOf(host).getNextStartedActivity();
		assertEquals(FeatureContentActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("3", open.getStringExtra("featid"));
	}

	/**
	 * Puts the same id under both path and object, so the test holds whichever of the two keys the
	 * adapter reads for its target; pic is left empty.
	 */
	private static HashMap<String, String> row(String type, String id) {
		HashMap<String, String> row = new HashMap<String, String>();
		row.put("pic", "");
		row.put("type", type);
		row.put("path", id);
		row.put("object", id);
		return row;
	}

	private static View header(HomeActivity a) {
		return ((ViewGroup) a.findViewById(R.id.sreach_list)).getChildAt(0);
	}

	private static String footer(HomeActivity a) {
		return footerView(a).getText().toString();
	}

	/**
	 * The list's adapter counts the footer as its last item, and that item's first child is the
	 * TextView whose text shows the loading state.
	 */
	private static TextView footerView(HomeActivity a) {
		ListAdapter all = a.list.getAdapter();
		return (TextView) ((ViewGroup) all.getView(all.getCount() - 1, null, a.list)).getChildAt(0);
	}

	/**
	 * Advances the main looper's clock by ms, running every post that falls due within that time.
	 */
	private static void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
