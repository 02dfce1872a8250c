/*
 * Drives ToolListActivity, the weather screen, against Await.server(). The tests cover the stored
 * city's weather, picking a city in the popup, the located city from the popup's local button, the
 * icon choice, the screen's buttons and Back, and the next-days and index screens it opens. open()
 * stores a city under wLocCity and then polls until the weather word appears, because the fetch
 * finishes later. LocationManagerProxy.setLocatedCity sets the located city; tearDown clears it so
 * later tests do not inherit it. tap() sleeps 510 ms, past the 500 ms window in which taps are
 * ignored.
 */
package net.Renreren.SkinTool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.location.LocationManagerProxy;
import com.bravadex.wheaterguide.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import net.Renreren.Aide.GatherActivity;
import net.Renreren.BuyShop.MZShopMainListActivity;
import net.Renreren.Feature.FeatureMainListActivity;
import net.Renreren.Home.HomeActivity;
import net.Renreren.SqlDb.DataBaseBLL;
import net.Renreren.SystemSet.SystemSetActivity;
import net.Renreren.Videoview.VideoViewList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class ToolListActivityTest {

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
		// The located city is held outside the activity and survives between tests, so it is
		// cleared here.
		LocationManagerProxy.setLocatedCity(null);
	}

	private ToolListActivity open(String city, String word) {
		DataBaseBLL.AddInfomationData(app, "wLocCity", city);
		ToolListActivity a = Robolectric.buildActivity(ToolListActivity.class).setup().get();
		// open() returns only once the expected weather word shows, so callers can read the other
		// fields straight away.
		Await.until(() -> text(a, R.id.tl_wheathr_tq_txt).equals(word));
		return a;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int icon(Activity a) {
		return shadowOf(((ImageView) a.findViewById(R.id.tl_wheathr_img)).getDrawable()).getCreatedFromResId();
	}

	/** The carousel page on screen, after a layout pass. */
	private static View page(Activity a) {
		// A short idle runs a layout pass, so the pager's children have their final positions.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The child whose left edge matches the pager's scroll offset is the page on screen.
			// Requiring a positive offset keeps an unlaid pager, where both can be 0, from
			// matching.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX() && pager.getScrollX() > 0) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no carousel page on screen");
	}

	/** Turns the popup's wheels to a province and city, as a user does, and confirms. */
	private static void pick(ToolListActivity a, int province, int city, String word) {
		View popup = a.pwMyPopWindow.getContentView();
		// Each pair is a wheel's view id and the value to turn it to: the province first, then the
		// city.
		for (int[] wheel : new int[][] {{R.id.province, province}, {R.id.city, city}}) {
			NumberPicker p = (NumberPicker) popup.findViewById(wheel[0]);
			p.setValue(wheel[1]);
			// NumberPicker.setValue does not call the change listener, so the listener is called
			// through the shadow, as a user's turn would call it.
			shadowOf(p).getOnValueChangeListener().onValueChange(p, 0, wheel[1]);
		}
		popup.findViewById(R.id.btnSelect).performClick();
		Await.until(() -> text(a, R.id.tl_wheathr_tq_txt).equals(word));
	}

	/** Taps a view whose handler ignores taps within 500 ms of the last one. */
	private static Intent tap(Activity a, int id) throws InterruptedException {
		Thread.sleep(510);
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void weatherScreenShowsStoredPickedAndLocatedCitiesAndOpensItsScreens() throws Exception {
		// This is set before open(), so the local button later finds this city.
		LocationManagerProxy.setLocatedCity("成都");
		SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd EEEE");
		// The date is taken before the screen opens, so a run that crosses midnight still matches
		// one of the two dates.
		String before = day.format(new Date());
		ToolListActivity a = open("上海市", "小雨");
		assertNull(shadowOf(a).getNextStartedActivity());// no pushed item to open
		assertEquals("上海市", text(a, R.id.city));
		assertEquals("20℃~25℃", text(a, R.id.tl_wheathr_wd_txt));
		assertEquals("紫外线：弱", text(a, R.id.tl_wheathr_zwx_txt));
		// dated when the weather came: the day before open() or, past midnight, the day after it
		String dated = text(a, R.id.tl_wheathr_time_txt);
		// The value is passed as the message, so a failure shows the date that was actually on
		// screen.
		assertTrue(dated, dated.equals(before) || dated.equals(day.format(new Date())));
		assertEquals(8, ((ViewGroup) a.findViewById(R.id.viewGroup)).getChildCount());
		// page() needs the pager scrolled away from 0, and the pager starts at item 400.
		assertEquals(400, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
		assertEquals("穿衣指数", ((TextView) ((ViewGroup) page(a)).getChildAt(0)).getText().toString());

		a.findViewById(R.id.city).performClick();
		assertTrue(a.pwMyPopWindow.isShowing());
		// Province 2 with city 1 selects 深圳市, and choosing it also stores the city under wLocCity.
		pick(a, 2, 1, "晴");
		assertEquals("深圳市", DataBaseBLL.getInformationData("wLocCity", app));
		assertEquals("26℃~32℃", text(a, R.id.tl_wheathr_wd_txt));
		// "local" takes the located city
		a.findViewById(R.id.city).performClick();
		a.pwMyPopWindow.getContentView().findViewById(R.id.btnLocal).performClick();
		Await.until(() -> text(a, R.id.tl_wheathr_tq_txt).equals("阴"));
		assertEquals("成都", DataBaseBLL.getInformationData("wLocCity", app));
		// The weather word 阴 selects the home_a_2 icon.
		assertEquals(R.drawable.home_a_2, icon(a));

		assertEquals(WeatherNextActivity.class.getName(), tap(a, R.id.tl_next_wheathr_txt).getComponent().getClassName());
		Class<?>[] targets = {HomeActivity.class, FeatureMainListActivity.class, VideoViewList.class, GatherActivity.class,
				MZShopMainListActivity.class, SystemSetActivity.class};
		int[] buttons = {R.id.btn_tool_qiand, R.id.btn_tool_moj, R.id.btn_tool_meij, R.id.btn_tool_kef, R.id.tl_hf_more_img, R.id.btn_set};
		// The buttons and targets arrays line up by index, so each button is checked against the
		// screen it opens.
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(targets[i].getName(), tap(a, buttons[i]).getComponent().getClassName());
		}
		// one Back only: a second within 2 s ends the process
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// The first Back press only shows the toast and leaves the activity running; a second
		// press is not sent here.
		assertFalse(a.isFinishing());
	}

	@Test
	public void iconFollowsTheWeatherWord() {
		// 雷阵雨: 雨 is tested before 雷, so it takes the rain icon
		ToolListActivity a = open("广州市", "雷阵雨");
		assertEquals(R.drawable.home_a_3, icon(a));
	}

	@Test
	public void unknownCityKeepsTheWeatherOnScreen() {
		// The server does not know this city, so the lookup for it fails.
		LocationManagerProxy.setLocatedCity("火星");
		ToolListActivity a = open("上海市", "小雨");
		a.findViewById(R.id.city).performClick();
		a.pwMyPopWindow.getContentView().findViewById(R.id.btnLocal).performClick();
		// the server answers code 0 for a city it does not know; the reply's handler closes the progress dialog
		Await.until(() -> DataBaseBLL.getInformationData("AllWheaterData", app).contains("\"code\":0")
				&& !a.myProgressDialog.isShowing());
		assertEquals("火星", text(a, R.id.city));
		assertEquals("小雨", text(a, R.id.tl_wheathr_tq_txt));
		assertEquals("20℃~25℃", text(a, R.id.tl_wheathr_wd_txt));
	}

	@Test
	public void nextDaysAndIndexScreensShowTheWeatherReply() throws Exception {
		ToolListActivity a = open("广州市", "雷阵雨");
		// tap() returns the started intent, which is used to build the next-days screen.
		WeatherNextActivity next = Robolectric.buildActivity(WeatherNextActivity.class, tap(a, R.id.tl_next_wheathr_txt)).setup().get();
		ListView days = (ListView) next.findViewById(R.id.listTodaySkinIndex);
		assertEquals(5, days.getAdapter().getCount());
		View first = days.getAdapter().getView(0, null, days);
		// Row 0 is the following day, so its time text ends with 明天.
		assertTrue(((TextView) first.findViewById(R.id.txt_time)).getText().toString().endsWith("明天"));
		assertEquals("雷阵雨", ((TextView) first.findViewById(R.id.txt_type)).getText().toString());
		assertEquals("25℃~31℃", ((TextView) days.getAdapter().getView(3, null, days).findViewById(R.id.txt_wd)).getText().toString());

		// a carousel page opens the index screen
		page(a).performClick();
		Intent index = shadowOf(a).getNextStartedActivity();
		// The intent that the carousel page started builds the index screen for the same city.
		SkinWeatherMainActivity main = Robolectric.buildActivity(SkinWeatherMainActivity.class, index).setup().get();
		assertEquals("广州市", text(main, R.id.tl_wheathr_local_txt));
		assertEquals("25℃~33℃", text(main, R.id.tl_wheathr_wd_txt));
		ListView list = (ListView) main.findViewById(R.id.listTodaySkinIndex);
		// The index list has 9 rows, and row 1 is 穿衣指数 with the value 炎热.
		assertEquals(9, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("穿衣指数", ((TextView) row.findViewById(R.id.txt_top_zs_name)).getText().toString());
		assertEquals("炎热", ((TextView) row.findViewById(R.id.tool_weather_index_name)).getText().toString());
		// the same row recycled for an index with no picture shows none
		assertNotNull(((ImageView) row.findViewById(R.id.tool_weather_img)).getDrawable());
		// Data item 1 is given an empty weatherImage, then drawn into the same row view, which
		// already holds a picture. The assertion below checks that the adapter clears the old
		// picture.
		main.skinWIndexListAdapter.getData().get(1).put("weatherImage", "");
		list.getAdapter().getView(2, row, list);
		assertNull(((ImageView) row.findViewById(R.id.tool_weather_img)).getDrawable());
	}
}
