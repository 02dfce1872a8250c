package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.Renreren.BLL.HttpPostBLL;

import standin.StandInServer;

/** Test support: the stand-in server pointed at by the app's setting, and waiting for the app's background work. */
public final class Await {

	private Await() {
	}

	/** Starts the stand-in server on a free port and points the app's server setting at it. */
	public static StandInServer server() throws IOException {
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

	/**
	 * Points the app's setting at a server that takes each request and, three seconds later, closes it unanswered:
	 * a fetch made on the main thread holds the screen that long.
	 */
	public static ServerSocket silentServer() throws IOException {
		ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		HttpPostBLL.fDomain = "http://127.0.0.1:" + silent.getLocalPort();
		Thread accept = new Thread(() -> {
			while (true) {
				try {
					Socket c = silent.accept();
					Thread close = new Thread(() -> {
						try {
							Thread.sleep(3000);
							c.close();
						} catch (Exception e) {
						}
					});
					close.setDaemon(true);
					close.start();
				} catch (IOException e) {
					return;
				}
			}
		});
		accept.setDaemon(true);
		accept.start();
		return silent;
	}

	/** Runs the main looper over ms of its clock and answers how many real milliseconds that took. */
	public static long idleTime(long ms) {
		long start = System.currentTimeMillis();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		return System.currentTimeMillis() - start;
	}

	/** Pulls a pull-down list (its whole view) down from its top and lets go. */
	public static void pull(View list) {
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 350, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 350, 0));
	}
}
