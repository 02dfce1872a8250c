/*
 * Tests the video post screen VideoListContent on a 320x480 mdpi screen, so swipe distances map to
 * known fractions of width and height. Each test opens thread 2001 or 101 with a video on the
 * local server and waits for the reply adapter. The tests cover head and reply rows, the
 * child-reply popup, and deleting a managed reply first with a failing and then a working server.
 * They also cover a refresh with no answer, playback with controls and swipe gestures, controls
 * that hide, stopping on back, and starting at once on Wi-Fi.
 */
package net.Renreren.Videoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import net.Renreren.BLL.HttpPostBLL;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class VideoListContentTest {
	/**
	 * The toast that the like and reply buttons show instead of acting.
	 */
	private static final String DOWNLOAD = "更多体验，更多惊喜，请下载美肤APP(设置-下载美肤)";
	private StandInServer server;
	/**
	 * Kept so a test can drive the activity through pause, stop and destroy after it finishes.
	 */
	private ActivityController<VideoListContent> controller;

	@Before
	public void up() throws Exception {
		server = Await.server();
	}

	@After
	public void down() {
		server.stop();
	}

	private VideoListContent open(String threadId) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoListContent.class)
				.putExtra("ThreadID", threadId).putExtra("VideoUrl", server.baseUrl() + "/video/v1.mp4");
		controller = Robolectric.buildActivity(VideoListContent.class, i).setup();
		VideoListContent a = controller.get();
		// Rows arrive after the load, so open() returns only once the adapter exists.
		Await.until(() -> a.adapter != null);
		return a;
	}

	@Test
	public void detailShowsPostsChildRepliesAndDeletesAManagedPost() {
		VideoListContent a = open("2001");
		assertEquals("三分钟快速补水（第1期）", text(a.fHeadView, R.id.tvThreadName));
		assertEquals("浏览:970", text(a.fHeadView, R.id.tvHitTimes));
		assertEquals("赞:3", text(a.fHeadView, R.id.tvZanTimes));
		assertEquals(2, a.itemLists.size());
		View row = a.adapter.getView(0, null, a.list);
		TextView more = row.findViewById(R.id.txtMore);
		assertEquals("查看余下2条回复", more.getText().toString());

		more.performClick();// android:onClick="ShowMorePost"
		assertTrue(a.menuWindow.isShowing());
		// Four replies with a divider between each pair make the 7 children awaited next.
		ViewGroup replies = a.menuWindow.getContentView().findViewById(R.id.groups);
		Await.until(() -> replies.getChildCount() == 7);// 2 carried with the post, 2 fetched, with dividers
		a.menuWindow.dismiss();

		View manage = row.findViewById(R.id.llManagebg);
		assertEquals(View.VISIBLE, manage.getVisibility());
		HttpPostBLL.fDomain = "http://127.0.0.1:1";// 删除失败：提示失败，不再列出一遍帖子
		manage.performClick();// android:onClick="favoriteManage"
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Waits for either a toast or a change in the list, so a list that was wrongly reloaded
		// fails the next checks instead of timing out.
		Await.until(() -> ShadowToast.getTextOfLatestToast() != null || a.itemLists.size() != 2);
		assertEquals("网络不给力哟~~", ShadowToast.getTextOfLatestToast());
		assertEquals(2, a.itemLists.size());
		// Restoring the domain lets the second delete reach the server.
		HttpPostBLL.fDomain = server.baseUrl();
		manage.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Await.until(() -> "删除帖子回复成功！".equals(ShadowToast.getTextOfLatestToast()));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));// 刷新：删掉的回复不再列出
		Await.until(() -> a.itemLists.size() == 1);
		StringBuilder shown = new StringBuilder();// the bodies of the rows the list lays out now
		// Reads the children the ListView has laid out rather than itemLists, so the visible rows
		// must match the refreshed data; children without a body view are skipped.
		for (int i = 0; i < a.list.getChildCount(); i++) {
			View body = a.list.getChildAt(i).findViewById(R.id.tvBarThreadBody);
			if (body != null) {
				shown.append(((TextView) body).getText()).append('|');
			}
		}
		assertEquals("视频很清楚，收藏了。|", shown.toString());
	}

	@Test
	public void aRefreshFetchesOffTheMainThread() throws Exception {
		VideoListContent a = open("2001");
		try (ServerSocket silent = Await.silentServer()) {
			Thread.sleep(510);// Util.isFastClick
			a.onRefresh();
			// The server never answers, yet the main looper must idle within 2500 ms, so the
			// refresh does not block it.
			assertTrue(Await.idleTime(1600) < 2500);
		}
	}

	@Test
	public void playbackAfterConfirmWithControlsSwipesAndBack() throws Exception {
		VideoListContent a = open("2001");
		ShadowVideoView video = shadowOf(a.videoView);
		// The toast is reset between the two clicks so the second check sees a toast of its own.
		a.findViewById(R.id.post_like_zan).performClick();
		assertEquals(DOWNLOAD, ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		a.findViewById(R.id.user_post_reply_rel).performClick();
		assertEquals(DOWNLOAD, ShadowToast.getTextOfLatestToast());

		// 非Wi-Fi：先确认再播放
		assertNull(video.getVideoPath());
		a.findViewById(R.id.video_play).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs what the confirm posted; after that the path is set and the play overlay is
		// hidden.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(server.baseUrl() + "/video/v1.mp4", video.getVideoPath());
		assertEquals(View.GONE, a.findViewById(R.id.video_play).getVisibility());
		// The duration is set before onPrepared, so the total time shows 60000 ms as 01:00.
		video.setDuration(60000);
		video.getOnPreparedListener().onPrepared(null);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertEquals("01:00", text(a.getWindow().getDecorView(), R.id.total_time));

		ImageView play = a.findViewById(R.id.play_btn);
		play.performClick();
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		// In the paused state the button shows video_btn_down.
		assertEquals(R.drawable.video_btn_down, shadowOf(play.getDrawable()).getCreatedFromResId());
		play.performClick();
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		// 拖动进度条到25%：60秒的视频到15秒
		SeekBar seek = a.findViewById(R.id.seekbar);
		// The listener is read from SeekBar's private field so that a user drag (fromUser true)
		// can be called directly.
		SeekBar.OnSeekBarChangeListener l = ReflectionHelpers.getField(seek, "mOnSeekBarChangeListener");
		l.onProgressChanged(seek, 25, true);
		assertEquals(15000, a.videoView.getCurrentPosition());
		// 横向滑动32px（屏宽320px）：快进6秒
		swipe(a.videoView, 100, 50, 132, 50);
		// 32 px is a tenth of the 320 px width, and a tenth of 60 s is 6 s, so 15000 + 6000 =
		// 21000; the bar then shows 21000 / 60000 = 35%.
		assertEquals(21000, a.videoView.getCurrentPosition());
		assertEquals(35, seek.getProgress());
		assertEquals("00:21", text(a.getWindow().getDecorView(), R.id.play_time));

		// 右半边上滑100px（屏高480px，最大音量15）：5 + 9 = 14，显示93%
		AudioManager am = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// x 60 is in the left half of 320 px and must not change the volume; x 260 is in the right
		// half.
		swipe(a.videoView, 60, 150, 60, 50);// 左半边不调音量
		assertEquals(5, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		swipe(a.videoView, 260, 150, 260, 50);
		assertEquals(14, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		ProgressBar level = ShadowToast.getLatestToast().getView().findViewById(R.id.volumnView);
		// 14 of a 15 maximum is 93.3%, shown as 93.
		assertEquals(93, level.getProgress());

		// 5秒后控制栏隐藏，点一下再显示
		View bar = a.findViewById(R.id.bottom_layout);
		// Idling 5500 ms passes the 5 s hide delay; a tap, a down and an up at the same point,
		// shows the bar again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
		assertEquals(View.GONE, bar.getVisibility());
		swipe(a.videoView, 150, 100, 150, 100);
		assertEquals(View.VISIBLE, bar.getVisibility());

		a.findViewById(R.id.post_back).performClick();
		assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
		assertTrue(a.isFinishing());
		controller.pause().stop().destroy();// 关闭后进度计时器不再发更新
		// Sleeps 1100 ms so that an update timer still running would have had time to post.
		Thread.sleep(1100);
		// mHandler is private; no pending message with what 1 means the progress updates stopped
		// with the screen.
		assertFalse(((Handler) ReflectionHelpers.getField(a, "mHandler")).hasMessages(1));
	}

	@Test
	public void onWifiItPlaysAtOnceAndUnmanagedPostsShowNoManageArea() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network makes the screen play at once, without the confirm dialog.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		VideoListContent a = open("101");
		assertEquals(server.baseUrl() + "/video/v1.mp4", shadowOf(a.videoView).getVideoPath());
		assertEquals(View.GONE, a.findViewById(R.id.video_play).getVisibility());
		View row = a.adapter.getView(0, null, a.list);// 1 child reply: no "more" link
		assertEquals(View.INVISIBLE, row.findViewById(R.id.txtMore).getVisibility());
		// The manage area is hidden for this thread's post, unlike the post in thread 2001.
		assertEquals(View.GONE, row.findViewById(R.id.llManagebg).getVisibility());
	}

	private static void swipe(View v, float x0, float y0, float x1, float y1) {
		// Sends down, move and up at 0, 10 and 20 ms from (x0,y0) to (x1,y1); equal points make a
		// tap, and idling afterwards runs anything the touch posted.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x1, y1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
