/*
 * Drives SnsBarListBigContent, the thread detail screen, using the server's data for thread 101
 * and an unknown thread 999. The tests cover the header fields, the web body, the reply floors,
 * like, collect and share, links in the body, refresh, and a reply that arrives before the last
 * page. Loading is asynchronous, so the tests poll until the adapter is set or the progress dialog
 * has closed. open() passes the ThreadID and Subject extras. collect() opens the more popup and
 * taps its collect button. texts() joins the text of every TextView in a view tree, so tests can
 * check with contains.
 */
package net.Renreren.Sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.MemoryCache;
import net.Renreren.Home.ShareOperationActivity;
import net.Renreren.ImageViewMore.PictureViewActivity;

import org.json.JSONArray;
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
public class SnsBarListBigContentTest {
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
	public void headerBodyFloorsAndRemainingReplies() {
		// With no Subject extra, the title must come from the server's reply.
		SnsBarListBigContent a = open("101", null);
		Await.until(() -> a.adapter != null);
		assertEquals("换季补水的三个小方法", a.tvThreadName.getText().toString());
		assertEquals("小雨点", a.tvUserAuthor.getText().toString());
		assertEquals("2015-06-01 09:30", a.tvCreateDate.getText().toString());
		assertEquals("＋关注", a.tvFollow.getText().toString());
		// Index 2 of getCompoundDrawables is the right-hand drawable next to the author's name.
		assertNotNull(a.tvUserAuthor.getCompoundDrawables()[2]);
		assertEquals(HttpPostBLL.fDomain + "/bar/apptc-101", shadowOf(a.fWebView).getLastLoadedUrl());

		String[] floors = { "沙发", "板凳", "3楼" };
		assertEquals(3, a.adapter.getCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(floors[i], text(a.adapter.getView(i, null, a.list), R.id.tvLandlord));
		}
		View row = a.adapter.getView(1, null, a.list);
		assertTrue(texts(row.findViewById(R.id.groups)).contains("同意楼上。"));
		TextView more = (TextView) row.findViewById(R.id.txtMore);
		// The row shows part of its replies inline, and this label counts the rest: one here.
		assertEquals("查看余下1条回复", more.getText().toString());
		more.performClick();
		// The remaining replies come from the server; the popup lists them together with the reply
		// already shown in the row.
		Await.until(() -> texts(a.menuWindow.getContentView()).contains("谢谢，回去试试。"));
		assertTrue(a.menuWindow.isShowing());
		assertTrue(texts(a.menuWindow.getContentView()).contains("适用，选清爽型的就好。"));
	}

	@Test
	public void likeCollectShareAndBodyLinks() throws Exception {
		SnsBarListBigContent a = open("101", null);
		Await.until(() -> a.adapter != null);
		a.btLike.performClick();
		Await.until(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
		collect(a);
		Await.until(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
		// A second collect on the same thread undoes the first, so the toast turns into the cancel
		// message.
		collect(a);
		Await.until(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()));

		a.btShare.performClick();
		// nothing on this page handles "复制链接": not shown
		assertEquals(View.GONE, a.fPopupWindows.getContentView().findViewById(R.id.btn_copy).getVisibility());
		a.fPopupWindows.getContentView().findViewById(R.id.btn_share_qzone).performClick();
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(ShareOperationActivity.class.getName(), share.getComponent().getClassName());
		// The qzone button passes type 3, which ShareOperationActivity maps to its third platform
		// name.
		assertEquals("3", share.getStringExtra("type"));
		assertEquals(HttpPostBLL.fDomain + "/bar/apptc-101", share.getStringExtra("contentUrl"));
		assertEquals("换季补水的三个小方法", share.getCharSequenceExtra("strContent").toString());

		WebViewClient client = shadowOf(a.fWebView).getWebViewClient();
		// Link handling goes through the same 500 ms click window as the taps before it, so the
		// test sleeps past it first.
		Thread.sleep(510);
		client.shouldOverrideUrlLoading(a.fWebView, "http://h/bar/t-102&mftype=2");
		assertEquals("102", shadowOf(a).getNextStartedActivity().getStringExtra("ThreadID"));
	}

	@Test
	public void pictureLinkPagesThroughTheThreadsPictures() {
		SnsBarListBigContent a = open("101", null);
		Await.until(() -> a.adapter != null);
		String second = HttpPostBLL.fDomain + "/img/t101b_480x360.png";
		// A link to one of the thread's pictures opens PictureViewActivity with that URL. The web
		// view does not load it.
		shadowOf(a.fWebView).getWebViewClient().shouldOverrideUrlLoading(a.fWebView, second);
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(PictureViewActivity.class.getName(), view.getComponent().getClassName());
		assertEquals(second, view.getStringExtra("imgUrl"));

		PictureViewActivity p = Robolectric.buildActivity(PictureViewActivity.class, view).setup().get();
		TextView index = (TextView) p.findViewById(R.id.txtPageIndex);
		// The link was the second of the thread's two pictures, so the viewer starts at 2/2;
		// paging to item 0 shows 1/2.
		assertEquals("2/2", index.getText().toString());
		((ViewPager) p.findViewById(R.id.viewPager)).setCurrentItem(0);
		assertEquals("1/2", index.getText().toString());
	}

	@Test
	public void unknownThreadKeepsItsExtrasAndActionsFail() {
		// Thread 999 is not in the data, so the Subject extra stays as the title and like and
		// collect both fail.
		SnsBarListBigContent a = open("999", "从列表带来的标题");
		Await.until(() -> !a.myProgressDialog.isShowing());
		assertEquals("从列表带来的标题", a.tvThreadName.getText().toString());
		assertNull(a.adapter);
		a.btLike.performClick();
		Await.until(() -> "点赞失败，请稍候尝试！".equals(ShadowToast.getTextOfLatestToast()));
		collect(a);
		Await.until(() -> "收藏失败，请稍候尝试！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void refreshRunsOffTheScreenAndShowsTheRemainingPosts() throws Exception {
		SnsBarListBigContent a = open("101", null);
		Await.until(() -> a.adapter != null);
		a.adapter.getView(0, null, a.list);
		// After this deletion the refresh finds 2 posts, and the former second post comes first.
		Cls_Bar_Post.PostDelete(12L, "5001");// its author deletes the first reply elsewhere
		Thread.sleep(510);
		a.onRefresh();
		Await.idleTime(1600);
		Await.until(() -> a.itemLists.size() == 2);
		assertEquals("男生也适用吗？", text(a.adapter.getView(0, null, a.list), R.id.tvBarThreadBody));

		// a refresh that gets no answer holds the screen no longer than its delay
		Await.silentServer();
		Thread.sleep(510);
		a.onRefresh();
		// Idling for 1600 ms must report under 2500, so the unanswered refresh holds the screen no
		// longer than its delay.
		assertTrue(Await.idleTime(1600) < 2500);
	}

	@Test
	public void replySentBeforeTheLastPageComesOnceAtTheEndWithItsPicture() throws Exception {
		// thread 101 with 11 posts on two pages; the last is the reply the user has just sent
		server.stop();
		JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
		JSONArray posts = data.getJSONArray("threads").getJSONObject(0).getJSONArray("posts");
		String body = "我也试试<img src=\"https://img.example/r.jpg\">";
		// Posts 4 to 11 are added with ids "60" plus i, so i = 4 gives "604" and i = 11 gives
		// "6011". With the 3 existing posts, the thread has 11, and the last one holds the image
		// reply.
		for (int i = 4; i <= 11; i++) {
			posts.put(new JSONObject().put("PostId", "60" + i).put("UserId", "13").put("Body", i < 11 ? i + "楼" : body)
					.put("DateCreated", "2015-06-02 10:00").put("children", new JSONArray()));
		}
		Path file = Files.createTempFile("data", ".json");
		Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
		// Await.server() reads the data path from this property while it starts, so the property
		// and the temporary file are removed right after.
		System.setProperty("standin.data", file.toString());
		server = Await.server();
		System.clearProperty("standin.data");
		Files.delete(file);
		// A 330×220 bitmap is stored under the reply's image URL; the bounds check at the end
		// depends on this size.
		new MemoryCache().put("https://img.example/r.jpg", Bitmap.createBitmap(330, 220, Bitmap.Config.ARGB_8888));

		SnsBarListBigContent a = open("101", null);
		Await.until(() -> a.adapter != null);
		// The first page holds 10 of the 11 posts.
		assertEquals(10, a.itemLists.size());
		JSONObject reply = new JSONObject().put("ThreadId", "101").put("PostId", "6011").put("UserId", "13").put("Body", body);
		// Result code 11 with FromReplyData hands the screen the user's new reply 6011 before page
		// 2 has loaded.
		a.onActivityResult(0, 11, new Intent().putExtra("FromReplyData",
				new JSONObject().put("code", 1).put("msg", "成功").put("data", new JSONArray().put(reply)).toString()));
		Await.idleTime(2100);
		Thread.sleep(510);
		a.onLoadMore();
		Await.idleTime(1600);
		Await.until(() -> a.itemLists.size() > 10);
		// Page 2 also brings post 6011, yet the count is 11, not 12: the reply appears once, at
		// the end.
		assertEquals(11, a.itemLists.size());
		assertEquals(6011L, (long) a.itemLists.get(10).getPostId());

		TextView shown = (TextView) a.adapter.getView(10, null, a.list).findViewById(R.id.tvBarThreadBody);
		Drawable picture = ((Spanned) shown.getText()).getSpans(0, shown.length(), ImageSpan.class)[0].getDrawable();
		// The test waits for the image span's drawable to reach level 1 before checking its
		// bounds.
		Await.until(() -> picture.getLevel() == 1);
		int width = a.getWindowManager().getDefaultDisplay().getWidth() - 60;
		// The width is the display width minus 60, and the height keeps the bitmap's 330:220
		// ratio. For example, a 480-wide display gives a width of 420 and a height of (int)(420f /
		// 330 × 220) = 280.
		assertEquals(new Rect(0, 0, width, (int) ((float) width / 330 * 220)), picture.getBounds());
	}

	private static SnsBarListBigContent open(String id, String subject) {
		Intent intent = new Intent().putExtra("ThreadID", id).putExtra("Subject", subject);
		return Robolectric.buildActivity(SnsBarListBigContent.class, intent).setup().get();
	}

	private static void collect(SnsBarListBigContent a) {
		a.lineMore.performClick();
		a.fPopupWindows.getContentView().findViewById(R.id.btn_cellect).performClick();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * A TextView, buttons included, adds its own text and a newline. A ViewGroup adds the text of
	 * its children in order, depth first. Any other view adds nothing.
	 */
	static String texts(View v) {
		if (v instanceof TextView) {
			return ((TextView) v).getText() + "\n";
		}
		StringBuilder b = new StringBuilder();
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				b.append(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return b.toString();
	}
}
