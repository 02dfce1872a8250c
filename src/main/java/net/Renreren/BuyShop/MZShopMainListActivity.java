/*
 * Shows a paged, pull-to-refresh list of shop items parsed from a JSON reply, with a header banner
 * and a cart button. onCreate builds the views and starts GetShopDataRunnable, which fetches and
 * parses the first page on a worker thread and then sends newhander message 0 to bind the adapter
 * and set the footer state. Load more and refresh post a 1.5 s delayed task that starts
 * GetMoreDataRunnable; that thread only stores the raw reply in fMRTJJsonData, and newhander
 * message 1 parses it on the main thread. PageIndex and PageCount are shared by every path and
 * decide whether more pages are offered. The adapter holds the same itemLists, so rows appended
 * here appear after notifyDataSetChanged.
 */
package net.Renreren.BuyShop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.trade.CartService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.BLL.PullDownViewPagerListView;
import net.Renreren.BLL.Util;
import net.Renreren.Home.Cls_Home_Post;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @msg 商城-全球购列表
 * 
 */
@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled" })
public class MZShopMainListActivity extends Activity implements
		PullDownViewPagerListView.OnRefreshListioner {
	// This ID is both the event counted in onCreate and the key for the timing begun in
	// onResume and ended in every onPause.
	private final String mPageName = "MZ_Buy_List_View_Times"; // 此页面在友盟中的统计ID

	// Field names read from each object of the reply's data array by getItemInfo.
	static final String ID = "open_id";
	static final String Open_IID = "open_iid";
	static final String PRICE = "price";
	static final String PRICE_wap = "price_wap";
	static final String reserve_price = "reserve_price";
	static final String NAME = "title";
	static final String PIC = "pic_url";
	static final String Count = "Hittimes";
	static final String Rate = "tk_rate";

	static final String DATA = "x_item";
	// 列表分页的首页和尾页
	private int PageIndex = 1;
	// PageIndex is the next page to request and PageCount the server's total; for example a reply
	// with PageIndex 2 and PageCount 3 leaves PageIndex 3, so one more page is offered, and after
	// page 3 it becomes 4 and setMore turns loading more off.
	private int PageCount = 1;

	public ImageButton imageToTopBtn;
	MyProgressDialog myProgressDialog = null;

	Long fUserId = 0l;
	// Raw reply of the last fetch, written by the loading threads and parsed by addItemData.
	String fMRTJJsonData = "";
	// Replaced in onCreate by Cls_Home_Post.GetPMWidth and handed to the adapter for image and tag
	// sizing.
	int pmWidth = 700;

	private PullDownViewPagerListView mPullDownView;
	ListView list;
	// The adapter keeps this same list, so clearing or appending here changes what it shows.
	ArrayList<ItemInfo> itemLists = new ArrayList<ItemInfo>();
	private MZShopMainListItemAdapter adapter = null;

	Button back = null;
	LinearLayout lineBack = null;
	ImageView shop_pp_line=null;
	LinearLayout btnCart = null;
	ImageButton imgCart = null;
	Button btnResDes = null;

	// 页面活动启动
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mz_shop_tj_list_activity);

		myProgressDialog = new MyProgressDialog(this);
		// Closed in setMore once a load finishes, if it is still showing.
		myProgressDialog.initDialog();

		// Exceptions from both Util calls are swallowed so the page is still built if they fail.
		try {
			Util.isServiceRunning(this,
					"net.Renreren.SkinTool.DesktopWeatherService");
		} catch (Exception e) {
		}

		try {
			Util.initTaeSDK(this);
		} catch (Exception e) {
		}

		pmWidth = Cls_Home_Post.GetPMWidth(this);

		// 友盟设置
		MobclickAgent.onEvent(this, mPageName);

		mPullDownView = (PullDownViewPagerListView) findViewById(R.id.sreach_list);
		// The pull-down view owns the ListView; loading more stays off until setMore finds pages
		// remaining.
		list = mPullDownView.mListView;
		mPullDownView.setRefreshListioner(this);
		mPullDownView.setMore(false);
		mPullDownView.setAutoLoadMore(false);

		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.mz_shop_tj_list_top_activity,
				null);
		shop_pp_line=(ImageView)view.findViewById(R.id.shop_pp_line);
		
		// The header is not selectable and is added before any adapter is set, which older Android
		// versions require.
		list.addHeaderView(view, null, false);
		list.setAdapter(null);

		// 返回事件
		back = (Button) findViewById(R.id.backbutton);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		lineBack = (LinearLayout) findViewById(R.id.line_back);
		lineBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Tapping the header counts an event and opens a page through Util.ViewFormData with fixed
		// arguments.
		shop_pp_line.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MobclickAgent.onEvent(MZShopMainListActivity.this, "MZ_Copy_Times");
				Util.ViewFormData(MZShopMainListActivity.this, "60", "23", "海淘全球购");
			}
		});

		// 返回顶部事件
		imageToTopBtn = (ImageButton) this.findViewById(R.id.btnSkipToTop);
		imageToTopBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The adapter shows the button again when a row past position 3 is drawn.
				list.setSelection(0);
				imageToTopBtn.setVisibility(View.GONE);
			}
		});

		imgCart = (ImageButton) findViewById(R.id.btnShowCart);
		imgCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCart(v);
			}
		});

		btnCart = (LinearLayout) findViewById(R.id.line_show_cart);
		btnCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCart(v);
			}
		});

		// The first load runs off the main thread and reports back as message 0.
		Thread thread = new Thread(GetShopDataRunnable);
		thread.start();
	}

	// 获取服务器端商品数据列表
	private void loadItemData() {
		// A load of page 1 starts from an empty list.
		if (PageIndex == 1) {
			itemLists.clear();
		}

		// Past the last page nothing is fetched and the list stays as it is.
		if (PageIndex <= PageCount) {
			fMRTJJsonData = Cls_Buy_Post.GetMallProList(PageIndex, "58", "");
			addItemData();
		}
	}

	// 解析商品数据项和分页信息
	private void addItemData() {
		try {
			// Replies that are null or shorter than 10 characters are ignored, leaving rows and
			// paging unchanged.
			if (null != fMRTJJsonData && fMRTJJsonData.length() >= 10) {
				// 获取要处理的JSONObject
				JSONObject jsonObject = new JSONObject(fMRTJJsonData);
				// Only code 1 is handled; any other code leaves the paging fields as they were.
				if (jsonObject.getInt("code") == 1) {
					this.PageIndex = jsonObject.getInt("PageIndex");
					this.PageIndex++;
					this.PageCount = jsonObject.getInt("PageCount");
					// 取得数据的JSON表
					JSONArray jsonArray = jsonObject.getJSONArray("data");
					for (int tempIndex = 0; tempIndex < jsonArray.length(); tempIndex++) {
						// 获取要处理的节点
						try {
							JSONObject itemNodeInfo = jsonArray
									.getJSONObject(tempIndex);
							if (null != itemNodeInfo) {
								itemLists.add(getItemInfo(itemNodeInfo));
							}
						} catch (Exception e2) {
						}
					}
				}
			}
		} catch (Exception e1) {
		}
	}

	// 数据的展示
	private void getAddAdapter() {
		// The adapter is created only once items exist; after that every call just notifies, so a
		// list emptied by a refresh is redrawn too. A first load with no items leaves only the
		// header.
		if (itemLists != null && (itemLists.size() > 0 || adapter != null)) {
			if (adapter == null) {
				adapter = new MZShopMainListItemAdapter(this, itemLists,
						pmWidth);
				list.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
		}
	}

	// The opt getters return defaults ("" for strings, NaN for doubles, 0 for ints) for missing
	// keys, so a missing field never drops the item; the MF fields feed the adapter's preferred
	// name and image.
	private ItemInfo getItemInfo(JSONObject node) {
		ItemInfo item = new ItemInfo();
		item.setId(node.optString(ID));
		item.setOpenIId(node.optString(Open_IID));
		item.setPrice(node.optDouble(PRICE));
		item.setWapPrice(node.optDouble(PRICE_wap));
		item.setReservePrice(node.optDouble(reserve_price));
		item.setName(node.optString(NAME));
		item.setPic(node.optString(PIC));
		item.setFLRate(node.optInt(Rate));
		item.setKCNum(node.optInt(Count));
		item.setShopName(node.optString("nick"));
		item.setMFBrandLogo(node.optString("BrandLogo"));
		item.setMFBrandName(node.optString("BrandName"));
		item.setMFBrandID(node.optString("BrandId"));

		item.setMFProID(node.optString("ProductId"));
		item.setMFEffect(node.optString("Attribute"));
		item.setMFProImage(node.optString("ImagePath"));
		item.setMFName(node.optString("Name"));
		item.setMFRemark(node.optString("Remark"));
		item.setMFLike(node.optInt("LikeTimes"));
		return item;
	}

	@Override
	public void onLoadMore() {
		// A second call that Util.isFastClick reports as too fast is ignored.
		if (Util.isFastClick()) {
			return;
		}

		// After 1.5 s the next page, while pages remain, is fetched off the main thread and
		// newhander appends it; otherwise the adapter and footer state are refreshed here.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				if (PageIndex <= PageCount) {
					new Thread(GetMoreDataRunnable).start();
					return;
				}

				getAddAdapter();
				setMore();
			}

		}, 1500);
	}

	/**
	 * 刷新事件接口
	 */
	@Override
	public void onRefresh() {
		if (Util.isFastClick()) {
			return;
		}

		// When offline, setMore still ends the refresh indicator that is spinning.
		if (!Cls_User_WebService
				.isNetworkConnected(MZShopMainListActivity.this)) {
			Toast.makeText(getApplicationContext(), "网络不给力哟~~",
					Toast.LENGTH_SHORT).show();
			setMore();
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// Resetting to page 1 makes newhander clear the list once the first page's
					// refetch ends.
					mPullDownView.onFirstLoad();
					PageIndex = 1;
					new Thread(GetMoreDataRunnable).start();

				}

			}, 1500);
		}
	}

	// 更新列表数据
	private void setMore() {
		// Both indicators are ended because this runs after either a refresh or a load more.
		mPullDownView.onRefreshComplete();
		mPullDownView.onLoadMoreComplete();
		if (PageIndex <= PageCount) {
			mPullDownView.setMore(true);
			mPullDownView.setAutoLoadMore(true);
		} else {
			mPullDownView.setMore(false);
			mPullDownView.setAutoLoadMore(false);
			// The end-of-list marker is shown only when more than 2 items are listed.
			if (null != itemLists && itemLists.size() > 2) {
				mPullDownView.showToBottom();
			}
		}
		if (myProgressDialog.isShowing()) {
			myProgressDialog.colseDialog();
		}
	}

	@SuppressLint("HandlerLeak")
	public Handler newhander = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// What 0 comes from GetShopDataRunnable once the first load ends, what 1 from
			// GetMoreDataRunnable with the reply of a load more or refresh.
			switch (msg.what) {
			case 0:
				getAddAdapter();
				setMore();
				break;
			case 1:
				// A reply for page 1 replaces the rows, and the adapter's rows built for the old
				// ones are dropped.
				if (PageIndex == 1) {
					itemLists.clear();
					if (adapter != null)
						adapter.lmap.clear();
				}
				// Parses the reply GetMoreDataRunnable stored, which also advances PageIndex.
				addItemData();
				getAddAdapter();
				setMore();
				break;
			default:
				break;
			}
		}
	};

	// The finally block sends message 0 even when loading throws, so the indicators and dialog
	// still close.
	private Runnable GetShopDataRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				loadItemData();
			} catch (Exception ex) {
			} finally {
				newhander.sendEmptyMessage(0);
			}
		}
	};

	// 加载更多和刷新：线程里只取数据，列表在 newhander 里更新
	private Runnable GetMoreDataRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				// Requests whatever PageIndex holds when the thread runs; a refresh sets it to 1
				// first.
				fMRTJJsonData = Cls_Buy_Post.GetMallProList(PageIndex, "58", "");
			} catch (Exception ex) {
			} finally {
				newhander.sendEmptyMessage(1);
			}
		}
	};

	// Opens the cart through the Alibaba SDK CartService; a successful payment shows a toast and
	// failures are ignored.
	public void showCart(View view) {
		CartService cartService = AlibabaSDK.getService(CartService.class);
		cartService.showCart(this, new TradeProcessCallback() {
			@Override
			public void onPaySuccess(TradeResult tradeResult) {
				Toast.makeText(MZShopMainListActivity.this, "支付成功",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFailure(int code, String msg) {
				// 失败时不做处理
				if (code == ResultCode.QUERY_ORDER_RESULT_EXCEPTION.code) {
				}
			}
		});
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
		// The page timing begun in onResume ends on every pause.
		MobclickAgent.onEventEnd(this, mPageName);
		MobclickAgent.onPause(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	// super.onBackPressed is not called, so what back does is left entirely to eawHandler.d.
	@Override
	public void onBackPressed() {
		eawHandler.d(this, 2);
	}
}
