/*
 * A vertical LinearLayout holding a header TextView above an inner ListView whose footer row
 * carries a second TextView. dispatchTouchEvent sees every gesture before the list: once the list
 * is at its top, a mostly vertical drag past the touch slop shows the pull or release text, and
 * lifting beyond mPullDistance calls onRefresh. Footer taps and the scroll callback call loadMore,
 * which fires onLoadMore only while mMore is set and no page is loading. Until the host calls
 * onLoadMoreComplete, further load-more requests are ignored; onRefreshComplete hides the header.
 */
package net.Renreren.BLL;

import com.bravadex.wheaterguide.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的列表：在顶部下拉并松开时调用 onRefresh，
 * 到底部时（允许加载更多时；开启自动加载则自动，否则点击底部提示）调用 onLoadMore。
 */
public class PullDownListView extends LinearLayout implements AbsListView.OnScrollListener {
	public ListView mListView;
	public boolean isRefresh = true;// 是否允许下拉刷新

	private TextView mHeader;// 顶部提示：下拉刷新 / 松开刷新 / 正在刷新
	private TextView mFooter;// 底部提示：点击加载更多 / 正在加载 / 已到底部
	private OnRefreshListioner mRefreshListioner;
	private boolean mMore = false;// 是否还有下一页
	private boolean mAutoLoadMore = false;// 滚到底部时自动加载
	private boolean mLoading = false;// 正在加载下一页
	private boolean mRefreshing = false;// 正在刷新
	private boolean mPulling = false;// 正在顶部下拉
	private float mDownX, mDownY;
	private int mPullDistance;// 下拉超过此距离松开即刷新
	private int mTouchSlop;

	public interface OnRefreshListioner {
		void onRefresh();

		void onLoadMore();
	}

	public PullDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// 60 dp in pixels, e.g. 120 px on a density-2.0 screen.
		mPullDistance = (int) (60 * getResources().getDisplayMetrics().density);
		// Movement under the system touch slop does not count as a pull, so taps and jitter pass
		// through.
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without attaching and then added first, so the header sits above the list.
		mHeader = (TextView) inflater.inflate(R.layout.pull_down_listview_refresh_bar, this, false);
		mHeader.setVisibility(GONE);
		addView(mHeader);
		mListView = new ListView(context);
		mListView.setOnScrollListener(this);
		// Height 0 with weight 1 lets the list fill whatever the header leaves.
		addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		// 底部提示放在外层布局里，隐藏时不占列表的行高
		ViewGroup footer = (ViewGroup) inflater.inflate(R.layout.load_more_footer, mListView, false);
		// The row stays in the list while only this text is shown or hidden.
		mFooter = (TextView) footer.getChildAt(0);
		mFooter.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				loadMore();
			}
		});
		// Not selectable, so the row ignores list item clicks; only the text's own listener loads
		// more.
		mListView.addFooterView(footer, null, false);
		// Starts hidden because mMore is false.
		updateFooter();
	}

	public void setRefreshListioner(OnRefreshListioner listioner) {
		mRefreshListioner = listioner;
	}

	// 是否还有下一页
	public void setMore(boolean more) {
		mMore = more;
		updateFooter();
	}

	// 滚到底部时是否自动加载下一页
	public void setAutoLoadMore(boolean autoLoadMore) {
		mAutoLoadMore = autoLoadMore;
	}

	// 首次（或刷新时）加载数据：显示正在刷新，直到 onRefreshComplete
	public void onFirstLoad() {
		mRefreshing = true;
		// Does not call onRefresh; the caller starts its own load.
		showHeader(R.string.pull_to_refresh_refreshing_label);
	}

	public void onRefreshComplete() {
		mRefreshing = false;
		// Hidden even mid-drag; the next move shows the pull text again.
		mHeader.setVisibility(GONE);
	}

	public void onLoadMoreComplete() {
		mLoading = false;
		updateFooter();
	}

	// 没有更多数据时，底部显示已到底部
	public void showToBottom() {
		// Changes only the text; the next updateFooter, e.g. from setMore or onLoadMoreComplete,
		// replaces or hides it.
		mFooter.setText("已经到底了");
		mFooter.setVisibility(VISIBLE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = ev.getX();
			mDownY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// dy counts from the down point, or from where the list last reached its top.
			float dy = ev.getY() - mDownY;
			if (!mPulling && !isAtTop()) {
				// 列表还没到顶：下拉距离从到顶的位置算起
				mDownX = ev.getX();
				mDownY = ev.getY();
			} else if (isRefresh && dy > mTouchSlop && dy > Math.abs(ev.getX() - mDownX)) {
				// 横向滑动（如列表头里的 ViewPager）不算下拉
				mPulling = true;
				// Switches to the release text once dy passes mPullDistance, e.g. 130 px against
				// 120 px on a density-2.0 screen.
				showHeader(dy > mPullDistance ? R.string.pull_to_refresh_release_label
						: R.string.pull_to_refresh_pull_label);
			} else if (mPulling) {
				mPulling = false;
				restoreHeader();
			}
			break;
		case MotionEvent.ACTION_UP:
			// A short drag falls through to the CANCEL case, which hides the pull text.
			if (mPulling && ev.getY() - mDownY > mPullDistance) {
				mPulling = false;
				mRefreshing = true;
				showHeader(R.string.pull_to_refresh_refreshing_label);
				if (mRefreshListioner != null)
					mRefreshListioner.onRefresh();
			}
			// 不够距离松开：收起提示
		case MotionEvent.ACTION_CANCEL:
			// After a refresh starts mPulling is already false, so the refreshing text stays.
			if (mPulling) {
				mPulling = false;
				restoreHeader();
			}
			break;
		}
		// The event always reaches the list as well, so it keeps scrolling and handling clicks
		// during a pull.
		return super.dispatchTouchEvent(ev);
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 自动加载：列表有数据行，且已露出最后一行（底部提示）
		int rows = totalItemCount - mListView.getHeaderViewsCount() - mListView.getFooterViewsCount();
		if (mAutoLoadMore && mMore && !mLoading && rows > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
			// 滚动回调可能在布局过程中，留到布局之后再加载
			post(new Runnable() {
				public void run() {
					// loadMore checks mLoading again, so several runs posted by one burst of
					// scroll events fire onLoadMore once.
					loadMore();
				}
			});
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	private void loadMore() {
		// The guard shared by footer taps and auto-load.
		if (!mMore || mLoading)
			return;
		mLoading = true;
		updateFooter();
		if (mRefreshListioner != null)
			mRefreshListioner.onLoadMore();
	}

	private boolean isAtTop() {
		View first = mListView.getChildAt(0);
		// An empty list counts as at the top; otherwise the first row must be position 0 and not
		// scrolled above the top padding.
		return first == null
				|| (mListView.getFirstVisiblePosition() == 0 && first.getTop() >= mListView.getPaddingTop());
	}

	private void showHeader(int textId) {
		mHeader.setText(textId);
		mHeader.setVisibility(VISIBLE);
	}

	// 下拉取消后：正在刷新则仍显示刷新中，否则收起
	private void restoreHeader() {
		if (mRefreshing)
			showHeader(R.string.pull_to_refresh_refreshing_label);
		else
			mHeader.setVisibility(GONE);
	}

	private void updateFooter() {
		mFooter.setText(mLoading ? R.string.pull_to_refresh_refreshing_label : R.string.pull_to_refresh_tap_label);
		// Hidden only when there is no next page and no load is running.
		mFooter.setVisibility(mMore || mLoading ? VISIBLE : GONE);
	}
}
