/*
 * Checks DesktopWeatherService in two ways. First, a widget update broadcast should start the
 * service, and the service should fill its RemoteViews from the server with the weather for the
 * city stored under wLocCity. Second, destroying the service should end its timer thread. The
 * first test reads the service's private remoteViews field by reflection and applies it to a real
 * view tree, so it can read what the home screen would draw. timers() counts live threads whose
 * names start with "Timer-", the names that java.util.Timer gives its threads.
 */
package net.Renreren.SkinTool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import net.Renreren.SqlDb.DataBaseBLL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class DesktopWeatherServiceTest {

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
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void widgetUpdateStartsTheServiceWhichFillsTheWidgetForTheStoredCity() {
		DataBaseBLL.AddInfomationData(app, "wLocCity", "哈尔滨");
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
		// Idling lets the broadcast reach its receiver. Robolectric records the service start
		// without running it, so the test builds the service from the recorded intent.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(DesktopWeatherService.class.getName(), started.getComponent().getClassName());

		DesktopWeatherService service = Robolectric.buildService(DesktopWeatherService.class, started).create().get();
		// the widget's views as the home screen draws them, once the service's handler has filled them
		View[] drawn = new View[1];
		// The service's handler fills the views later, so each poll applies them again; the
		// one-slot array carries the drawn view out of the lambda.
		Await.until(() -> {
			RemoteViews views = ReflectionHelpers.getField(service, "remoteViews");
			drawn[0] = views.apply(app, new FrameLayout(app));
			return !text(drawn[0], R.id.tl_wheathr_local_txt).isEmpty();
		});
		View widget = drawn[0];
		assertEquals("哈尔滨", text(widget, R.id.tl_wheathr_local_txt));
		assertEquals("-12℃~-3℃", text(widget, R.id.tl_wheathr_wd_txt));
		assertEquals("紫外线弱", text(widget, R.id.tl_wheathr_zwx_txt));
		assertEquals("小雪", text(widget, R.id.tl_wheathr_tq_txt));
		assertEquals("穿衣指数", text(widget, R.id.tl_next_wheathr_txt));
		// getCreatedFromResId gives the drawable resource that the widget set on its image.
		assertEquals(R.drawable.home_a_6, shadowOf(((ImageView) widget.findViewById(R.id.tl_wheathr_img)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void destroyedServiceStopsItsTimer() {
		// Taking the count first keeps the check independent of Timer threads that earlier tests
		// left alive.
		long before = timers();
		// startCommand passes flags 0 and start id 1, and this start should add exactly one timer
		// thread.
		ServiceController<DesktopWeatherService> c = Robolectric.buildService(DesktopWeatherService.class).create().startCommand(0, 1);
		assertEquals(before + 1, timers());
		c.destroy();
		// A cancelled Timer's thread ends on its own schedule, so the test polls until the count
		// is back where it was.
		Await.until(() -> timers() == before);
	}

	private static long timers() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
	}
}
