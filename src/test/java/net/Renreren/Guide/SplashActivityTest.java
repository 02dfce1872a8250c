package net.Renreren.Guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import net.Renreren.SkinTool.ToolListActivity;
import net.Renreren.Sns.SnsBarListBigContent;
import net.Renreren.SqlDb.DataBaseBLL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private Application app;
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		server = Await.server();
	}

	@After
	public void tearDown() {
		server.stop();
		// the screens that close the splash read this static; later tests' screens must not find this one
		SplashActivity.instance = null;
	}

	@Test
	public void firstLaunchStoresWeatherAndHomeDataShowsTheAdThenOpensTheWeatherScreen() throws Exception {
		DataBaseBLL.AddInfomationData(app, "wLocCity", "广州市");
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(app, SplashActivity.class).putExtra("TSType", "2").putExtra("TSPath", "101");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// the page-turning thread posts GO_GUIDE (1001) with its delay; the clock is advanced only after that
		Handler pages = ReflectionHelpers.getField(splash, "mHandler");
		Await.until(() -> DataBaseBLL.getInformationData("AllWheaterData", app).contains("广州")
				&& DataBaseBLL.getInformationData("HomeData", app).contains("today")
				&& splash.imageBitmap.getAnimation() != null && pages.hasMessages(1001));
		assertTrue(splash.strImageUrl.endsWith("/img/splash_480x800.png"));
		// the ad names a target, so a tap on it opens the weather screen
		splash.imageBitmap.performClick();
		assertEquals(ToolListActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(ToolListActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("2", home.getStringExtra("TSType"));
		assertEquals("101", home.getStringExtra("TSPath"));
		// the weather screen opens the pushed item: type 2 is a thread
		Thread.sleep(510);// Util.isFastClick keeps the last accepted click of any screen, also of an earlier test
		ToolListActivity tool = Robolectric.buildActivity(ToolListActivity.class, home).setup().get();
		Intent thread = shadowOf(tool).getNextStartedActivity();
		assertEquals(SnsBarListBigContent.class.getName(), thread.getComponent().getClassName());
		assertEquals("101", thread.getStringExtra("ThreadID"));
		assertFalse(app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
		Intent shortcut = null;
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())) {
				shortcut = i;
			}
		}
		assertNotNull(shortcut);
		assertEquals(SplashActivity.class.getName(), ((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
	}

	@Test
	public void startAppActivitySchedulesTheAppsEndAfterPTime() {
		StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class,
				new Intent(app, StartAppActivity.class).putExtra("pTime", 60000)).setup().get();
		// cancel answers true only for a task that was scheduled; cancelled here so the test JVM lives on
		assertTrue(start.task.cancel());
		start.timer.cancel();
	}
}
