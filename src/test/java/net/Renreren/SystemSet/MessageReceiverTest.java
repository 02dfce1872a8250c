/*
 * Sends push text messages through the application's broadcast, as the push service would, and
 * checks which screen or service each start code leads to. The JSON content carries start, type,
 * path and time. Code 100 opens the weather main screen, 102 the splash screen with type and path,
 * 103 a view intent on the path, 104 only a toast of the raw content, 105 the desktop weather
 * service, and code 7 the start screen with the time. The last step marks the app's process as
 * cached and expects nothing to start.
 */
package net.Renreren.SystemSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tencent.android.tpush.XGPushBaseReceiver;

import java.util.Collections;

import net.Renreren.Guide.SplashActivity;
import net.Renreren.Guide.StartAppActivity;
import net.Renreren.SkinTool.DesktopWeatherService;
import net.Renreren.SkinTool.SkinWeatherMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Pushes a text message as the push service's broadcast does; answers the activity it started. */
	private Intent push(int start, String path, int time) {
		// Builds, for example, {"start":102,"type":"2","path":"101","time":0}; path is inserted
		// unescaped, so it must not contain a double quote.
		String content = "{\"start\":" + start + ",\"type\":\"2\",\"path\":\"" + path + "\",\"time\":" + time + "}";
		app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content));
		// The broadcast reaches the receiver only when the main looper is idled, so the started
		// activity is read afterwards; null means nothing started.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	private static String target(Intent i) {
		return i.getComponent().getClassName();
	}

	@Test
	public void textMessageActsOnItsStartUnlessTheAppIsInTheBackground() {
		assertEquals(SkinWeatherMainActivity.class.getName(), target(push(100, "", 0)));
		Intent splash = push(102, "101", 0);
		assertEquals(SplashActivity.class.getName(), target(splash));
		assertEquals("2", splash.getStringExtra("TSType"));
		assertEquals("101", splash.getStringExtra("TSPath"));
		Intent view = push(103, "http://127.0.0.1/a.html", 0);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://127.0.0.1/a.html", view.getDataString());
		assertNull(push(104, "", 0));
		assertEquals("{\"start\":104,\"type\":\"2\",\"path\":\"\",\"time\":0}", ShadowToast.getTextOfLatestToast());
		Intent other = push(7, "", 60000);
		assertEquals(StartAppActivity.class.getName(), target(other));
		assertEquals(60000, other.getIntExtra("pTime", 0));

		// 105 starts the weather service when it is not running (the system lists no service)
		push(105, "", 0);
		assertEquals(DesktopWeatherService.class.getName(), target(shadowOf(app).getNextStartedService()));

		// Reporting the app's own process as IMPORTANCE_CACHED puts the app in the background,
		// where a start-100 message must start nothing.
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
		process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf(am).setProcesses(Collections.singletonList(process));
		assertNull(push(100, "", 0));
	}
}
