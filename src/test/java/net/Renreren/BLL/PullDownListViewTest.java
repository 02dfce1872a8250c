/*
 * Builds a PullDownListView in a plain Activity with 60 rows, and counts listener calls. A long
 * pull while the list is at the top must call onRefresh once, and a short pull none. Selecting the
 * last row must call onLoadMore once, because auto load is on. Every gesture and selection is
 * followed by draining the main looper, so posted work runs before the counts are read.
 */
package net.Renreren.BLL;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

@RunWith(RobolectricTestRunner.class)
public class PullDownListViewTest {
	/**
	 * Fields rather than locals, because the anonymous listener cannot assign to a local variable.
	 */
	private int refreshes, loads;

	@Test
	public void pullAtTopRefreshesAndEndLoadsMore() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PullDownListView view = new PullDownListView(activity, null);
		activity.setContentView(view);
		view.setRefreshListioner(new PullDownListView.OnRefreshListioner() {
			public void onRefresh() { refreshes++; }
			public void onLoadMore() { loads++; }
		});
		view.setMore(true);
		view.setAutoLoadMore(true);
		String[] rows = new String[60];
		Arrays.fill(rows, "row");
		view.mListView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
		idle();
		// Right after the first layout, with row 0 at the top, no load-more is expected.
		assertEquals(0, loads);

		pull(view, 20);// too short: no refresh
		pull(view, 300);
		assertEquals(1, refreshes);
		view.onRefreshComplete();
		idle();

		view.mListView.setSelection(59);
		idle();
		assertEquals(1, loads);
		// Row 59 is selected, so the list is not at the top and the same 300-pixel pull must not
		// refresh.
		pull(view, 300);// not at the top: no refresh
		assertEquals(1, refreshes);
	}

	private void pull(PullDownListView view, int distance) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
		// The pull moves in two equal steps from y = 50. For distance 300 the finger passes y =
		// 200, then y = 350.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 50 + distance / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 50 + distance, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 50 + distance, 0));
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
