/*
 * Shows a paged list of video threads in a pull-down list with auto load-more. A page is fetched
 * on a background thread by accPostRunnable into pJsonData. Message 0 on newhander then parses it
 * (addItemData), binds or refreshes the adapter (getAddAdapter) and completes the pull view
 * (setMore), in that order. PageIndex holds the next page to request and PageCount the last count
 * reported. Both are read by the fetch thread and updated on the UI thread. onCreate starts the
 * first fetch only when a network is connected; otherwise it shows the no-network panel.
 */
package net.Renreren.Videoview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.BLL.PullDownViewPagerListView;
import net.Renreren.BLL.Util;
import net.Renreren.BLL.XMLOperating;
import net.Renreren.Home.Cls_Home_Post;
import net.Renreren.Sns.BarThread;

@SuppressLint("HandlerLeak") public class VideoViewList extends Activity implements PullDownViewPagerListView.OnRefreshListioner {
	/**
	 * The adapter holds this same list, so items added here appear after notifyDataSetChanged.
	 */
	ArrayList<BarThread> itemLists = new ArrayList<BarThread>();
	private PullDownViewPagerListView mPullDownView;
	public ImageButton imageToTopBtn;
	ListView list;
	VideoViewListAdapter mAdapter;
	private int PageIndex = 1;
	/**
	 * Starts at 1 so that page 1 passes the PageIndex <= PageCount check before any reply is read.
	 */
	private int PageCount = 1;
	Button btnResDes = null;
	/**
	 * Replaced in onCreate by Cls_Home_Post.GetPMWidth and passed to the adapter for image sizing.
	 */
	int dmWidth = 720;			//屏幕宽度
	
	private final String mPageName = "MZ_Video_List_Times";
	Button back = null;			//返回按钮
	LinearLayout lineBack = null;
	HashMap fMap;
	MyProgressDialog myProgressDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoview_listview_activity);
		myProgressDialog = new MyProgressDialog(this);
		myProgressDialog.initDialog();
		mPullDownView = (PullDownViewPagerListView) findViewById(R.id.sreach_list);
		// list and imageToTopBtn are read directly by VideoViewListAdapter to toggle the
		// back-to-top button.
		list = mPullDownView.mListView;

		mPullDownView.setRefreshListioner(this);
		mPullDownView.setMore(true);
		mPullDownView.setAutoLoadMore(true);

		// 初始化回到顶部按钮事件
		imageToTopBtn = (ImageButton) findViewById(R.id.btnSkipToTop);
		imageToTopBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				list.setSelection(0);
				imageToTopBtn.setVisibility(View.GONE);
			}
		});
		MobclickAgent.onEvent(this, mPageName);
		// Paired with onEventEnd in onPause.
		MobclickAgent.onEventBegin(this, mPageName);
		
		
		dmWidth = Cls_Home_Post.GetPMWidth(this);

		back = (Button)findViewById(R.id.backbutton);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		lineBack = (LinearLayout)findViewById(R.id.line_back);
		lineBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		if (!Cls_User_WebService.isNetworkConnected(VideoViewList.this))
		{
			IsNoNetShow();
		}
		else
		{
			IsNetShow();
			Thread thread=new Thread(accPostRunnable);
			thread.start();
		}
	}
	
	/**
	 * Written by the fetch thread and read by addItemData after message 0. A failed fetch leaves
	 * the previous reply text in place.
	 */
	String pJsonData = "";
	private Runnable accPostRunnable = new Runnable()
	{
		public void run()
		{
			try
			{	
				pJsonData = Cls_Video_Post.GetVideoBarList(PageIndex);
			}
			catch (Exception e)
			{
				// Although this returns, the finally block still sends message 0, so the pull view
				// is completed even when the request throws.
				return;
			}
			finally
			{
				newhander.sendEmptyMessage(0);
			}
		}
	};
	
	/**
	 * Created as a field of the activity, so it binds to the UI thread's looper and handleMessage
	 * runs there.
	 */
	@SuppressLint("HandlerLeak") public Handler newhander = new Handler()
	{
		public void handleMessage(Message Msg)
		{
			switch (Msg.what)
			{
				case 0:
					addItemData();
					getAddAdapter();
					setMore();
					break;
			}
		}
	};
	

	/**
	 * Requests on accPostRunnable's thread; its message 0 adds the page on the UI thread, then
	 * notifies the adapter and completes the pull view. Past the last page the message is sent
	 * at once.
	 */
	private void loadItemData() 
	{
		try
		{
			if (PageIndex <= PageCount)
			{
				new Thread(accPostRunnable).start();
			}
			else
				newhander.sendEmptyMessage(0);
		}
		catch(Exception e)
		{
			
		}
	}

	private void addItemData()
	{
		try
		{
			// A null or empty reply leaves the list and both page numbers unchanged.
			if (pJsonData != null && !pJsonData.equals(""))
			{
				fMap = Cls_Video_Post.JsonToBarThreads(pJsonData);
				// Only a reply with code 1 advances paging and adds items.
				if (fMap != null && Integer.valueOf(fMap.get("code").toString()) == 1)
				{
					// Page 1 clears the list first, so a refresh replaces the items instead of
					// appending to them.
					if (PageIndex == 1)
						itemLists.clear();
					PageCount = Integer.valueOf(String.valueOf(fMap.get("PageCount")));
					// The page number comes from the reply and is then incremented. For a reply
					// with PageIndex 2 and PageCount 5, PageIndex becomes 3 and the next request
					// asks for page 3.
					PageIndex = Integer.valueOf(String.valueOf(fMap.get("PageIndex")));
					PageIndex++;
					itemLists.addAll((Collection<? extends BarThread>) fMap.get("data"));
				}
			}
		}
		catch(Exception e)
		{
		}
	}

	private void getAddAdapter()
	{
		// No adapter is set while the list is empty, so an empty first page leaves the list
		// without one.
		if (itemLists!=null&&itemLists.size() > 0)
		{
			if (mAdapter != null)
			{
				mAdapter.notifyDataSetChanged();
			}
			else
			{
				// The activity is passed twice: once as the Activity used for inflating and
				// starting screens, and once as VideoViewList for its list and back-to-top button.
				mAdapter = new VideoViewListAdapter(VideoViewList.this, itemLists,dmWidth,VideoViewList.this);
				list.setAdapter(mAdapter);
			}
		}
	}
	
	public void onLoadMore()
	{
		// Skipped when Util.isFastClick returns true; otherwise the load runs after 1500 ms, and a
		// fetched page completes the pull view through message 0.
		if (!Util.isFastClick())
		{
			new Handler().postDelayed(new Runnable() {
				public void run() {
					// Past the last page no request is made; the list is refreshed and the pull
					// view completed at once.
					if (PageIndex <= PageCount) {
						loadItemData();
						return;
					}
					getAddAdapter();
					setMore();
				}
			}, 1500);
		}
	}

	public void onRefresh()
	{
		if (!Util.isFastClick())
		{
			if (!Cls_User_WebService.isNetworkConnected(VideoViewList.this))
			{
				// Without a network, a short toast ("网络不给力哟~~", weak network) is shown and setMore
				// ends the refresh indicator.
				Toast.makeText(getApplicationContext(), "网络不给力哟~~", Toast.LENGTH_SHORT).show();
				setMore();
			}else{
				// The dialog opened here is closed by setMore once message 0 arrives.
				myProgressDialog.initDialog();
				new Handler().postDelayed(new Runnable() {
					public void run() {
						mPullDownView.onFirstLoad();
						// Resetting to page 1 makes the reply replace the old items.
						PageIndex = 1;
						loadItemData();
					}
				}, 1500);
			}
		}
	}
	
	private void setMore()
	{
		mPullDownView.onRefreshComplete();
		mPullDownView.onLoadMoreComplete();
		// PageIndex already holds the next page number. With PageCount 5, auto-load stays on until
		// page 5 has been loaded (PageIndex up to 5).
		if (PageIndex <= PageCount)
		{
			mPullDownView.setMore(true);
			mPullDownView.setAutoLoadMore(true);
		}
		else
		{
			mPullDownView.setMore(false);
			mPullDownView.setAutoLoadMore(false);
			// The bottom marker is shown only when more than 5 items are loaded. With 5 or fewer,
			// nothing is done.
			if(itemLists==null||itemLists.size()<=5){
			}else{
				mPullDownView.showToBottom();
			}
		}
		if(myProgressDialog.isShowing()){
			myProgressDialog.colseDialog();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// onPause can run several times, but onEventBegin runs only once, in onCreate.
		MobclickAgent.onEventEnd(this, mPageName);
		MobclickAgent.onPause(this);
	}
	
	private void IsNoNetShow()
	{
		try
		{
			// Any failure while setting up the panel, including from XMLOperating.getShowTip, is
			// swallowed, and the panel may then stay hidden.
			RelativeLayout nonet_show=(RelativeLayout)findViewById(R.id.rlIsNoNet);
			final TextView nonet_des_show=(TextView)findViewById(R.id.text_des);
			nonet_des_show.setText(XMLOperating.getShowTip(VideoViewList.this));
			btnResDes=(Button)findViewById(R.id.btnSumbit);
			// The retry button is hidden, so its listener only takes effect if the button is shown
			// elsewhere.
			btnResDes.setVisibility(View.GONE);
			btnResDes.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					try 
					{
						nonet_des_show.setText(XMLOperating.getShowTip(VideoViewList.this));
					} catch (FileNotFoundException e) 
					{
						e.printStackTrace();
					}
				}
			});
			nonet_show.setVisibility(View.VISIBLE);
		}
		catch(Exception ex){}
	}

	private void IsNetShow()
	{
		RelativeLayout nonet_show=(RelativeLayout)findViewById(R.id.rlIsNoNet);
		nonet_show.setVisibility(View.GONE);
	}
	
	@Override
	public void onBackPressed()
	{
		// super.onBackPressed is not called; the back key is handled by eawHandler.d alone.
		eawHandler.d(VideoViewList.this, 2);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
}
