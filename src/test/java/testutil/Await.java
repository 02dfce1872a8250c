package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import net.Renreren.BLL.HttpPostBLL;

import standin.StandInServer;

/** Test support: the stand-in server pointed at by the app's setting, and waiting for the app's background work. */
public final class Await {

	private Await() {
	}

	/** Starts the stand-in server on a free port and points the app's server setting at it. */
	public static StandInServer server() throws java.io.IOException {
		StandInServer server = StandInServer.start(0);
		HttpPostBLL.fDomain = server.baseUrl();
		return server;
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	public static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met within 10 s");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
