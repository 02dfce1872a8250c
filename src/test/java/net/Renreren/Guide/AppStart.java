package net.Renreren.Guide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.LocationManagerProxy;
import com.bravadex.wheaterguide.R;

import java.io.FileOutputStream;
import java.time.Duration;

import net.Renreren.SkinTool.ToolListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;
import testutil.Await;

/**
 * Starts the app as the README says: the stand-in server up, SplashActivity launched as the launcher does, the
 * main looper run (starting each activity that the current one starts) until the weather screen shows; prints its
 * visible texts and writes target/screen.png. Not a test run by `mvn test` (the name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		StandInServer server = Await.server();
		// the location stand-in's city (the device would locate it)
		LocationManagerProxy.setLocatedCity("北京市");
		try {
			Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
			Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
			long end = System.currentTimeMillis() + 30000;
			while (!(current instanceof ToolListActivity) && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(20);
				Intent next = shadowOf(current).getNextStartedActivity();
				if (next != null) {
					System.out.println("started " + next.getComponent().getClassName());
					current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
							.setup().get();
				}
			}
			Activity screen = current;
			Await.until(() -> !((TextView) screen.findViewById(R.id.tl_wheathr_tq_txt)).getText().toString().isEmpty());
			// the fresh weather from the server follows the stored one
			Thread.sleep(1000);
			// a little clock time lets the pending layout pass run
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			View root = screen.getWindow().getDecorView();
			print(root);
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen: target/screen.png");
		} finally {
			server.stop();
		}
	}

	private static void print(View v) {
		if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
