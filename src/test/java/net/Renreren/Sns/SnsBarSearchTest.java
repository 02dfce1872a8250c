/*
 * Drives the post search screens under Robolectric against the HTTP server that Await.server()
 * starts before each test and down() stops after it. PostSearchTagList is checked for the tags it
 * lays out and for how its search button hands typed text to SnsBarSearchList. The tags come
 * either from the server or from a pJsonData extra. The results screen is checked for its two
 * pages, row binding and clicks, a repeated search, its header page's links, the no-result tip,
 * and that unanswered requests leave the main looper free.
 */
package net.Renreren.Sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BuyShop.MallEventsListActivity;
import net.Renreren.CustomControls.TagListView;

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
public class SnsBarSearchTest {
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
	public void tagsBuiltInOrOfTheSectionAndTheSearchButton() {
		PostSearchTagList a = Robolectric.buildActivity(PostSearchTagList.class).setup().get();
		TagListView tags = (TagListView) a.findViewById(R.id.tagview);
		// Tags are added once the load completes, so the test waits for all 15 of the default list
		// before reading the first one.
		Await.until(() -> tags.getChildCount() == 15);
		assertEquals("祛痘", ((TextView) tags.getChildAt(0)).getText().toString());

		// With the field empty, the button must only toast a prompt and start no activity.
		a.ibSearchButton.performClick();
		assertEquals("请输入搜索关键字！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
		a.etSearchText.setText("补水");
		a.ibSearchButton.performClick();
		Intent search = shadowOf(a).getNextStartedActivity();
		assertEquals(SnsBarSearchList.class.getName(), search.getComponent().getClassName());
		assertEquals("补水", search.getStringExtra("SearchText"));

		// A SectionId of "2" switches the screen to another list of 4 tags, the first being 口红,
		// instead of the default 15.
		PostSearchTagList b = Robolectric.buildActivity(PostSearchTagList.class,
				new Intent().putExtra("SectionId", "2")).setup().get();
		TagListView sectionTags = (TagListView) b.findViewById(R.id.tagview);
		Await.until(() -> sectionTags.getChildCount() == 4);
		assertEquals("口红", ((TextView) sectionTags.getChildAt(0)).getText().toString());
	}

	@Test
	public void atMost25Tags() {
		// Builds {"code":1,"data":"t0;t1;...;t29"}, thirty semicolon-separated tags handed in as
		// pJsonData; the screen must lay out only the first 25.
		StringBuilder data = new StringBuilder("{\"code\":1,\"data\":\"t0");
		for (int i = 1; i < 30; i++) {
			data.append(";t").append(i);
		}
		PostSearchTagList a = Robolectric.buildActivity(PostSearchTagList.class,
				new Intent().putExtra("pJsonData", data.append("\"}").toString())).setup().get();
		TagListView tags = (TagListView) a.findViewById(R.id.tagview);
		Await.until(() -> tags.getChildCount() > 0);
		assertEquals(25, tags.getChildCount());
	}

	@Test
	public void resultsPageOnScrollRowOpensAndHeaderLinks() throws Exception {
		// "期" is in the subject of each of the 25 video threads: 20 on page 1, 5 on page 2
		SnsBarSearchList a = search("期");
		Await.until(() -> a.adapter != null);
		assertEquals(20, a.itemLists.size());
		assertEquals(HttpPostBLL.fDomain + "/p/c/activity-153", shadowOf(a.bWebView).getLastLoadedUrl());
		// Each 510 ms pause in these tests comes before an action that starts a load or a screen;
		// it is the same wait the video test marks as Util.isFastClick.
		Thread.sleep(510);
		// Selecting the second-to-last row reaches the end of the list, and idling the looper 1600
		// ms runs the delayed load-more, which appends page 2's five threads: 20 + 5 = 25.
		a.list.setSelection(a.list.getCount() - 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		Await.until(() -> a.itemLists.size() == 25);
		// a row shows the thread now at its position, as its click opens
		a.adapter.getView(0, null, a.list);
		a.itemLists.add(0, a.itemLists.remove(1));
		a.adapter.notifyDataSetChanged();
		assertEquals(a.itemLists.get(0).getSubject(),
				((TextView) a.adapter.getView(0, null, a.list).findViewById(R.id.txt_title)).getText().toString());

		a.adapter.getView(0, null, a.list).findViewById(R.id.center_rel).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(SnsBarListBigContent.class.getName(), open.getComponent().getClassName());
		assertEquals(String.valueOf(a.itemLists.get(0).getThreadId()), open.getStringExtra("ThreadID"));

		// a second search: the rows on screen are the new results'
		a.etSearchText.setText("祛痘");
		Thread.sleep(510);
		a.ibSearchButton.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		Await.until(() -> a.adapter != null);
		assertEquals("油皮男生的祛痘经历", a.itemLists.get(0).getSubject());
		View first = a.list.getAdapter().getView(1, null, a.list);// after the header page
		assertEquals("油皮男生的祛痘经历", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());

		// the header page's links are in the app's link form: the first one is an event (mftype 60)
		String page;
		// Reads the header page straight from the server and takes its first href; &amp; is turned
		// back into & because the raw HTML escapes it.
		try (InputStream in = new URL(HttpPostBLL.fDomain + "/p/c/activity-153").openStream()) {
			page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
		m.find();
		Thread.sleep(510);
		// Passing that link to the WebViewClient, as a tap on it would, must open the mall event
		// screen with the link's id and name as extras.
		shadowOf(a.bWebView).getWebViewClient().shouldOverrideUrlLoading(a.bWebView, m.group(1).replace("&amp;", "&"));
		Intent event = shadowOf(a).getNextStartedActivity();
		assertEquals(MallEventsListActivity.class.getName(), event.getComponent().getClassName());
		assertEquals("1", event.getStringExtra("eventID"));
		assertEquals("夏日补水季", event.getStringExtra("eventName"));
	}

	@Test
	public void noMatchShowsTheTip() {
		SnsBarSearchList a = search("没有这个词");
		Await.until(() -> a.txt_nodate_tip.getVisibility() == View.VISIBLE);
		assertEquals("没找到帖子，换一个关键词试试哦~", a.txt_nodate_tip.getText().toString());
		assertNull(a.adapter);
	}

	@Test
	public void nextPageAndSearchThatGetNoAnswerLeaveTheScreenFree() throws Exception {
		SnsBarSearchList a = search("期");
		Await.until(() -> a.adapter != null);
		// From here requests get no answer. Each idleTime(1600) must stay under 2500 ms, so
		// neither onLoadMore nor a new search holds the main thread while it waits.
		Await.silentServer();
		Thread.sleep(510);
		a.onLoadMore();
		assertTrue(Await.idleTime(1600) < 2500);
		Thread.sleep(510);
		a.ibSearchButton.performClick();
		assertTrue(Await.idleTime(1600) < 2500);
	}

	private static SnsBarSearchList search(String text) {
		return Robolectric.buildActivity(SnsBarSearchList.class, new Intent().putExtra("SearchText", text)).setup().get();
	}
}
