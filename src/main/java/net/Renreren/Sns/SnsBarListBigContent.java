/*
 * Shows one forum thread: a header with the author, title and a web-rendered body, followed by a
 * paged list of replies. onCreate reads the launch extras and builds the views, then fetches the
 * thread on a worker thread. That worker always posts message 3 to newhander, which fills the
 * header and only then starts the first page fetch, so the thread is loaded before any replies.
 * Every page fetch posts message 0, which appends the page and updates paging. Worker threads and
 * the UI thread share fMap, PageIndex and PageCount, and the handler's message order keeps their
 * use in sequence.
 */
package net.Renreren.Sns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.MyApplication;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.BLL.PullDownListView;
import net.Renreren.BLL.PullDownListView.OnRefreshListioner;
import net.Renreren.BLL.RoundImageView;
import net.Renreren.BLL.SelectPagePopupWindow;
import net.Renreren.BLL.Util;
import net.Renreren.Home.ShareOperationActivity;
import net.Renreren.ImageViewMore.PictureViewActivity;
import net.Renreren.SqlDb.DataBaseBLL;

@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled" })
public class SnsBarListBigContent extends Activity implements
		OnRefreshListioner {

	MyProgressDialog myProgressDialog;
	ArrayList<BarPost> itemLists = new ArrayList<BarPost>();
	SnsBarPostBigListAdapter adapter;
	// One-based number of the next reply page to request. addItemData sets it to the server's page
	// plus one, so it stays ahead of the last loaded page.
	private int PageIndex = 1;
	// Total reply pages reported by the server; the list is complete once PageIndex exceeds it.
	private int PageCount = 1;
	PullDownListView mPullDownView;
	ListView list;
	// fThreadId and fPostId are sent with each thread and page fetch. userLandID holds the
	// author's id and is "1" until showThread replaces it.
	String fThreadId = "", fPostId = "", userLandID = "1", fParentPostId = "",
			fBody = "";
	boolean isHavaZan = false;
	String contentUrl = "";
	String strShareImg = "";
	boolean isHaveCollect = false;
	boolean fPermissions = false;

	private final String mPageName = "MZ_MeiFu_Times";
	// Result slot written by whichever worker fetched last and read on the UI thread after that
	// worker's message arrives.
	HashMap fMap = null;

	View fHeadView;
	Boolean fIsToLocation = false;
	RoundImageView ivUserAvatar;
	SelectPagePopupWindow fPageSelect;
	PopupWindows fPopupWindows;
	ShowTwoReplyPopupWindow menuWindow;
	TextView tvUserAuthor, tvCreateDate, tvFollow, tvThreadName;
	ImageLoader imageLoader;
	int fPosition = 0;
	String fCollectionType = "1";
	WebView fWebView = null;
	String strTGADData = "";
	boolean isUserSign = true;
	Button back = null;
	LinearLayout lineBack = null;
	TextView txtTopPostName = null;
	LinearLayout lineMore = null;
	ImageView btShare = null, btnMore = null;
	RelativeLayout relReply = null;
	ImageButton btLike = null, imageToTopBtn = null;
	BarThread nBarThread;
	int iAddLoadNum = 0;

	// Builds the screen, then starts the thread fetch. HeadViewInit needs list, so it must run
	// after the pull-down view is bound, and GetParam must run first so the fetch has fThreadId.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sns_bar_list_item_content);
		GetParam();
		myProgressDialog = new MyProgressDialog(this);
		myProgressDialog.initDialog();
		imageLoader = new ImageLoader(this
				.getApplicationContext());
		imageLoader.stub_id = R.drawable.user_no_login_avatar;
		MobclickAgent.onEvent(this, mPageName);
		MobclickAgent.onEventBegin(this, mPageName);
		mPullDownView = (PullDownListView) findViewById(R.id.sreach_list);
		list = mPullDownView.mListView;
		mPullDownView.setRefreshListioner(this);
		mPullDownView.setMore(true);
		mPullDownView.setAutoLoadMore(true);
		mPullDownView.onFirstLoad();

		back = (Button) this.findViewById(R.id.btn_back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		lineBack = (LinearLayout) this.findViewById(R.id.line_back);
		lineBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		txtTopPostName = (TextView) this.findViewById(R.id.tvTopUserNickName);
		txtTopPostName.setText("帖子详情");
		txtTopPostName.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		lineMore = (LinearLayout) this.findViewById(R.id.line_share);
		lineMore.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					fPopupWindows = new PopupWindows(
							SnsBarListBigContent.this, v);
				} catch (Exception ex) {
				}
			}
		});
		btnMore = (ImageView) this.findViewById(R.id.btn_post_report);
		btnMore.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					fPopupWindows = new PopupWindows(
							SnsBarListBigContent.this, v);
				} catch (Exception ex) {
				}
			}
		});
		btShare = (ImageView) this.findViewById(R.id.btn_post_share);
		btShare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					fPopupWindows = new PopupWindows(
							SnsBarListBigContent.this, v);
				} catch (Exception ex) {
				}
			}
		});

		imageToTopBtn = (ImageButton) this.findViewById(R.id.btnSkipToTop);
		imageToTopBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				list.setSelection(0);
				imageToTopBtn.setVisibility(View.GONE);
			}
		});

		BottomButtonControl();
		HeadViewInit();
		Thread thread = new Thread(getThreadDataRunnable);
		thread.start();
	}

	// Each extra is read in its own try, so a missing extras bundle leaves that field's default
	// instead of stopping the others. Bundle.getString returns null for an absent key, so
	// fThreadId or fPostId can become null rather than stay empty.
	private void GetParam() {
		nBarThread = new BarThread();
		try {
			fThreadId = getIntent().getExtras().getString("ThreadID");
		} catch (Exception ex) {
		}
		try {
			fPostId = getIntent().getExtras().getString("PostID");
		} catch (Exception ex) {
		}
		try {
			nBarThread.setSubject(getIntent().getExtras().getString("Subject"));
		} catch (Exception ex) {
		}
		try {
			nBarThread
					.setHitTimes(getIntent().getExtras().getString("HitTimes"));
		} catch (Exception ex) {
		}
		try {
			nBarThread.setPostCount(getIntent().getExtras().getInt("PostCount"));
		} catch (Exception ex) {
		}
		try {
			// Bundle.getBoolean gives false when the key is absent. isUserSign stays true only if
			// the extras bundle itself is missing and the call throws.
			isUserSign = getIntent().getExtras().getBoolean("IsFromSign");
		} catch (Exception ex) {

		}
	}

	/**
	 *底部评论按钮逻辑
	 * 
	 */
	private void BottomButtonControl() {
		relReply = (RelativeLayout) findViewById(R.id.user_post_reply_rel);
		relReply.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		// When isUserSign is true the reply bar is made unclickable; its click listener does
		// nothing either way.
		if (isUserSign) {
			relReply.setClickable(false);
		}
		btLike = (ImageButton) findViewById(R.id.btDetailShare);
		btLike.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The like request runs off the UI thread, and PointZanThread reports back through
				// messages 30 or 31.
				new Thread(PointZanThread).start();
			}
		});

	}

	// Inflates the header that holds the author, title and body WebView and adds it to the list as
	// a non-selectable header. The header is added before any adapter is set, and setAdapter(null)
	// attaches the list with only the header until getAddAdapter installs the real adapter.
	private void HeadViewInit() {
		fHeadView = LayoutInflater.from(this).inflate(
				R.layout.sns_bar_post_list_top, null);
		ivUserAvatar = (RoundImageView) fHeadView
				.findViewById(R.id.ivUser_Avatar);
		tvUserAuthor = (TextView) fHeadView.findViewById(R.id.txt_sharename);
		tvCreateDate = (TextView) fHeadView.findViewById(R.id.user_intro);
		tvFollow = (TextView) fHeadView.findViewById(R.id.tvFollow);
		tvThreadName = (TextView) fHeadView.findViewById(R.id.txt_title);
		fWebView = (WebView) fHeadView.findViewById(R.id.bodywebView1);
		fWebView.setWebViewClient(new WebViewClientDemo());
		fWebView.getSettings().setNeedInitialFocus(false);
		// 允许JS执行
		fWebView.getSettings().setJavaScriptEnabled(true);
		fWebView.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Returning true consumes every long press on the body, so the WebView's own
				// long-press handling never starts.
				return true;
			}
		});

		ivUserAvatar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the author's profile with userLandID, which showThread sets once the
				// thread has loaded.
				Util.ViewFormData(SnsBarListBigContent.this, "5",
						userLandID, userLandID);
			}
		});
		list.addHeaderView(fHeadView, null, false);
		list.setAdapter(null);
	}

	/**
	 * 基础数据加载
	 */
	private Runnable AddDataRunnable = new Runnable() {

		@Override
		public void run() {
			// Fetches page PageIndex of the replies. The finally block posts message 0 even when
			// the call throws, so the loading indicators are always reset. In that case fMap still
			// holds the previous result.
			try {
				fMap = Cls_Bar_Post.GetBarPosts(fThreadId, PageIndex, 0,
						fPostId, "6");
			} catch (Exception ex) {
			} finally {
				newhander.sendEmptyMessage(0);
			}
		}
	};
	/**
	 * 基础数据加载
	 */
	private Runnable getThreadDataRunnable = new Runnable() {

		@Override
		public void run() {
			// Loads the thread. The result is applied only when the map is non-empty and its code
			// is 1, and then it replaces nBarThread, the thread id, the share data and the
			// permissions flag.
			try {
				fMap = Cls_Bar_Post.GetBarThread(fThreadId, 0, fPostId);
				if (!fMap.isEmpty()) {
					if (Integer.valueOf(fMap.get("code").toString()) == 1) {
						nBarThread = ((BarThread) fMap.get("BarThread"));
						fThreadId = String
								.valueOf(nBarThread.getThreadId());
						contentUrl = String.valueOf(fMap.get("ShareUrl"));
						strShareImg = nBarThread.getShareImg();
						fPermissions = Boolean.valueOf(String.valueOf(fMap
								.get("Permissions")));
						ArrayList<String> imgItemList = nBarThread.getImgList();
						MyApplication fMyApp = (MyApplication) getApplicationContext();
						// The thread's image list is kept on the application object, where other
						// screens can read it.
						fMyApp.setImgList(imgItemList);
					}
				}
			} catch (Exception ex) {
			} finally {
				// Message 3 is posted whether or not the fetch worked, so the reply list still
				// loads with whatever nBarThread holds.
				newhander.sendEmptyMessage(3);
			}
		}
	};

	private void loadItemData() {
		try {
			// Only page 1 clears, so a refresh replaces the list while load-more appends. The page
			// is fetched on its own thread, and message 0 adds it here on the UI thread.
			if (PageIndex == 1) {
				itemLists.clear();
				if (adapter != null)
					adapter.notifyDataSetChanged();
			}
			new Thread(AddDataRunnable).start();
		} catch (Exception ex) {
		}
	}

	// Runs on the UI thread for message 0. It trusts the server's PageIndex over the local one.
	// For example, a reply of PageIndex 2 and PageCount 3 leaves PageIndex at 3, and the next
	// load-more asks for page 3.
	private void addItemData() {

		if (!fMap.isEmpty()) {
			if (Integer.valueOf(fMap.get("code").toString()) == 1) {
				PageCount = Integer.valueOf(String.valueOf(fMap
						.get("PageCount")));
				PageIndex = Integer.valueOf(String.valueOf(fMap
						.get("PageIndex")));
				PageIndex++;
				// The page's replies are appended, so earlier pages stay in order above them.
				itemLists.addAll((Collection<BarPost>) fMap.get("data"));
			}
		}
	}

	// The adapter is created once, on the first non-empty data, so fPermissions and the
	// big-picture choice are fixed at that moment. Later calls only notify it.
	private void getAddAdapter() {
		// 数据没有
		if (itemLists == null || itemLists.size() <= 0)
			return;

		if (adapter == null) {
			boolean isShowBigPic = IsLoadImage();
			adapter = new SnsBarPostBigListAdapter(this,
					itemLists, fPermissions, isShowBigPic,
					SnsBarListBigContent.this, "", userLandID);
			list.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	// Fills the header from nBarThread. Any exception stops the remaining fields but never reaches
	// the handler.
	private void showThread() {
		try {
			tvThreadName.setText(nBarThread.getSubject());
			if (nBarThread.getIsColl() == 1) {
				isHaveCollect = true;
			} else {
				isHaveCollect = false;
			}
			// The body comes from the site's page for the thread, not from the fetched data. Its
			// links are handled by WebViewClientDemo.
			fWebView.loadUrl(HttpPostBLL.fDomain + "/bar/apptc-"
					+ fThreadId);
			// The avatar is requested in its large form by adding "_big.jpg" to the stored path.
			imageLoader.DisplayImage(
					nBarThread.getUserAvatar() + "_big.jpg", ivUserAvatar);
			ivUserAvatar.setTag(nBarThread.getUserId());
			userLandID = nBarThread.getUserId();
			tvUserAuthor.setText(nBarThread.getAuthor());
			tvCreateDate.setText(nBarThread.getDateCreated());
			try {
				// The rank badge is looked up by name; rank 3 gives "user_lv3". When no such
				// drawable exists the id is 0, getDrawable throws, and the inner catch leaves the
				// name without a badge so the rest still fills in.
				int user_rank_id = getResources().getIdentifier(
						"user_lv" + nBarThread.getUserRank(), "drawable",
						"com.bravadex.wheaterguide");
				tvUserAuthor.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(user_rank_id), null);

			} catch (Exception ex) {
			}
			tvFollow.setTag(nBarThread.getUserId());
			// Only the followed state changes the colour and background; otherwise the layout's
			// defaults remain.
			tvFollow.setText(nBarThread.getIsFollow() == 1 ? "已关注" : "＋关注");
			if (nBarThread.getIsFollow() == 1) {
				tvFollow.setTextColor(Color.parseColor("#bdbdbd"));
				tvFollow.setBackgroundResource(R.drawable.sns_replay_btn_shape_normal);
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * 通过网络类型判断是否开启下载图片 如果为WIFI环境默认打开
	 */
	private Boolean IsLoadImage() {
		// Images are always loaded on Wi-Fi. Off Wi-Fi, the stored ImageLoadType choice decides.
		// For example, with no stored choice (null or empty) the result is false, and any choice
		// except the no-images option gives true.
		boolean isLoadImage = true;
		if (!Cls_User_WebService
				.isWifyConnected(getApplication())) {
			isLoadImage = false;
			String imageLoadType = DataBaseBLL
					.getInformationData("ImageLoadType", getApplication());
			if (imageLoadType != null && !imageLoadType.equals("")
					&& !imageLoadType.equals("不下载图(极省流量)")) {
				isLoadImage = true;
			}
		}
		return isLoadImage;
	}

	/**
	 * 设置更多
	 */
	private void setMore() {

		// Both indicators are cleared first because this runs after either a refresh or a
		// load-more.
		mPullDownView.onRefreshComplete();
		mPullDownView.onLoadMoreComplete();
		// With PageIndex 3 and PageCount 3 another page remains, so loading stays on. At PageIndex
		// 4 it is switched off, and the end marker is shown only when more than three replies are
		// listed.
		if (PageIndex <= PageCount) {
			mPullDownView.setMore(true);
			mPullDownView.setAutoLoadMore(true);

		} else {
			mPullDownView.setMore(false);
			mPullDownView.setAutoLoadMore(false);
			if (itemLists != null && itemLists.size() > 3) {
				mPullDownView.showToBottom();
			}
		}
		if (myProgressDialog.isShowing()) {
			myProgressDialog.colseDialog();
		}

	}

	// Runs on the main looper, so every view change from worker threads goes through these message
	// codes.
	@SuppressLint("HandlerLeak")
	public Handler newhander = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			try {
				switch (msg.what) {
				case -1:
					if (myProgressDialog.isShowing()) {
						myProgressDialog.colseDialog();
					}
					// Clearing fPostId makes later fetches request the thread without a specific
					// post.
					fPostId = "";
					Toast.makeText(getApplicationContext(), msg.obj.toString(),
							Toast.LENGTH_SHORT).show();
					break;
				case 0:
					addItemData();
					getAddAdapter();
					setMore();
					break;
				// The page fetch is started only here, after the thread data has been shown.
				case 3:
					if (nBarThread != null) {
						showThread();
					}
					Thread thread = new Thread(AddDataRunnable);
					thread.start();
					break;
				case 12:
					fParentPostId = "";
					fBody = "";
					fPostId = "";
					onRefresh();
					Toast.makeText(getApplicationContext(), "回复成功！",
							Toast.LENGTH_SHORT).show();
					break;
				case 20:
					// The flag flips only after the server confirms, and the toast wording follows
					// the new state.
					isHaveCollect = !isHaveCollect;
					Toast.makeText(getApplicationContext(),
							isHaveCollect == true ? "收藏成功！" : "取消收藏成功！",
							Toast.LENGTH_SHORT).show();
					break;
				case 21:
					// isHaveCollect is unchanged on failure, so the message names the action that
					// was tried: removing a saved thread if it was saved, saving it if not.
					Toast.makeText(getApplicationContext(),
							isHaveCollect == true ? "取消收藏失败，请稍候尝试！"
									: "收藏失败，请稍候尝试！", Toast.LENGTH_SHORT).show();
					break;
				case 30:
					isHavaZan = true;
					// The liked state is kept in isHavaZan and shown only on the button; nothing
					// here reverses it.
					btLike.setBackgroundResource(R.drawable.mf_post_like_ok);
					Toast.makeText(getApplicationContext(), "点赞成功！",
							Toast.LENGTH_SHORT).show();
					break;
				case 31:
					Toast.makeText(getApplicationContext(), "点赞失败，请稍候尝试！",
							Toast.LENGTH_SHORT).show();
					break;
				case 98:
					if (myProgressDialog.isShowing()) {
						myProgressDialog.colseDialog();
					}
					fPostId = "";
					Toast.makeText(getApplicationContext(), "删除帖子回复成功！",
							Toast.LENGTH_SHORT).show();
					onRefresh();
					break;
				case 99:
					if (myProgressDialog.isShowing()) {
						myProgressDialog.colseDialog();
					}
					fPostId = "";
					Toast.makeText(getApplicationContext(), "删除帖子成功！",
							Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (Exception ex) {
			}
		}

	};

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// Util.isFastClick drops rapid repeated refreshes; without a network only a toast is
		// shown.
		if (Util.isFastClick() == false) {
			if (Cls_User_WebService
					.isNetworkConnected(this)) {
				// Runs 1500 ms later on this thread's looper; loadItemData starts the fetch on its own
				// thread. PageIndex must be reset before loadItemData for the list to be cleared.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mPullDownView.onFirstLoad();
						PageIndex = 1;
						loadItemData();
					}
				}, 1500);
			} else {
				Toast.makeText(getApplicationContext(), "网络不给力哟~~",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/** 加载更多 */

	@Override
	public void onLoadMore() {
		// Load-more waits 1500 ms like refresh. When no pages remain it only redraws and calls
		// setMore, which stops the loading indicator.
		if (Util.isFastClick() == false) {
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {

					if (PageIndex <= PageCount) {
						loadItemData();
					} else {
						getAddAdapter();
						setMore();
					}

				}
			}, 1500);
		}
	}

	/**
	 * 点赞线程
	 */
	private Runnable PointZanThread = new Runnable() {

		@Override
		public void run() {
			try {
				// Any failure, whether an empty map, a code other than 1 or an exception, posts
				// message 31. Success posts message 30.
				HashMap nMap = Cls_Bar_Post
						.PostPraise(0L, fThreadId);
				if (!nMap.isEmpty()) {
					if (Integer.valueOf(nMap.get("code").toString()) == 1) {
						newhander.sendEmptyMessage(30);
					} else {
						newhander.sendEmptyMessage(31);
					}
				} else {
					newhander.sendEmptyMessage(31);
				}
			} catch (Exception ex) {
				newhander.sendEmptyMessage(31);
			}
		}
	};
	/**
	 * 收藏贴子
	 */
	private Runnable CollectionThread = new Runnable() {

		@Override
		public void run() {
			try {
				// fCollectionType is always "1" in this file. The server's answer becomes message
				// 20 or 21, which toggles or keeps isHaveCollect.
				HashMap nMap = Cls_Bar_Post.CollectionAndPraise(0L,
						fThreadId, fCollectionType);
				if (!nMap.isEmpty()) {
					if (Integer.valueOf(nMap.get("code").toString()) == 1) {
						newhander.sendEmptyMessage(20);
					} else {
						newhander.sendEmptyMessage(21);
					}
				} else {
					newhander.sendEmptyMessage(21);
				}
			} catch (Exception ex) {
				newhander.sendEmptyMessage(21);
			}
		}
	};

	// Used by every reply menu and only dismisses it; the menu window runs the actions.
	private OnClickListener itemsOnClick = new OnClickListener() {
		@Override
		public void onClick(View view) {
			menuWindow.dismiss();
		}
	};

	/**
	 * 显示当前帖子更多选项
	 * 
	 * @param v
	 */
	public void ShowMorePost(View v) {
		BarPost nPost = null;
		// The tapped view's tag holds a post id, and the first reply with that id is used. If none
		// match, null is passed to the menu.
		String nPostId = v.getTag().toString();
		for (int i = 0; i < itemLists.size(); i++) {
			if (itemLists.get(i).getPostId().toString().equals(nPostId)) {
				nPost = itemLists.get(i);
				break;
			}
		}
		WindowManager winManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The display height is passed so the menu can size itself to the screen.
		menuWindow = new ShowTwoReplyPopupWindow(this, itemsOnClick,
				nPost, fPermissions, winManager.getDefaultDisplay()
						.getHeight());
		// 显示窗口
		menuWindow.showAtLocation(
				SnsBarListBigContent.this
						.<View>findViewById(R.id.sns_bar_list_item_content),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
	}

	// Keeps link handling inside the app: image links open the picture viewer, and other links are
	// decoded and handed to Util.sendUrlToTB.
	private class WebViewClientDemo extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			try {
				// The check is a substring test on the lowercased URL, so "a.PNG?w=1" counts as an
				// image because it contains ".png".
				String nUrl = url.toLowerCase();
				if (nUrl.contains(".jpg") || nUrl.contains(".jpeg")
						|| nUrl.contains(".png")) {
					Intent intent = new Intent(SnsBarListBigContent.this,
							PictureViewActivity.class);
					intent.putExtra("imgUrl", url);
					startActivity(intent);
				} else {
					url = HttpPostBLL.URLDecoder(url);
					Util.sendUrlToTB(SnsBarListBigContent.this, url);
				}
			} catch (Exception ex) {
				Toast.makeText(getApplicationContext(),
						"禁止访问无效链接地址！" + ex.toString(), Toast.LENGTH_SHORT).show();
			}
			// Returning true every time means the WebView never navigates away from the thread
			// body itself.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (myProgressDialog.isShowing()) {
				myProgressDialog.colseDialog();
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// When the body page fails to load it is hidden, leaving the header text and replies.
			fWebView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This switches on resultCode, not requestCode, so any activity that returns code 11 with
		// "FromReplyData" triggers it.
		switch (resultCode) {
		case 11:
			// A reply is appended locally only when every page has loaded (PageIndex > PageCount).
			// Otherwise the list is left alone, and the reply comes with the last page.
			if (PageIndex > PageCount) {
				final String MarsMessage = data.getExtras().getString(
						"FromReplyData");
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							AddReplyItemData(MarsMessage);
							if (adapter != null)
								adapter.notifyDataSetChanged();
							setMore();
						} catch (Exception ex) {
						}
					}
				}, 2000);

			}
			break;
		}
	}

	// Parses the reply JSON with the same converter used for posts and appends its "data" entries
	// to the end of the list.
	private void AddReplyItemData(String json) {
		HashMap tempReply = Cls_Bar_Post.JsonToBarPosts(json);
		itemLists.addAll((Collection<BarPost>) tempReply.get("data"));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/** 界面暂停监听状态 */
	@Override
	public void onPause() {
		super.onPause();
		// Ends the timed event started in onCreate each time the screen pauses.
		MobclickAgent.onEventEnd(this, mPageName);
		MobclickAgent.onPause(this);
	}

	/** 点击返回键 **/
	@Override
	public void onBackPressed() {
		// super is not called, so the default back action that finishes the activity does not run
		// here.
		eawHandler.d(SnsBarListBigContent.this, 2);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return super.onKeyDown(keyCode, event);

	}

	// Share and manage sheet. The constructor shows it at once at the bottom of parent, so
	// creating one is enough to display it. fIsShow is true while it is open.
	public class PopupWindows extends PopupWindow {
		public boolean fIsShow = false;

		@SuppressWarnings("deprecation")
		public PopupWindows(Context mContext, View parent) {

			fIsShow = true;
			View view = View
					.inflate(mContext, R.layout.sns_post_mangaer_operating, null);
			view.startAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.picselect_fade_ins));
			RelativeLayout ll_popup = (RelativeLayout) view
					.findViewById(R.id.ll_popup);
			ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.picselect_push_bottom_in_2));

			setWidth(LayoutParams.FILL_PARENT);
			setHeight(LayoutParams.FILL_PARENT);
			// A non-null background is set along with outside-touchable so touches outside the
			// sheet reach the window.
			setBackgroundDrawable(new BitmapDrawable());
			setFocusable(false);
			setOutsideTouchable(true);
			setContentView(view);
			showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			update();

			Button btWxcircle = (Button) view
					.findViewById(R.id.btn_share_wxcircle);
			Button btWechar = (Button) view.findViewById(R.id.btn_share_wechar);
			Button btQzone = (Button) view.findViewById(R.id.btn_share_qzone);
			Button btSina = (Button) view.findViewById(R.id.btn_share_sina);
			Button btQq = (Button) view.findViewById(R.id.btn_share_qq);
			Button btReport = (Button) view.findViewById(R.id.btn_report);
			Button btDelete = (Button) view.findViewById(R.id.btn_delete);
			Button btCellect = (Button) view.findViewById(R.id.btn_cellect);
			Button btExit = (Button) view.findViewById(R.id.btn_exit);
			Button btCancel = (Button) view.findViewById(R.id.btn_cancel);
			btWxcircle.setOnClickListener(toShareOnClick);
			btWechar.setOnClickListener(toShareOnClick);
			btQzone.setOnClickListener(toShareOnClick);
			btSina.setOnClickListener(toShareOnClick);
			btQq.setOnClickListener(toShareOnClick);
			btCellect.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					new Thread(CollectionThread).start();
					fIsShow = false;
					dismiss();
				}
			});
			btReport.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					fIsShow = false;
					dismiss();
				}
			});
			btExit.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					fIsShow = false;
					dismiss();
				}
			});
			btCancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					fIsShow = false;
					dismiss();
				}
			});
			btDelete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					fIsShow = false;
					dismiss();
				}
			});
			view.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					fIsShow = false;
					// A release above the top edge of the inner panel, on the dimmed area,
					// dismisses the sheet. All touches are consumed, so taps inside the panel's
					// empty space do nothing.
					int height = view.findViewById(R.id.ll_popup).getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							dismiss();
						}
					}
					return true;
				}
			});

		}
	}

	// Works on fPopupWindows, the most recently created sheet, which is the one whose buttons use
	// this listener. It closes the sheet, then opens the share screen with the thread title, the
	// share URL and image.
	private OnClickListener toShareOnClick = new OnClickListener() {
		@Override
		public void onClick(View view) {
			fPopupWindows.fIsShow = false;
			fPopupWindows.dismiss();
			Intent intent = new Intent(SnsBarListBigContent.this,
					ShareOperationActivity.class);
			intent.putExtra("contentService", "帖子分享");
			intent.putExtra("strContent", tvThreadName.getText());
			intent.putExtra("contentUrl", contentUrl);
			intent.putExtra("contentImg", strShareImg);
			// Each share button sets its own type code, "1" through "5", in the order of the cases
			// below. An id outside these cases starts the share screen without a type.
			switch (view.getId()) {
			case R.id.btn_share_wxcircle:
				intent.putExtra("type", "1");
				break;
			case R.id.btn_share_wechar:
				intent.putExtra("type", "2");
				break;
			case R.id.btn_share_qzone:
				intent.putExtra("type", "3");
				break;
			case R.id.btn_share_sina:
				intent.putExtra("type", "4");
				break;
			case R.id.btn_share_qq:
				intent.putExtra("type", "5");
				break;
			}
			startActivity(intent);
		}
	};
}
