package net.Renreren.Sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.Home.ShareOperationActivity;
import net.Renreren.ImageViewMore.PictureViewActivity;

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
		SnsBarListBigContent a = open("101", null);
		Await.until(() -> a.adapter != null);
		assertEquals("换季补水的三个小方法", a.tvThreadName.getText().toString());
		assertEquals("小雨点", a.tvUserAuthor.getText().toString());
		assertEquals("2015-06-01 09:30", a.tvCreateDate.getText().toString());
		assertEquals("＋关注", a.tvFollow.getText().toString());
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
		assertEquals("查看余下1条回复", more.getText().toString());
		more.performClick();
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
		collect(a);
		Await.until(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()));

		a.btShare.performClick();
		// nothing on this page handles "复制链接": not shown
		assertEquals(View.GONE, a.fPopupWindows.getContentView().findViewById(R.id.btn_copy).getVisibility());
		a.fPopupWindows.getContentView().findViewById(R.id.btn_share_qzone).performClick();
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(ShareOperationActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("3", share.getStringExtra("type"));
		assertEquals(HttpPostBLL.fDomain + "/bar/apptc-101", share.getStringExtra("contentUrl"));
		assertEquals("换季补水的三个小方法", share.getCharSequenceExtra("strContent").toString());

		WebViewClient client = shadowOf(a.fWebView).getWebViewClient();
		Thread.sleep(510);
		client.shouldOverrideUrlLoading(a.fWebView, "http://h/bar/t-102&mftype=2");
		assertEquals("102", shadowOf(a).getNextStartedActivity().getStringExtra("ThreadID"));
	}

	@Test
	public void pictureLinkPagesThroughTheThreadsPictures() {
		SnsBarListBigContent a = open("101", null);
		Await.until(() -> a.adapter != null);
		String second = HttpPostBLL.fDomain + "/img/t101b_480x360.png";
		shadowOf(a.fWebView).getWebViewClient().shouldOverrideUrlLoading(a.fWebView, second);
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(PictureViewActivity.class.getName(), view.getComponent().getClassName());
		assertEquals(second, view.getStringExtra("imgUrl"));

		PictureViewActivity p = Robolectric.buildActivity(PictureViewActivity.class, view).setup().get();
		TextView index = (TextView) p.findViewById(R.id.txtPageIndex);
		assertEquals("2/2", index.getText().toString());
		((ViewPager) p.findViewById(R.id.viewPager)).setCurrentItem(0);
		assertEquals("1/2", index.getText().toString());
	}

	@Test
	public void unknownThreadKeepsItsExtrasAndActionsFail() {
		SnsBarListBigContent a = open("999", "从列表带来的标题");
		Await.until(() -> !a.myProgressDialog.isShowing());
		assertEquals("从列表带来的标题", a.tvThreadName.getText().toString());
		assertNull(a.adapter);
		a.btLike.performClick();
		Await.until(() -> "点赞失败，请稍候尝试！".equals(ShadowToast.getTextOfLatestToast()));
		collect(a);
		Await.until(() -> "收藏失败，请稍候尝试！".equals(ShadowToast.getTextOfLatestToast()));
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
