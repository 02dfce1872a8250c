/*
 * Runs the weather home screen: a header with today's temperature, condition, UV text, date and an
 * icon, a pager that cycles through daily weather cards with dot indicators, and image buttons
 * that open other screens. onCreate reads the saved city, asks the AMap proxy for live weather,
 * and starts worker threads that load cached weather, close the splash screen and fetch the video
 * list. The cached-weather thread posts message 1 to newhander and then starts the network fetch,
 * which posts message 1 again. Both passes redraw the header and pager from fHashMap when its
 * "code" is 1. Picking a city in the popup, or taking the located city, saves it under "wLocCity"
 * and fetches again; fCityName, fWeatherJson and fHashMap are written by worker threads and read
 * by newhander.
 */
package net.Renreren.SkinTool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.amap.api.location.AMapLocalWeatherForecast;
import com.amap.api.location.AMapLocalWeatherListener;
import com.amap.api.location.AMapLocalWeatherLive;
import com.amap.api.location.LocationManagerProxy;
import com.baidu.mobstat.StatService;
import com.bravadex.wheaterguide.R;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.Renreren.Aide.GatherActivity;
import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.BLL.Util;
import net.Renreren.BuyShop.MZShopMainListActivity;
import net.Renreren.Feature.FeatureMainListActivity;
import net.Renreren.Guide.SplashActivity;
import net.Renreren.Home.Cls_Home_Post;
import net.Renreren.Home.HomeActivity;
import net.Renreren.SqlDb.DataBaseBLL;
import net.Renreren.SystemSet.SystemSetActivity;
import net.Renreren.Videoview.Cls_Video_Post;
import net.Renreren.Videoview.VideoViewList;

public class ToolListActivity extends Activity implements AMapLocalWeatherListener {

	/**
	 * Umeng event id, logged once in onCreate and used by the onEventBegin/onEventEnd pair in
	 * onResume and onPause to time the page.
	 */
	private final String mPageName = "MZ_Home_Times";
	
	Button txtTopView = null;
	Button btnMore = null;
	Button btnSet = null;
	ImageView tl_wheathr_img = null;
	TextView tl_wheathr_wd_txt = null;
	TextView tl_wheathr_zwx_txt = null;
	TextView tl_wheathr_tq_txt = null;
	TextView tl_wheathr_sj_txt = null;
	
	ImageView btn_qd, btn_moj, btn_meij, btn_kf;
	
	TextView txt_wherthr_next = null;

	PopupWindow pwMyPopWindow;

	private LocationManagerProxy mLocationManagerProxy;
	
	private ViewPager viewPager;
	private ViewGroup groupTip;
	/**
	 * Only its length is used here, eight after GetAdList; it is the modulus that maps pager
	 * positions to cards and dots.
	 */
	private int[] imgIdArray; 
	private ImageView[] tips;
	private LinearLayout[] txtTitle;
	/**
	 * Holds the text of each card in the same order as txtTitle.
	 */
	private ArrayList<String> listJRTQ;

	private AMapLocalWeatherLive tempLocalCity;
	String fCityName = "";
	String fWeatherJson = "";
	/**
	 * Built by Cls_Skin_Tool from the weather JSON; this class reads the keys "code", "f0", "f1",
	 * "f2" and "zss".
	 */
	HashMap fHashMap;
	MyProgressDialog myProgressDialog;
	
	boolean isCloseSplash = false;
	/**
	 * The default is replaced in onCreate; it sets the popup size, the dot size and the 500
	 * threshold for card text size.
	 */
	int pmWidth = 700;

	private static final int MSG_CHANGE_PHOTO = 1;
    /**
     * Delay in milliseconds, so the pager advances every 100 seconds.
     */
    private static final int PHOTO_CHANGE_TIME = 100000;
    /**
     * Created during activity construction, so its messages run on the main thread; each
     * MSG_CHANGE_PHOTO moves one page and queues the next, giving a repeating loop.
     */
    private Handler mHandler = new Handler() {

        /**
         * 当Handler被创建会关联到创建它的当前线程的消息队列，该类用于往消息队列发送消息
         * 消息队列中的消息由当前线程内部进行处理
         */
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHANGE_PHOTO:
                    // Adding one never runs out of pages because the adapter reports
                    // Integer.MAX_VALUE items and maps each position back to a card by modulo.
                    int index = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(index + 1);
                    mHandler.sendEmptyMessageDelayed(MSG_CHANGE_PHOTO, PHOTO_CHANGE_TIME);
                    break;  
            }
            // Still hands the message to the base class, which passes it on to handleMessage.
            super.dispatchMessage(msg);
        }   
    };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_list_activity);
		
		myProgressDialog = new MyProgressDialog(this);
		// The service check and push registration are wrapped so that a failure in either does not
		// stop the screen from being built.
		try {
			Util.isServiceRunning(this, "net.Renreren.SkinTool.DesktopWeatherService");
			
			// 信鸽推送
			Context context = getApplicationContext();
			XGPushManager.registerPush(context);
		} catch (Exception e) {
		}
		
		MobclickAgent.onEvent(this, mPageName);
		
		groupTip = (ViewGroup) findViewById(R.id.viewGroup);   
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		
		// Must be set before iniPopupWindow below, because the popup's width and height come from
		// it.
		pmWidth = Cls_Home_Post.GetPMWidth(this);
		
		txtTopView = (Button) findViewById(R.id.city);
		btnMore = (Button) findViewById(R.id.tl_hf_more_img);
		btnSet = (Button) findViewById(R.id.btn_set);
		tl_wheathr_img = (ImageView) findViewById(R.id.tl_wheathr_img);
		tl_wheathr_wd_txt = (TextView) findViewById(R.id.tl_wheathr_wd_txt);
		tl_wheathr_zwx_txt = (TextView) findViewById(R.id.tl_wheathr_zwx_txt);
		tl_wheathr_tq_txt = (TextView) findViewById(R.id.tl_wheathr_tq_txt);
		tl_wheathr_sj_txt = (TextView) findViewById(R.id.tl_wheathr_time_txt);
		txt_wherthr_next = (TextView) findViewById(R.id.tl_next_wheathr_txt);
		
		btn_qd = (ImageView) findViewById(R.id.btn_tool_qiand);
		btn_moj = (ImageView) findViewById(R.id.btn_tool_moj);
		btn_meij = (ImageView) findViewById(R.id.btn_tool_meij);
		btn_kf = (ImageView) findViewById(R.id.btn_tool_kef);
		
		txt_wherthr_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// When Util.isFastClick returns true the tap is ignored; the same guard runs in
				// btnMore and UrlToActivity.
				if(Util.isFastClick()) {
					return;
				}
				Intent intentT = new Intent();
				intentT.setClass(ToolListActivity.this, WeatherNextActivity.class);
				// Passes whatever JSON is held now; it stays an empty string until the cache or
				// the network has returned data.
				intentT.putExtra("fWeather", fWeatherJson);
				startActivity(intentT);
			}
		});
		
		//设置;
		btnSet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UrlToActivity(SystemSetActivity.class);
			}
		});
		
		btn_qd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UrlToActivity(HomeActivity.class);
			}
		});
		
		btn_moj.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UrlToActivity(FeatureMainListActivity.class);
			}
		});
		
		btn_meij.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UrlToActivity(VideoViewList.class);
			}
		});
		
		btn_kf.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UrlToActivity(GatherActivity.class);
			}
		});
		
		btnMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(Util.isFastClick()) {
					return;
				}
				Intent intentT = new Intent();
				intentT.setClass(ToolListActivity.this, MZShopMainListActivity.class);
				startActivity(intentT);
			}
		});
		
		txtTopView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Any exception here, such as a popup that was never built, ends in a toast
					// and not in a crash.
					if(pwMyPopWindow.isShowing()) {
						pwMyPopWindow.dismiss();
					} else {
						pwMyPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
					}
				} catch (Exception e) {
					Toast.makeText(getApplication(), "获取城市信息失败", Toast.LENGTH_SHORT).show();
				}
				
				return;
			}
		});
		
		iniPopupWindow();
		
		// A saved name must be longer than one character to count, otherwise fCityName stays empty
		// and onWeatherLiveSearched fills it from the located city.
		String pCityName = DataBaseBLL.getInformationData("wLocCity", this);
		if(pCityName != null && pCityName.length() > 1){
			fCityName = pCityName;
		}
		
		//默认进来开始启动搜定天气接口;
		try {
			mLocationManagerProxy = LocationManagerProxy.getInstance(this);
			// Results come back through onWeatherLiveSearched and onWeatherForecaseSearched below.
			mLocationManagerProxy.requestWeatherUpdates(1, this);
		} catch (Exception e1) {
		}
		
		// 加载缓存数据;
		Thread threadLocalD = new Thread(mRunnableLocalWeatherData);  
        // This thread starts the network fetch itself once the cache is read, so there is no
        // separate fetch started here.
        threadLocalD.start();
		
		// Closes the splash activity from a worker thread as soon as this screen is being built.
		Thread thread = new Thread(accTagRunnable);  
        thread.start();
        
        Thread threadVideo = new Thread(VideoAdvanceDataRunnable);  
        threadVideo.start();
        
        // 推送带来的内容（TSType、TSPath）交给Util.ViewFormData打开
        String pType = getIntent().getStringExtra("TSType");
        // Opens the content that a push message asked for, but only when the launching intent
        // carries a non-empty TSType.
        if (pType != null && !pType.equals("")) {
        	Util.ViewFormData(this, pType, getIntent().getStringExtra("TSPath"), getIntent().getStringExtra("TSPath"));
        }
	}
	
    /**
	 * 功能：转到页面
	 * @param pClass
	 */
	private void UrlToActivity(Class<?> pClass) {
		// Rapid repeat taps return before any intent is built.
		if(Util.isFastClick()){
			return;
		}

		try {
			// A failure to start the target shows the exception text as a toast.
			startActivity(new Intent(getApplication(), pClass));
		} catch (Exception ex)
		{
			Toast.makeText(getApplication(), ex.toString(), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 获取本地缓存天气数据
	 */
	private Runnable mRunnableLocalWeatherData = new Runnable(){  
		public void run() {  
			try {
				// Runs off the main thread; a missing or empty cache leaves fHashMap unchanged, so
				// the handler draws nothing new.
				fWeatherJson = DataBaseBLL.getInformationData("AllWheaterData", ToolListActivity.this);
				if (fWeatherJson != null && !fWeatherJson.equals("")) {
					fHashMap = Cls_Skin_Tool.GetWeatherJsonToHashMap(fWeatherJson);
				}
			} catch (Exception ex) {
			} finally{
				// Posted from finally so the handler still sets the city text and closes the
				// dialog even when the cache read fails.
				newhander.sendEmptyMessage(1);
				//缓存读完后再启动获取新的天气数据, 以免较慢的缓存盖住新数据;
				ThreadGetWeather();
			}
	    }
	};
	
	/**
	 * 获取最新天气数据
	 */
	private Runnable mRunnableWeather = new Runnable(){  
		// Synchronized on this one Runnable, so fetches started by startup, the picker, the locate
		// button and the live callback run one after another and each stores its result before the
		// next begins.
		public synchronized void run() {  
			try {
				fWeatherJson = Cls_Skin_Tool.GetWeatherJsonStr(fCityName, "");
				if (fWeatherJson != null && !fWeatherJson.equals("")) {
					// Only a non-empty reply replaces fHashMap and the "AllWheaterData" cache; on
					// failure the old data stays on screen.
					fHashMap = Cls_Skin_Tool.GetWeatherJsonToHashMap(fWeatherJson);
					//缓存天气数据;
					DataBaseBLL.AddInfomationData(ToolListActivity.this, "AllWheaterData", fWeatherJson);
				}
			} catch (Exception ex) {
			} finally{
				// Always posts message 1, which also closes the progress dialog opened by the city
				// buttons.
				newhander.sendEmptyMessage(1);
			}
	    }
	};
	
	private void ThreadGetWeather()
	{
		Thread thread = new Thread(mRunnableWeather);  
        thread.start();
	}
	
	/**
	 * Message 1 redraws weather from fHashMap; message 101 caches the video list; the city label
	 * is refreshed for both.
	 */
	public Handler newhander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			txtTopView.setText(fCityName);
			switch (msg.what) {
				case 1:
					try {
						if(fHashMap != null){
							// The code is parsed from its string form; a missing key or
							// non-numeric value throws, the catch skips drawing, and only code 1
							// draws anything.
							if(Integer.valueOf(fHashMap.get("code").toString()) == 1)
							{
								showHeadData();
								
								// tips is null only before the first successful draw, so the dots
								// are built once. For example, the cache pass calls GetAdList and
								// adds eight dots, and the network pass finds eight tips and only
								// rebuilds the cards and adapter.
								if(tips !=null && tips.length >=3){
									///刷新列表数据;
									addLoadTQData();
									//初始化适配器;
									initAdAdapter();
								} else
								{
									GetAdList();
									///刷新列表数据;
									addLoadTQData();
									//初始化适配器;
									initAdAdapter();
								}
							}
						}
					} catch (Exception ex) {
					}
					
					// Closed whether or not the data could be drawn.
					if (myProgressDialog.isShowing()) {
						myProgressDialog.colseDialog();
					}
					
					break;
				case 101:
					// Replies of five characters or fewer are not cached, so an earlier
					// "AllVideoData" entry is kept.
					if(strVideoData != null && !strVideoData.equals("") && strVideoData.length() > 5){
						DataBaseBLL.AddInfomationData(ToolListActivity.this, "AllVideoData", strVideoData);
					}
					break;
		     }
		}
	};
	
	private void showHeadData(){
		try {
			// f2 is the condition text; it fills the condition label and picks the icon below.
			String pStrTQ = fHashMap.get("f2").toString();
			
			//天气时间;
			SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd EEEE");
			Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
			
			//天气温度;
			tl_wheathr_wd_txt.setText(fHashMap.get("f1").toString());
			//天气;
			tl_wheathr_tq_txt.setText(pStrTQ);
			//时间
			tl_wheathr_sj_txt.setText(format.format(curDate));
			//紫外线;
			tl_wheathr_zwx_txt.setText("紫外线：" + fHashMap.get("f0").toString());
			
			//根据天气状态显示图片;
			if(pStrTQ.contains("雪")) {
				// The checks run in order and the first match wins: text with both 雪 and 雨 shows
				// the snow icon, and text with both 雷 and 雨 shows the rain icon, because rain is
				// tested before thunder.
				tl_wheathr_img.setImageResource(R.drawable.home_a_6);
			} else if (pStrTQ.contains("雾") || pStrTQ.contains("霾")) {
				tl_wheathr_img.setImageResource(R.drawable.home_a_5);
			} else if (pStrTQ.contains("雨")) {
				tl_wheathr_img.setImageResource(R.drawable.home_a_3);
			} else if (pStrTQ.contains("雷")) {
				tl_wheathr_img.setImageResource(R.drawable.home_a_4);
			} else if (pStrTQ.contains("云")) {
				tl_wheathr_img.setImageResource(R.drawable.home_a_1);
			} else if (pStrTQ.contains("阴")) {
				tl_wheathr_img.setImageResource(R.drawable.home_a_2);
			} else {
				tl_wheathr_img.setImageResource(R.drawable.home_a_0);
			}
		} catch (Exception e) {
		}
	}
	
	private void iniPopupWindow() {
		// Inflated with no parent; the picker and both buttons are looked up inside this view.
		View nView = LayoutInflater.from(this).inflate(R.layout.city_activity, null);
        try {
        	pwMyPopWindow = new PopupWindow(nView);
		} catch (Exception e) {
		}
        
        // Width is the screen width and height is half of it, for example 720 by 360.
        pwMyPopWindow.setWidth(pmWidth);
        pwMyPopWindow.setHeight(pmWidth / 2);
        pwMyPopWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_more_item_default));
        // A background drawable is set together with outside-touchable, so touches outside the
        // popup close it.
        pwMyPopWindow.setOutsideTouchable(true);
        
        CityPicker cityPicker = (CityPicker) nView.findViewById(R.id.citypicker);
    	final Button btnSelect = (Button) nView.findViewById(R.id.btnSelect);
    	final Button btnLocal = (Button) nView.findViewById(R.id.btnLocal);
    	btnLocal.setVisibility(View.VISIBLE);
    	
    	cityPicker.setOnSelectingListener(new CityPicker.OnSelectingListener(){
			@Override
			public void selected(boolean selected, String province_name, String city_name, String couny_name, String city_code) {
				// Keeps only the city name, stored on the select button's tag until that button is
				// tapped.
				btnSelect.setTag(city_name);
			}
		});
    	
    	btnSelect.setOnClickListener(new View.OnClickListener(){
    		@Override
			public void onClick(View v) {
    			try {
    				// With no selection made, the fixed city 北京市 is used.
    				if (btnSelect.getTag() != null) {
    					fCityName = btnSelect.getTag().toString();
    				} else {
    					fCityName = "北京市";
    				}
					
					//存储城市;
					DataBaseBLL.AddInfomationData(ToolListActivity.this, "wLocCity", fCityName);
				} catch (Exception e) {
				}

    			// The dialog opened here is closed by newhander when the fetch posts message 1.
    			pwMyPopWindow.dismiss();
    			myProgressDialog.initDialog();
    			ThreadGetWeather();
    		}
		});
    	
    	btnLocal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// tempLocalCity is set only after a live-weather result with error code 0; before
				// that the button just closes the popup.
				if(tempLocalCity != null){
					try {
						fCityName = tempLocalCity.getCity();
						//存储城市;
						DataBaseBLL.AddInfomationData(ToolListActivity.this, "wLocCity", fCityName);
						
						myProgressDialog.initDialog();
		    			ThreadGetWeather();
					} catch (Exception e) {
					}
				}
				pwMyPopWindow.dismiss();
			}
		});
	}

	@Override
	public void onWeatherForecaseSearched(AMapLocalWeatherForecast arg0) {
		//天气预报查询结果,返回高德数据;
	}

	@Override
	public void onWeatherLiveSearched(AMapLocalWeatherLive aMapLocalWeatherLive) {
		//即时天气查询结果,返回高德数据;
		try {
			// Only a result with error code 0 is kept; a null exception object throws and is
			// swallowed here.
			if (aMapLocalWeatherLive != null && aMapLocalWeatherLive.getAMapException().getErrorCode() == 0) {
				
				tempLocalCity = aMapLocalWeatherLive;
				// The located city is applied only when no city has been chosen or saved yet, so a
				// user's choice is never overwritten; it stays available to the locate button.
				if(fCityName == null || fCityName.equals("")){
					fCityName = aMapLocalWeatherLive.getCity();
					//存储城市;
					DataBaseBLL.AddInfomationData(ToolListActivity.this, "wLocCity", fCityName);
					
					ThreadGetWeather();
				}
			}
		} catch (Exception ex) {
			
		}
	}
	
	private void initAdAdapter() {
		// A new adapter is set on each redraw so the pager shows the cards just rebuilt by
		// addLoadTQData.
		viewPager.setAdapter(new MyAdapter());
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			
			// Maps the raw position to a dot index, for example position 403 with eight cards
			// selects dot 3.
			@Override
			public void onPageSelected(int arg0) {
				// 这个方法有一个参数arg0，这是一个数字，表示页面切换了，总是看arg0这个数字的变化即可以知道当前处于哪个广告页面
				setImageBackground(arg0 % imgIdArray.length);
			}
		});
		viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// With zero or one card the touch is consumed, so the pager cannot be swiped.
				if(imgIdArray.length ==0 || imgIdArray.length ==1 ){
					return true;
				}
				
				return false;
			}
		});
		
		if(imgIdArray != null){
			// Starting at imgIdArray.length*50 (8*50 = 400) leaves 400 pages to swipe back
			// through, and 400 % 8 = 0 lines the first page up with the dot that GetAdList marks
			// as focused.
			// 直接跳到起始页: 平滑滚动时第0页与第400页共用一个视图, 滚完后它留在第0页的位置, 轮播一片空白;
			viewPager.setCurrentItem(imgIdArray.length*50, false);
			// 每次刷新只保留一条轮播计时;
			mHandler.removeMessages(MSG_CHANGE_PHOTO);
			// The first advance comes one full interval after each redraw.
			mHandler.sendEmptyMessageDelayed(MSG_CHANGE_PHOTO, PHOTO_CHANGE_TIME);
		}
	}
	
	/**
	 * 顶部轮播适配器
	 * 
	 */
	public class MyAdapter extends PagerAdapter {
		
		@Override
		public int getCount() {
			// An effectively endless count lets the pager keep scrolling in both directions; every
			// position is reduced modulo the card count.
			return Integer.MAX_VALUE;
		}
		
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
		
		@Override
		public void destroyItem(View container, int position, Object object) {
		}
		
		@Override
		public Object instantiateItem(View container, int position) {
			// A single card is returned without being added to the pager. Otherwise position
			// modulo the card count picks the card, for example position 403 picks card 3; it is
			// inserted at child index 0 and opens SkinWeatherMainActivity with the current JSON
			// when tapped.
			try {
				if(imgIdArray.length ==1 ){
					return txtTitle[0];
				}
				
				((ViewPager) container).addView(txtTitle[position % imgIdArray.length], 0);
				View item = txtTitle[position % imgIdArray.length];
				final int checkIndex = position % imgIdArray.length;
				final String strContent = listJRTQ.get(checkIndex);
				item.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						Intent intent = new Intent();
						intent.setClass(getApplication(), SkinWeatherMainActivity.class);
						intent.putExtra("fWeather", fWeatherJson);
		                startActivity(intent);
					}
				});
			} catch (Exception ex) {
			}

			// Returns the card view itself as the page key, which the identity check in
			// isViewFromObject depends on.
			return txtTitle[position % imgIdArray.length];
		}

		/**
		 * Set to getCount() by notifyDataSetChanged; each getItemPosition call then returns
		 * POSITION_NONE and counts down, so the pager rebuilds its pages after a data change.
		 */
		private int mChildCount = 0;
		
		@Override
		public void notifyDataSetChanged() {
			mChildCount = getCount();
			super.notifyDataSetChanged();
		}
		
		@Override
		public int getItemPosition(Object object) {
			if ( mChildCount > 0) {
				mChildCount --;
				return POSITION_NONE;
			}
			return super.getItemPosition(object);
		}
	}

	/**
	 * 获取视频列表数据;
	 */
	private Runnable VideoAdvanceDataRunnable = new Runnable(){  
		public void run() {  
			try {
				// Runs off the main thread; the result is cached only by newhander's message 101.
				strVideoData = Cls_Video_Post.GetVideoBarList(1);
			} catch (Exception ex) {
			} finally{
				// Posted even on failure; the handler then sees the empty or old value and skips
				// caching.
				newhander.sendEmptyMessage(101);
			}
	    }
	};
	String strVideoData = "";
	
	public void GetAdList() {
		try {
			// Dot size is one fiftieth of pmWidth, for example 700 gives 14-pixel dots with a
			// 14-pixel right margin.
			int dDotWidth = pmWidth/50;
			
			//指示点
			tips = new ImageView[8];
			//存放id的数组
			imgIdArray = new int[8];
	        // Each call appends eight more dots to groupTip, which is why newhander calls this
	        // only while tips is null.
	        for (int i = 0; i < tips.length; i++) {
	    		ImageView imageView = new ImageView(this);
	    		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dDotWidth, dDotWidth);
	            params.setMargins(0, 0, dDotWidth, 0);
	            imageView.setLayoutParams(params);
	            
	    		tips[i] = imageView;
	            if (i == 0) {
	                tips[i].setBackgroundResource(R.drawable.dot_focused);
	            } else {
	                tips[i].setBackgroundResource(R.drawable.dot_normal);
	            }
	            groupTip.addView(imageView);
	        }
		} catch (Exception ex) {
		}
	}
	
	private void addLoadTQData(){
		//天气列表;
		ArrayList<HashMap<String, String>> dataWheathr = (ArrayList<HashMap<String, String>>)fHashMap.get("zss");
		// Reads entries 0 to 7 of the "zss" list, so it must hold at least eight; otherwise get
		// throws, newhander's catch skips initAdAdapter, and the pager keeps its previous cards.
		txtTitle = new LinearLayout[8];
		
		listJRTQ = new ArrayList<String>();
		
		for (int j = 0; j < txtTitle.length; j++){
			LinearLayout linear = new LinearLayout(this);
			linear.setOrientation(LinearLayout.VERTICAL);
			
			//标题;
			TextView tempTitle = new TextView(this);
			tempTitle.setTextColor(getResources().getColor(R.color.app_main_color));
			tempTitle.setText(dataWheathr.get(j).get("weatherType"));
			//内容;
			TextView txtContent = new TextView(this);
			txtContent.setTextColor(getResources().getColor(R.color.app_main_color));
			txtContent.setText(fCityName + "今日" + dataWheathr.get(j).get("weatherDes"));
			
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			// Screens narrower than 500 get smaller text and a 5-pixel gap above the body instead
			// of 20.
			if(pmWidth < 500){
				lp.setMargins(0, 5, 0, 0);
				txtContent.setLayoutParams(lp);
				
				tempTitle.setTextSize(16f);
				txtContent.setTextSize(15f);
				txtContent.setMaxLines(3);
				txtContent.setLineSpacing(3f, 1.1f);
			} else {
				lp.setMargins(0, 20, 0, 0);
				txtContent.setLayoutParams(lp);
				
				tempTitle.setTextSize(20f);
				txtContent.setTextSize(16f);
				txtContent.setMaxLines(3);
				txtContent.setLineSpacing(3f, 1.1f);
			}
			
			linear.addView(tempTitle);
			linear.addView(txtContent);
			txtTitle[j] =linear ;
			// Same text as the card body, kept in card order.
			listJRTQ.add(fCityName + "今日" + dataWheathr.get(j).get("weatherDes"));
		}	
	}
	
	//当ViewPager中页面的状态发生改变时调用 
	private void setImageBackground(int selectItemsIndex) {
	    // Receives a value from 0 to 7 from onPageSelected; exactly one dot is focused afterwards.
	    for (int i = 0; i < tips.length; i++) {
	        if (i == selectItemsIndex) {
	            tips[i].setBackgroundResource(R.drawable.dot_focused);
	        } else {
	            tips[i].setBackgroundResource(R.drawable.dot_normal);
	        }
	    }
	}
	
	private Runnable accTagRunnable = new Runnable() { 
		public void run() {   
			// The flag makes closing the splash a one-time action.
			if(isCloseSplash == false){
				//关闭欢迎屏幕;
				closeActivity();
			}
		}
	};
	
	private void closeActivity() {
		try {
			isCloseSplash = true;
			// Any exception from finishing the splash instance is swallowed.
			SplashActivity.instance.finish();
		} catch (Exception e) {
		}
	}
	
	/***
	 * 按两次退出
	 */
	
	long exitTime = 0;
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
	    // Only the first back press-down counts; held-key repeats and key-up events go to the base
	    // class.
	    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
	        && event.getAction() == KeyEvent.ACTION_DOWN
	        && event.getRepeatCount() == 0)
	    {
	        // Two presses within 2000 ms exit, for example a press at 0 ms shows the toast and a
	        // second at 1500 ms finishes; a second at 2500 ms only shows the toast again.
	        if ((System.currentTimeMillis() - exitTime) > 2000) 
	        {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } 
	        else 
	        {
	        	finish();
	        	// Ends the whole process after finishing this activity, not only this screen.
	        	System.exit(0);
            }
            return true;
	    }
	    return super.dispatchKeyEvent(event);
	} 
	
	@Override
	public void onResume() {
	    super.onResume();
	    //统计使用时长-
	    MobclickAgent.onResume(this);
	    // Starts the timed page event that onPause ends, so each resume and pause pair forms one
	    // timing.
	    MobclickAgent.onEventBegin(this, mPageName);
	    StatService.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		//统计使用时长-
		MobclickAgent.onEventEnd(this, mPageName);
		MobclickAgent.onPause(this);
		StatService.onPause(this);
		//信鸽推送;
		XGPushManager.onActivityStoped(this);
	}
	
	@Override
	protected void onDestroy() {
		// 停止轮播, 不再持有已关闭的页面;
		mHandler.removeMessages(MSG_CHANGE_PHOTO);
		super.onDestroy();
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
