/*
 * Drives the video list screen on Robolectric against a local HTTP server whose address
 * `Await.server` writes into the app's server setting before each test. Three behaviours are
 * checked: paging by scroll, then opening a video and pull-to-refresh; that load-more and refresh
 * do not block the main looper while the server stalls; and the no-network tip with no fetch. Each
 * wait runs the main looper, so queued UI callbacks land before the assertions.
 */
package net.Renreren.Videoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class VideoViewListTest {
	/**
	 * Started in `up` and stopped in `down`, so each test gets a fresh copy of the data.
	 */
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
	public void listPagesOnScrollOpensAVideoAndRefreshes() throws Exception {
		VideoViewList a = Robolectric.buildActivity(VideoViewList.class).setup().get();
		// The adapter appears only once the first page has arrived.
		Await.until(() -> a.mAdapter != null);
		assertEquals(10, a.itemLists.size());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, a.imageToTopBtn.getVisibility());// 第一屏不显示回到顶部
		View row = a.mAdapter.getView(0, null, a.list);
		// The row's ids don't match what they show: `txt_duration` carries the subject, `like_btn`
		// the play length and `view_btn` the hit count (970 = 1000 − 30 × 1 for the first video).
		assertEquals("三分钟快速补水（第1期）", text(row, R.id.txt_duration));
		assertEquals("3'25", text(row, R.id.like_btn));
		assertEquals("970", text(row, R.id.view_btn));

		row.findViewById(R.id.user_photo).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(VideoListContent.class.getName(), open.getComponent().getClassName());
		assertEquals("2001", open.getStringExtra("ThreadID"));
		// The video URL comes back with the server's own address filled in.
		assertEquals(server.baseUrl() + "/video/v1.mp4", open.getStringExtra("VideoUrl"));

		// 滚到底部加载下一页，共25条、3页，之后不再加载
		for (int page = 2; page <= 4; page++) {
			Thread.sleep(550);// Util.isFastClick
			// Selecting the last row scrolls the list to its end, which asks for the next page.
			a.list.setSelection(a.itemLists.size() - 1);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
			// Expected rows: page 2 gives 20, page 3 gives 25, page 4 gives min(40, 25) = 25, so
			// the last pass proves nothing is added past the final page.
			int rows = Math.min(page * 10, 25);
			Await.until(() -> a.itemLists.size() == rows);
		}
		assertEquals(25, a.itemLists.size());
		assertEquals(View.VISIBLE, a.imageToTopBtn.getVisibility());
		assertEquals("自然裸妆教程（第25期）", a.itemLists.get(24).getSubject());

		// 下拉刷新：从第1页重新开始
		a.list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, a.imageToTopBtn.getVisibility());
		Thread.sleep(550);
		View pull = a.findViewById(R.id.sreach_list);
		// A drag from y = 20 to 300, then release, is the pull gesture; refresh must leave only
		// the first page's 10 rows.
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 20, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 150, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 300, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		Await.until(() -> a.itemLists.size() == 10);
	}

	@Test
	public void loadMoreAndRefreshFetchOffTheMainThread() throws Exception {
		VideoViewList a = Robolectric.buildActivity(VideoViewList.class).setup().get();
		Await.until(() -> a.mAdapter != null);
		try (ServerSocket silent = Await.silentServer()) {
			Thread.sleep(550);// Util.isFastClick
			a.onLoadMore();
			// The silent server holds each request 3 s, so a main-thread fetch would make this
			// idle take at least that long; under 2500 ms shows it didn't.
			assertTrue(Await.idleTime(1600) < 2500);
			Thread.sleep(550);
			a.onRefresh();
			assertTrue(Await.idleTime(1600) < 2500);
		}
	}

	@Test
	public void withoutNetworkTheTipShowsAndNothingIsFetched() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network makes the activity show its tip instead of fetching.
		shadowOf(cm).setActiveNetworkInfo(null);
		VideoViewList a = Robolectric.buildActivity(VideoViewList.class).setup().get();
		assertEquals(View.VISIBLE, a.findViewById(R.id.rlIsNoNet).getVisibility());
		assertEquals("网络不给力，请检查网络设置后再试", text(a.findViewById(android.R.id.content), R.id.text_des));
		assertEquals(View.GONE, a.findViewById(R.id.btnSumbit).getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertNull(a.mAdapter);
		assertTrue(a.itemLists.isEmpty());
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
