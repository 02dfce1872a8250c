/*
 * Exercises the settings screen against the local server, with a fresh SystemSetActivity built in
 * up() for each test. It covers the version check and the update download driven by online
 * configuration values, the image-loading setting kept through DataBaseBLL, and clearing the file
 * cache. It also covers the rows that open other screens or market links, the share popup, and the
 * UserWeiXinActivity account page.
 */
package net.Renreren.SystemSet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import net.Renreren.BLL.FileCache;
import net.Renreren.BuyShop.MallEventsListActivity;
import net.Renreren.Home.ShareOperationActivity;
import net.Renreren.Sns.SnsBarListBigContent;
import net.Renreren.SqlDb.DataBaseBLL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class SystemSetActivityTest {
	private StandInServer server;
	/**
	 * Built after the server in up(), so any request it makes on creation reaches that server.
	 */
	private SystemSetActivity a;

	@Before
	public void up() throws Exception {
		server = Await.server();
		a = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
	}

	@After
	public void down() {
		server.stop();
	}

	@Test
	public void versionUpdateImageSettingAndClearCache() throws Exception {
		// The version line is set at creation, while the update tip depends on the online
		// configuration and so has to be awaited.
		assertTrue(text(a, R.id.txtBottomTip).startsWith("版本：V1.0\n"));
		// the online configuration names no newer version
		Await.until(() -> "已是最新版".equals(text(a, R.id.txt_Update_Tip)));
		a.findViewById(R.id.btnUpdate).performClick();
		Await.until(() -> "亲，最新版啦，无需升级".equals(ShadowToast.getTextOfLatestToast()));

		assertEquals("非Wifi网络: 智能下图(较省流量)", text(a, R.id.txt_Network_btn));
		a.findViewById(R.id.btnNetworkBtn).performClick();
		// Item 2 of the choice dialog is the no-download option; its label is stored under
		// ImageLoadType, and a newly built screen must show it again.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals("非Wifi网络: 不下载图(极省流量)", text(a, R.id.txt_Network_btn));
		assertEquals("不下载图(极省流量)", DataBaseBLL.getInformationData("ImageLoadType", a));
		Activity again = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
		assertEquals("非Wifi网络: 不下载图(极省流量)", text(again, R.id.txt_Network_btn));

		// Writes one byte at the cache path for an image URL; the clear button must delete that
		// file, and its toast is awaited because it comes later.
		File cached = new FileCache(a).getFile("http://h/img/a.png");
		Files.write(cached.toPath(), new byte[] { 1 });
		a.findViewById(R.id.btnClearFiles).performClick();
		Await.until(() -> "清除完成".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(cached.exists());
	}

	@Test
	public void newerVersionToldDownloadsAndInstallsIt() throws Exception {
		String apk = server.baseUrl() + "/img/splash_480x800.png";
		// These values describe version 2 ("2.0") with the apk address on the test server;
		// external storage is reported mounted because the download is saved to a file there.
		OnlineConfigAgent.setConfigParams("version", "2");
		OnlineConfigAgent.setConfigParams("versionName", "2.0");
		OnlineConfigAgent.setConfigParams("apkDownAdd", apk);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		try {
			SystemSetActivity s = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
			Await.until(() -> "版本过旧，请更新至V2.0".equals(text(s, R.id.txt_Update_Tip)));
			s.findViewById(R.id.btnUpdate).performClick();
			Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("版本升级", shadowOf(dialog).getTitle().toString());
			// Confirming starts the download, and the install intent follows once it ends; its
			// data path must hold exactly the bytes the server serves.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Await.until(() -> shadowOf(s).peekNextStartedActivity() != null);
			Intent install = shadowOf(s).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			try (InputStream in = new URL(apk).openStream()) {
				assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
			}
		} finally {
			// Blanks the three keys even when an assertion fails, because the online configuration
			// outlives this test and other tests expect no newer version.
			for (String key : new String[] { "version", "versionName", "apkDownAdd" }) {
				OnlineConfigAgent.setConfigParams(key, "");
			}
		}
	}

	@Test
	public void rowsOpenTheirScreens() throws Exception {
		assertEquals("http://www.app.example/html/mzcx_about.html",
				opens(R.id.btnAbout, webViewActivityNoDialog.class).getStringExtra("loadUrl"));
		opens(R.id.ll_waitreply, UserWeiXinActivity.class);
		opens(R.id.btnFeedBack, UserFeedback.class);
		// Pauses before the next clicks, the same 510 ms wait used before clicks in the other
		// tests.
		Thread.sleep(510);
		Intent mall = opens(R.id.btnMallBuy, MallEventsListActivity.class);
		assertEquals("23", mall.getStringExtra("eventID"));
		Thread.sleep(510);
		Intent desk = opens(R.id.btnToDesktop, SnsBarListBigContent.class);
		assertEquals("50869", desk.getStringExtra("ThreadID"));
		// Opening the thread that the desktop row names must show that thread's title once its
		// data loads.
		Activity thread = Robolectric.buildActivity(SnsBarListBigContent.class, desk).setup().get();
		Await.until(() -> "把天气指南添加到桌面".equals(text(thread, R.id.txt_title)));

		a.findViewById(R.id.btnBuyFL).performClick();
		assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=net.Renreren.BeautySPA",
				shadowOf(a).getNextStartedActivity().getDataString());
		a.findViewById(R.id.btnAppReceived).performClick();
		assertEquals("market://details?id=com.bravadex.wheaterguide", shadowOf(a).getNextStartedActivity().getDataString());
		// no market app to answer
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		a.findViewById(R.id.btnAppReceived).performClick();
		assertEquals("未在该市场找到本应用。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharePopupCopiesTheAppLinkOrSharesIt() {
		a.findViewById(R.id.btnShare).performClick();
		assertTrue(a.fPopupWindows.isShowing());
		a.fPopupWindows.getContentView().findViewById(R.id.btn_copy).performClick();
		assertFalse(a.fPopupWindows.isShowing());
		ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("http://www.app.example/", clip.getText().toString());
		assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

		// The popup is opened again because copying closed it; btn_share_sina passes type 4 plus
		// the app link and a sentence containing it.
		a.findViewById(R.id.btnShare).performClick();
		a.fPopupWindows.getContentView().findViewById(R.id.btn_share_sina).performClick();
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(ShareOperationActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("4", share.getStringExtra("type"));
		assertEquals("http://www.app.example/", share.getStringExtra("contentUrl"));
		assertEquals("亲，我通过美妆天气手机客户端分享给你一个链接：http://www.app.example/", share.getStringExtra("strContent"));
	}

	@Test
	public void weChatPageCopiesTheAccountAndOpensWeChat() throws Exception {
		UserWeiXinActivity w = Robolectric.buildActivity(UserWeiXinActivity.class).setup().get();
		assertEquals("天气指南", text(w, R.id.txt_title));
		Thread.sleep(510);
		// Copying puts the account on the clipboard, toasts how to add it, and starts another
		// app's launcher activity.
		w.findViewById(R.id.btncopywxid).performClick();
		ClipboardManager clip = (ClipboardManager) w.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("天气指南", clip.getText().toString());
		assertEquals("启动微信，点添加，添加朋友，粘贴查找", ShadowToast.getTextOfLatestToast());
		assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(w).getNextStartedActivity().getComponent().getClassName());
		w.findViewById(R.id.backbutton).performClick();
		assertTrue(w.isFinishing());
	}

	/**
	 * Clicks a row, checks which activity it started, and returns the intent for extra checks;
	 * getNextStartedActivity removes it, so each start is read once.
	 */
	private Intent opens(int row, Class<?> screen) {
		a.findViewById(row).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), open.getComponent().getClassName());
		return open;
	}

	/**
	 * Returns null for a missing view, so the lambdas given to Await.until compare against null
	 * and get false instead of throwing.
	 */
	private static String text(Activity on, int id) {
		TextView v = (TextView) on.findViewById(id);
		return v == null ? null : v.getText().toString();
	}
}
