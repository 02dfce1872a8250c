/*
 * Runs MZShopMainListActivity and MallEventsListActivity against a StandInServer. The first test
 * walks the brand list in order: 10 rows on the first page, how a row is drawn, paging to 12 items
 * with the end footer, pull-to-refresh back to 10, and item, buy and cart clicks that start
 * nothing. It ends with the header opening event 23, whose screen is built from the captured
 * Intent. The second test makes the server silent and checks that load-more and refresh do not
 * hold the main looper and that a failed refresh empties the list.
 */
package net.Renreren.BuyShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class MZShopMainListActivityTest {
	private StandInServer server;

	@Before
	public void up() throws Exception {
		// Each test gets its server from Await.server and stops it in down.
		server = Await.server();
	}

	@After
	public void down() {
		server.stop();
	}

	@Test
	public void brandListPagesRefreshesAndOpensItemCartAndEvent() throws Exception {
		MZShopMainListActivity a = Robolectric.buildActivity(MZShopMainListActivity.class).setup().get();
		// The first page load ends by closing the progress dialog, so this waits for the data.
		Await.until(() -> !a.myProgressDialog.isShowing());
		assertEquals(10, a.itemLists.size());
		// 第1行：6个功效只显示5个；划线原价，按钮上是专享价
		View row = a.list.getAdapter().getView(1, null, a.list);
		assertEquals("日本玻尿酸化妆水", text(row, R.id.pro_name));
		assertEquals("￥168.0", text(row, R.id.pro_price));
		// The AND with STRIKE_THRU_TEXT_FLAG checks that the original price is drawn struck
		// through.
		assertTrue((((TextView) row.findViewById(R.id.pro_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals("￥128.0", text(row, R.id.pro_buy_number));
		LinearLayout tags = (LinearLayout) row.findViewById(R.id.viewGroup);
		assertEquals(5, tags.getChildCount());
		assertEquals("保湿", ((TextView) tags.getChildAt(0)).getText().toString());
		// 全角逗号也分开
		assertEquals(2, ((LinearLayout) a.list.getAdapter().getView(2, null, a.list).findViewById(R.id.viewGroup)).getChildCount());

		// 滚到底部加载第2页（共12件），之后显示已到底
		Thread.sleep(550);// Util.isFastClick
		a.list.setSelection(a.list.getCount() - 2);// 最后一行：布局后自动加载，1.5秒后取下一页
		// 3200 ms of looper time covers the 1.5 s delay before the next page is requested.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
		// The reply arrives on another thread, so the test also waits in real time after advancing
		// the looper.
		Await.until(() -> a.itemLists.size() == 12);
		assertEquals("瑞士抗初老眼霜", a.itemLists.get(11).getMFName());
		ListAdapter all = a.list.getAdapter();
		// The last adapter position is the footer, and its first child holds the end text.
		assertEquals("已经到底了", ((TextView) ((ViewGroup) all.getView(all.getCount() - 1, null, a.list)).getChildAt(0)).getText().toString());

		// 下拉刷新：回到第1页
		a.list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(550);
		View pull = a.findViewById(R.id.sreach_list);
		// The finger goes down at y = 20 and moves to y = 300, a 280-pixel drag in two steps.
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 20, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 150, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 300, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		Await.until(() -> a.itemLists.size() == 10);

		// 商品、购买按钮和购物车都交给淘宝（替身）：报告失败，从不支付
		Thread.sleep(550);
		row.performClick();
		Thread.sleep(550);
		row.findViewById(R.id.buy_btn).performClick();
		a.findViewById(R.id.btnShowCart).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Expected to fail without a toast and without opening any screen.
		assertNull(ShadowToast.getLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());

		// 列表头打开活动23「海淘全球购」
		Thread.sleep(550);
		a.list.getAdapter().getView(0, null, a.list).findViewById(R.id.shop_pp_line).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(MallEventsListActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("23", open.getStringExtra("eventID"));
		assertEquals("海淘全球购", open.getStringExtra("eventName"));

		// 该活动的商品：按活动取，没有排名徽章
		MallEventsListActivity e = Robolectric.buildActivity(MallEventsListActivity.class, open).setup().get();
		Await.until(() -> !e.myProgressDialog.isShowing());
		assertEquals("海淘全球购", text(e.findViewById(android.R.id.content), R.id.textView2));
		View first = e.list.getAdapter().getView(1, null, e.list);
		assertEquals("海淘全球购 日本玻尿酸化妆水", text(first, R.id.pro_name));
		// Event lists are expected to hide the rank badge.
		assertEquals(View.GONE, first.findViewById(R.id.llMessNotice).getVisibility());
	}

	@Test
	public void fetchesLeaveTheScreenFreeAndAFailedRefreshListsNoRows() throws Exception {
		MZShopMainListActivity a = Robolectric.buildActivity(MZShopMainListActivity.class).setup().get();
		Await.until(() -> !a.myProgressDialog.isShowing());
		// A one-element array, so the anonymous observer can record the notification.
		boolean[] told = {false};
		a.list.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				told[0] = true;
			}
		});
		// 服务器不应答：加载更多和下拉刷新都不卡住界面
		Await.silentServer();
		Thread.sleep(550);// Util.isFastClick
		a.onLoadMore();
		// Await.idleTime(1600) must return under 2500 while the server stays silent, so load-more
		// cannot hold the main looper.
		assertTrue(Await.idleTime(1600) < 2500);
		Thread.sleep(550);
		a.onRefresh();
		assertTrue(Await.idleTime(1600) < 2500);
		// 刷新失败清空了列表：列表被告知，上面也不再有旧行
		Await.until(() -> a.itemLists.isEmpty());
		assertTrue(told[0]);
		assertEquals(2, a.list.getCount());// 列表头和底部提示
	}

	/**
	 * Package-visible and static, so MallEventsListActivityTest imports it too.
	 */
	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
