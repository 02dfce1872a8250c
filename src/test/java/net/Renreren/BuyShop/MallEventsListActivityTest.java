/*
 * Covers MallEventsListActivity opened with no extras as the popularity ranking: the title, 10
 * rows, badges for the top three and a number from fourth place, price and discount text, and
 * paging to 12. A buy click must raise the server's purchase count, which the test confirms by
 * querying Cls_Buy_Post. It repeats the silent-server check, then points HttpPostBLL.fDomain at a
 * closed port to show that the list stays empty and the dialog still closes.
 */
package net.Renreren.BuyShop;

import static net.Renreren.BuyShop.MZShopMainListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;

import com.bravadex.wheaterguide.R;

import java.time.Duration;

import net.Renreren.BLL.HttpPostBLL;

import org.json.JSONObject;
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
public class MallEventsListActivityTest {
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
	public void rankListShowsBadgesAndDiscountsPagesAndCountsABuy() throws Exception {
		// Built without an Intent; the title checked below is the one expected in that case.
		MallEventsListActivity a = Robolectric.buildActivity(MallEventsListActivity.class).setup().get();
		Await.until(() -> !a.myProgressDialog.isShowing());
		assertEquals("人气榜单", text(a.findViewById(android.R.id.content), R.id.textView2));
		assertEquals(10, a.itemLists.size());
		// 人气榜单按购买人数排序：前三名是徽章，第4名起是名次数字
		int[] badges = {R.drawable.user_rpb_1, R.drawable.user_rpb_2, R.drawable.user_rpb_3, R.drawable.user_popu_list};
		// Ranks 1 to 3 show only a badge drawable with empty text. Rank 4 uses user_popu_list with
		// the text "4".
		String[] ranks = {"", "", "", "4"};
		for (int i = 0; i < 4; i++) {
			// i + 1 skips the header at position 0.
			View row = a.list.getAdapter().getView(i + 1, null, a.list);
			View badge = row.findViewById(R.id.llMessNotice);
			assertEquals(badges[i], shadowOf(badge.getBackground()).getCreatedFromResId());
			assertEquals(ranks[i], text(row, R.id.txtNoticeHint));
		}
		View top = a.list.getAdapter().getView(1, null, a.list);
		assertEquals("海淘全球购 澳洲绵羊油滋润霜", text(top, R.id.pro_name));
		assertEquals("专享价:￥59.0", text(top, R.id.pro_price));
		assertEquals("512人已购买", text(top, R.id.pro_buy_number));
		assertEquals(" | 无折扣", text(top, R.id.pro_discount));
		// Position 3 is the third item, and it has a discount, unlike the first.
		assertEquals(" | 7.6折", text(a.list.getAdapter().getView(3, null, a.list), R.id.pro_discount));

		// 第2页（共12件）
		Thread.sleep(550);// Util.isFastClick
		a.list.setSelection(a.list.getCount() - 2);// 最后一行：布局后自动加载，1.5秒后取下一页
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
		Await.until(() -> a.itemLists.size() == 12);

		// 购买：淘宝替身报告失败，服务器上的购买人数加一
		Thread.sleep(550);
		// top was inflated before paging, and it is still bound to the first item.
		top.findViewById(R.id.pro_buy).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getLatestToast());
		// Reads page 1 of event "132" straight from the server. Its first entry is the clicked
		// item, which had 512 buyers before the click.
		JSONObject first = new JSONObject(Cls_Buy_Post.GetMallRecommendListPro(1, "132")).getJSONArray("data").getJSONObject(0);
		assertEquals("40000000403", first.getString("open_id"));
		// 512 before the click + 1 for this buy = 513.
		assertEquals(513, first.getInt("Hittimes"));
	}

	@Test
	public void fetchesLeaveTheScreenFreeAndAFailedRefreshListsNoRows() throws Exception {
		MallEventsListActivity a = Robolectric.buildActivity(MallEventsListActivity.class).setup().get();
		Await.until(() -> !a.myProgressDialog.isShowing());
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
		assertTrue(Await.idleTime(1600) < 2500);
		Thread.sleep(550);
		a.onRefresh();
		assertTrue(Await.idleTime(1600) < 2500);
		// 刷新失败清空了列表：列表被告知，上面也不再有旧行
		Await.until(() -> a.itemLists.isEmpty());
		assertTrue(told[0]);
		assertEquals(2, a.list.getCount());// 列表头和底部提示
	}

	@Test
	public void withoutServerTheListStaysEmptyAndTheDialogCloses() {
		// Loopback port 1 is used so that every fetch fails. The dialog is still expected to
		// close.
		HttpPostBLL.fDomain = "http://127.0.0.1:1";
		MallEventsListActivity a = Robolectric.buildActivity(MallEventsListActivity.class).setup().get();
		Await.until(() -> !a.myProgressDialog.isShowing());
		assertTrue(a.itemLists.isEmpty());
		// Data rows are the adapter count minus header and footer views, and 0 are expected.
		assertEquals(0, a.list.getAdapter().getCount() - a.list.getHeaderViewsCount() - a.list.getFooterViewsCount());
	}
}
