/*
 * Shows a paged list of feature items with pull-down refresh and pull-up load-more.
 * accPostRunnable fetches page PageIndex on a worker thread into fMRTJJsonData and then posts
 * message 0 to newhander. On the UI thread, newhander parses that JSON into itemLists
 * (addItemData), creates or refreshes the adapter (getAddAdapter) and settles the indicators and
 * progress dialog (setMore). PageIndex holds the next page to request and PageCount comes from the
 * server. Setting PageIndex back to 1 makes loadItemData empty the list before the fetch.
 */
package net.Renreren.Feature;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.BLL.PullDownViewPagerListView;
import net.Renreren.BLL.Util;
import net.Renreren.BLL.XMLOperating;
import net.Renreren.Home.Cls_Home_Post;

import org.json.JSONObject;

public class FeatureMainListActivity extends Activity implements PullDownViewPagerListView.OnRefreshListioner {
	ListView list; // 列表显示控件
	FeatureListAdapter mAdapter; // 列表适配器
	private PullDownViewPagerListView mPullDownView; // 下拉加载控件

	// 重试按钮
	Button btnResDes = null;
	MyProgressDialog myProgressDialog;

	/**
	 * Rows shown by the adapter; this list is cleared and appended in place and is never
	 * reassigned.
	 */
	ArrayList<HashMap<String, String>> itemLists = new ArrayList<HashMap<String, String>>(); // 定义一个集合对象
	/**
	 * Next page to request; addItemData sets it to the server's PageIndex plus one after each
	 * successful page.
	 */
	private int PageIndex = 1;// 定义上拉加载的页码
	/**
	 * Starts at 2 so the first request passes the PageIndex <= PageCount check; each successful
	 * response replaces it.
	 */
	private int PageCount = 2;// 定义上拉加载的全部页码

	/**
	 * Raw JSON of the last fetch, written on the worker thread and read later on the UI thread
	 * through message 0; an empty string means there is nothing to add.
	 */
	String fMRTJJsonData = ""; // 定义的推荐列表数据

	Button back = null; // 返回按钮
	LinearLayout lineBack = null;

	/**
	 * Replaced by the measured screen width in onCreate, then passed to the adapter.
	 */
	int pmWidth = 700; // 手机屏幕的宽度

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feature_listview_activity);

		pmWidth = Cls_Home_Post.GetPMWidth(FeatureMainListActivity.this);
		MobclickAgent.onEvent(this, mPageName);

		// 定义初始化加载的变量
		mPullDownView = (PullDownViewPagerListView) findViewById(R.id.sreach_list);
		list = mPullDownView.mListView;
		mPullDownView.setRefreshListioner(this);
		mPullDownView.setMore(true);
		mPullDownView.setAutoLoadMore(true);

		back = (Button) findViewById(R.id.backbutton);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FeatureMainListActivity.this.finish();
			}
		});
		lineBack = (LinearLayout) findViewById(R.id.line_back);
		lineBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FeatureMainListActivity.this.finish();
			}
		});

		myProgressDialog = new MyProgressDialog(
				FeatureMainListActivity.this);
		myProgressDialog.initDialog();
		// Offline, the no-network panel is shown and no first fetch is started, so the list stays
		// empty until a pull-down refresh succeeds.
		if (!Cls_User_WebService.isNetworkConnected(FeatureMainListActivity.this)) {
			IsNoNetShow();
		} else {
			IsNetShow();
			// First page fetch; PageIndex is already 1 and the list is empty, so nothing needs
			// clearing.
			Thread thread = new Thread(accPostRunnable);
			thread.start();
		}
	}

	// 获得主推的信息数据
	private void loadItemData() {

		try {
			if (PageIndex == 1) {
				itemLists.clear();
				// 列表已清空，即使新一页没有数据也要通知适配器
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
			}
			// The page is fetched off the UI thread; message 0 adds it to the list. Past the last
			// page no request is made, and only the loading indicators are settled.
			if (PageIndex <= PageCount) {
				// The branch below keeps the indicators from spinning forever when no further page
				// exists.
				new Thread(accPostRunnable).start();
			} else {
				setMore();
			}

		} catch (Exception err) {

		}
	}

	// 将推荐数据添加到列表
	private void addItemData() {
		try {
			// On a parse error or a code other than 1, nothing is added and PageIndex stays
			// unchanged, so setMore keeps the load-more footer on.
			if (!fMRTJJsonData.equals("")) {
				JSONObject jsonObject = new JSONObject(fMRTJJsonData);
				if (jsonObject.getInt("code") == 1) {
					PageIndex = jsonObject.getInt("PageIndex");
					// Example: a response with PageIndex 3 and PageCount 5 leaves PageIndex at 4,
					// so one more load is allowed before the footer stops.
					PageIndex = PageIndex + 1;
					PageCount = jsonObject.getInt("PageCount");
					itemLists.addAll(Cls_Feature_Post
							.GetFeatureListJson(jsonObject.getJSONArray("data")));
				}
			}
		} catch (Exception err) {

		}
	}

	// 设置适配器
	private void getAddAdapter() {

		// An empty list never creates the adapter, so the ListView has no adapter until the first
		// non-empty page arrives.
		if (itemLists != null && itemLists.size() > 0) {// 数据不为空的情况
			if (mAdapter != null) {

				mAdapter.notifyDataSetChanged(); // 适配设配器数据改变

			} else {

				mAdapter = new FeatureListAdapter(FeatureMainListActivity.this,
						itemLists, pmWidth);

				list.setAdapter(mAdapter);
			}
		}
	}

	/**
	 * Fetches page PageIndex off the UI thread.
	 */
	private Runnable accPostRunnable = new Runnable() {
		@Override
		public void run() {

			try {
				// Requests 10 items per page.
				fMRTJJsonData = Cls_Feature_Post.GetFeatureListData(PageIndex,
						10);
			} catch (Exception err) {

			} finally {
				// Sent from finally so that even a failed fetch reaches setMore, which closes the
				// dialog and the refresh and load indicators.
				newhander.sendEmptyMessage(0);
			}
		}
	};

	@SuppressLint("HandlerLeak")
	public Handler newhander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// This Handler is created with the activity on the main thread, so the adapter and
			// views are touched only on the UI thread here.
			switch (msg.what) {
			case 0:
				addItemData();
				getAddAdapter();
				setMore();
				break;
			}
		}
	};

	// 在上拉过程中调用的接口
	@Override
	public void onLoadMore() {
		// 这里采用handler执行的任务就在UI主线程当中
		// 设置加载顺畅
		if (!Util.isFastClick()) {
			// Starts the fetch after 1.5 s; Util.isFastClick drops repeated triggers.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (PageIndex <= PageCount) {
						loadItemData();// 完成后由消息0加入列表、收起加载提示
						return;
					}
					getAddAdapter();
					setMore();
				}
			}, 1500);
		} else {
			// 被防多次点击挡下：收起底部的正在加载
			mPullDownView.onLoadMoreComplete();
		}
	}

	// 在下拉模式中调用的接口
	@Override
	public void onRefresh() {
		// A refresh blocked by the fast-click guard or by a missing network still has to end the
		// pull-down animation.
		if (!Util.isFastClick()) {
			if (!Cls_User_WebService.isNetworkConnected(FeatureMainListActivity.this)) {
				// 这里做网络没有打开的提示事件
				Toast.makeText(getApplicationContext(), "网络不给力哟~~",
						Toast.LENGTH_SHORT).show();
				// 隐藏底部加载文字
				setMore();
			} else {
				myProgressDialog.initDialog();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mPullDownView.onFirstLoad();
						// Resetting to 1 makes loadItemData clear the old items; message 0 adds the
						// fetched page.
						PageIndex = 1;
						loadItemData();
					}
				}, 1500);
			}
		} else {
			// 被防多次点击挡下：收起下拉的正在刷新
			mPullDownView.onRefreshComplete();
		}
	}

	/**
	 * Called after every fetch outcome, so both indicators and the progress dialog are always
	 * settled here.
	 */
	private void setMore() {
		mPullDownView.onRefreshComplete();
		mPullDownView.onLoadMoreComplete();
		// PageIndex already holds the next page number. With PageCount 5, the more footer stays
		// on until page 5 has been loaded (PageIndex up to 5).
		if (PageIndex <= PageCount) {
			mPullDownView.setMore(true);
			mPullDownView.setAutoLoadMore(true);
		} else {
			// The end-of-list marker appears only after more than 5 rows; a single short page of 3
			// items shows none.
			if (itemLists != null && itemLists.size() > 5) {
				mPullDownView.showToBottom();
			}
		}
		if (myProgressDialog.isShowing()) {
			myProgressDialog.colseDialog();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		MobclickAgent.onEventBegin(this, mPageName);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onEventEnd(this, mPageName);
		MobclickAgent.onPause(this);
	}

	/**
	 * Event name used by MobclickAgent in onCreate, onResume and onPause.
	 */
	private final String mPageName = "MZ_Feature_List_Times";

	/**
	 * Shows the no-network panel with the tip text from XMLOperating and hides the retry button; a
	 * missing view only ends the method early.
	 */
	private void IsNoNetShow() {
		if (myProgressDialog.isShowing()) {
			myProgressDialog.colseDialog();
		}
		try {

			RelativeLayout nonet_show = (RelativeLayout) findViewById(R.id.rlIsNoNet);
			TextView nonet_des_show = (TextView) findViewById(R.id.text_des);
			nonet_des_show.setText(XMLOperating
					.getShowTip(FeatureMainListActivity.this));
			btnResDes = (Button) findViewById(R.id.btnSumbit);
			btnResDes.setVisibility(View.GONE);
			nonet_show.setVisibility(View.VISIBLE);
		} catch (Exception err) {

		}
	}

	private void IsNetShow() {
		RelativeLayout nonet_show = (RelativeLayout) findViewById(R.id.rlIsNoNet);
		nonet_show.setVisibility(View.GONE);
	}

	@Override
	public void onBackPressed() {
		eawHandler.d(this, 2);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
