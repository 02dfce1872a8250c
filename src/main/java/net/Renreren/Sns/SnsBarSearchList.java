/*
 * Runs a keyword search for bar posts and shows the results page by page in a pull-down list, with
 * a web page as a header above them. A search starts from the intent extra "SearchText" or from
 * the search button. onRefresh resets PageIndex to 1, and loadItemData starts accRunnable on a
 * background thread, which stores the reply in fMap and posts message 1 to newhander. On the UI
 * thread the handler then appends the page (addItemData), creates or refreshes the adapter
 * (getAddAdapter) and updates the load-more state and empty tip (setMore). PageIndex and
 * PageCount, taken from the server's reply, decide whether onLoadMore fetches another page.
 */
package net.Renreren.Sns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.BLL.PullDownListView;
import net.Renreren.BLL.Util;
import net.Renreren.Home.Cls_Home_Post;

/**
 * 帖吧
 */
@SuppressLint("HandlerLeak")
public class SnsBarSearchList extends Activity implements PullDownListView.OnRefreshListioner {
	/**
	 * Holds the results of every page loaded so far for the current keyword. The adapter reads
	 * this same list, so it is cleared in place rather than replaced.
	 */
	ArrayList<BarThread> itemLists = new ArrayList<BarThread>();
	SnsBarListDetailedAdapter adapter;
	PullDownListView mPullDownView;
	ListView list;
	WebView bWebView;
	/**
	 * Last reply from Cls_Bar_Post.GetSearchList. The worker thread writes it, and addItemData
	 * reads it on the UI thread after message 1.
	 */
	HashMap fMap;
	
	Button ibSearchButton = null;
	EditText etSearchText = null;
	ImageView ivDeleteText = null;
	/**
	 * Next page to request. It starts at 1 and becomes the server's PageIndex plus one after each
	 * successful page.
	 */
	private int PageIndex = 1;
	/**
	 * Total pages reported by the server. The starting value of 2 lets a load-more pass the
	 * PageIndex <= PageCount check before any reply has arrived.
	 */
	private int PageCount = 2;
	/**
	 * Keyword sent with every page request. Only the intent extra and the search button change it,
	 * so load-more keeps paging the last searched word.
	 */
	String fSearchText = "";
	TextView txt_nodate_tip = null;
	MyProgressDialog myProgressDialog;

    private final String mPageName = "MZ_Search_Times";
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sns_bar_search_list);
		
		pmWidth = Cls_Home_Post.GetPMWidth(this);
		
        back = (Button) findViewById(R.id.backbutton);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnsBarSearchList.this.finish();
            }
        });

		lineBack = (LinearLayout) findViewById(R.id.line_back);
        lineBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SnsBarSearchList.this.finish();
			}
		});

		txt_nodate_tip = (TextView)this.findViewById(R.id.txt_nodata_tip);
		
		myProgressDialog = new MyProgressDialog(this);
		myProgressDialog.initDialog();
		
		mPullDownView = (PullDownListView) findViewById(R.id.sreach_list);
		mPullDownView.setRefreshListioner(this);
		list = mPullDownView.mListView;
		mPullDownView.setMore(true);
		mPullDownView.setAutoLoadMore(true);
		
		ivDeleteText = (ImageView)findViewById(R.id.ivDeleteText);
		etSearchText = (EditText)findViewById(R.id.etSearch);
		etSearchText.clearFocus();
		
		ivDeleteText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				etSearchText.setText("");
			}
		});
		
		View topView = getLayoutInflater().inflate(R.layout.mall_pro_list_top_activity, null);
		bWebView = (WebView)topView.findViewById(R.id.bodywebView1);
		bWebView.setWebViewClient(new WebViewClientDemo());  
		bWebView.getSettings().setNeedInitialFocus(false);
		bWebView.getSettings().setJavaScriptEnabled(true);
		bWebView.requestFocus();
		bWebView.loadUrl(HttpPostBLL.fDomain + "/p/c/activity-153");
		// The header is added as not selectable, so taps on it are not handled as list item
		// clicks.
		list.addHeaderView(topView, null, false);
		
		MobclickAgent.onEvent(this, mPageName); 
		MobclickAgent.onEventBegin(this, mPageName);
		
		TopButtonControl();
		// If the activity is started without extras, the exception is swallowed and fSearchText
		// keeps its empty value. A missing key gives null, which the check below also treats as no
		// search.
		try{
			fSearchText = this.getIntent().getExtras().getString("SearchText");
			etSearchText.setText(fSearchText);
		}catch(Exception e){}
		
		// Only a non-empty keyword starts a first page at once. PageIndex is already 1 here, and
		// unlike onRefresh this path neither shows the progress dialog nor calls onFirstLoad.
		if (fSearchText != null && !fSearchText.equals("")){
			Thread thread = new Thread(accRunnable);
			thread.start();
		}
	}

	private void TopButtonControl(){
		ibSearchButton = (Button)findViewById(R.id.btnSearch);
        ibSearchButton.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View arg0) {
        		// Taps are debounced through Util.isFastClick. A non-empty keyword goes through
        		// onRefresh so the page index is reset; an empty one only shows a toast.
        		if (Util.isFastClick() == false){
        			if (etSearchText.getText().toString() != null && !etSearchText.getText().toString().equals("")){
        				fSearchText = etSearchText.getText().toString();
        				onRefresh();
        			}else{
        				Toast.makeText(getApplicationContext(), "请输入搜索关键字！", Toast.LENGTH_SHORT).show();
        			}
        		}
			}
        });
        
    }
	
	int pmWidth=700;
	Button back = null;
	LinearLayout lineBack = null;
	private void loadItemData() {
		try {
			// Page 1 means a fresh search, so earlier results and the adapter's cached rows are
			// dropped before the fetch. The fetch runs on its own thread (accRunnable), and
			// message 1 adds the page here on the UI thread.
			if (PageIndex == 1){
				itemLists.clear();
				if (adapter != null) adapter.notifyDataSetChanged();
				adapter = null;
			}
			new Thread(accRunnable).start();
		} catch (Exception e) {
		}
	}
	
	private void addItemData() {
		// A page is appended only when the reply's "code" is 1. A null or empty fMap leaves the
		// list and the paging state unchanged.
		if (fMap != null && fMap.isEmpty() == false){
			if (Integer.valueOf(fMap.get("code").toString())==1){
	    		
	    		PageCount = Integer.valueOf(String.valueOf(fMap.get("PageCount")));
	    		PageIndex = Integer.valueOf(String.valueOf(fMap.get("PageIndex")));
	    		
	    		// Example: a reply with PageIndex 2 and PageCount 3 sets PageIndex to 3, so one
	    		// more load-more runs. After page 3, PageIndex becomes 4, which is past 3, and
	    		// setMore stops paging.
	    		PageIndex = PageIndex+1;
	    		itemLists.addAll((Collection<BarThread>) fMap.get("data"));
	    	}
		} 
	}

	private void getAddAdapter() {
		// The adapter is built on the first non-empty result of page 1. Later pages only notify
		// it, since it holds this same itemLists.
		if (itemLists != null && itemLists.size() > 0) {
			if (adapter == null) {
				adapter = new SnsBarListDetailedAdapter(SnsBarSearchList.this, itemLists,pmWidth,0);
				list.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
		}
	}

	private void setMore() {
		// Both spinners are ended whichever action started the load. Auto-load stays on while
		// PageIndex <= PageCount.
		mPullDownView.onRefreshComplete();
		mPullDownView.onLoadMoreComplete();
		if (PageIndex <= PageCount) {
			mPullDownView.setMore(true);
			mPullDownView.setAutoLoadMore(true);
		} else {
			mPullDownView.setMore(false);
			mPullDownView.setAutoLoadMore(false);
			// The end-of-list marker is shown only when more than three rows exist.
			if (itemLists != null && itemLists.size() > 3) {
				mPullDownView.showToBottom();
			}
		}
		// The no-data tip also appears after a failed or offline first load, because the list is
		// still empty then.
		if (itemLists == null || itemLists.size() == 0) {
			txt_nodate_tip.setVisibility(View.VISIBLE);
			txt_nodate_tip.setText("没找到帖子，换一个关键词试试哦~");
		} else {
			txt_nodate_tip.setVisibility(View.GONE);
		}
		if (myProgressDialog.isShowing()) {
			myProgressDialog.colseDialog();
		}
	}

	@Override
	public void onLoadMore() {
		// When no pages remain, the delayed task makes no request and only reruns getAddAdapter
		// and setMore, so the footer settles.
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

	@Override
	public void onRefresh() {
		// When offline, setMore is called only to stop the pull-down spinner; results already
		// loaded are kept.
		if (Cls_User_WebService.isNetworkConnected(this) == false) {
			Toast.makeText(getApplicationContext(), "网络不给力哟~~", Toast.LENGTH_SHORT).show();
			setMore();
			return;
		} else {
			myProgressDialog.initDialog();
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mPullDownView.onFirstLoad();
					// The reset happens inside the task delayed by 1500 ms, so PageIndex drops to
					// 1 only then. loadItemData then clears the old results before fetching.
					PageIndex = 1;
					loadItemData();
				}
			}, 1500);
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
      // Ends the timed event that onCreate began with onEventBegin.
      MobclickAgent.onEventEnd(this, mPageName);
      MobclickAgent.onPause(this);
    }
	
    @Override
	public void onBackPressed() {
		eawHandler.d(this, 2);
	}
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
    
    private class WebViewClientDemo extends WebViewClient{  
    	@Override  
        public void onPageFinished(WebView view, String url) {  
        }
    	
    	@Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {                    
                // On a load error the header web view is hidden, so the list shows without an
                // empty area.
                bWebView.setVisibility(View.GONE);
        }
        
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url){
        	// Links tapped in the header are decoded and passed to Util.sendUrlToTB. Returning
        	// true, even when decoding throws, keeps the header page from navigating.
        	try {
	  			url = HttpPostBLL.URLDecoder(url);
	  			Util.sendUrlToTB(SnsBarSearchList.this, url);
	  		} catch (Exception e) {
	  		}
        	return true;
        }
    }

    /**
     * Fetches 20 results of page PageIndex for fSearchText. The finally block posts message 1 even
     * when the call throws, so setMore still ends the spinners and the dialog.
     */
    private Runnable accRunnable = new Runnable(){  
		public void run() {  
		      try {  
		    	  fMap = Cls_Bar_Post.GetSearchList(0L, PageIndex, 20,fSearchText);
		      } catch (Exception e) {
		    	  
		      }finally{
		    	  newhander.sendEmptyMessage(1); 
		      }
		}  
	 };
    
    @SuppressLint("HandlerLeak")
	public Handler newhander = new Handler()
	{
		public void handleMessage(Message msg)
		{			
			switch(msg.what)
			{
			case 1:
				addItemData();
				getAddAdapter();
				setMore();
				break;					
			}
		}
	}; 
	
}
