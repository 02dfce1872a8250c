/*
 * Splash screen that starts background work and then forwards to ToolListActivity. On create, init
 * starts three threads: one caches home data under "HomeData", one loads the splash ad and posts
 * message 10 to show it with a fade-in, and one picks the display delay and posts GO_HOME or
 * GO_GUIDE. A fourth thread fetches weather for the saved city and posts message 11, so newhander
 * can store it under "AllWheaterData". On first launch, GO_GUIDE also adds a launcher shortcut and
 * clears the isFirstIn flag. Ad fields such as strImageUrl, type and typePath are written by
 * worker threads and read on the UI thread.
 */
package net.Renreren.Guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.KVM.eawHandler;
import com.baidu.mobstat.StatService;
import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.upalytics.sdk.Upalytics;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.MemoryCache;
import net.Renreren.Home.Cls_Home_Post;
import net.Renreren.SkinTool.Cls_Skin_Tool;
import net.Renreren.SkinTool.ToolListActivity;
import net.Renreren.SqlDb.DataBaseBLL;

import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class SplashActivity extends Activity {
	/**
	 * Preferences file that holds only the isFirstIn flag used here.
	 */
	private static final String SHAREDPREFERENCES_NAME = "first_pref";
	// 额外延迟2秒
	private static final long SPLASH_DELAY_MILLIS = 2000;

	/**
	 * Message codes handled by mHandler; GO_GUIDE does the first-run shortcut setup before the
	 * same goHome.
	 */
	private static final int GO_HOME = 1000;
	private static final int GO_GUIDE = 1001;

	// 图片加载器
	private ImageLoader imageLoader;

	// 图片对象
	ImageView imageBitmap;

	/**
	 * Read from preferences in init before the timing thread starts; defaults to true when the
	 * flag has never been written.
	 */
	boolean isFirstIn = false;

	MemoryCache memoryCache = new MemoryCache();

	/**
	 * Points at the latest created splash activity; set in onCreate.
	 */
	public static SplashActivity instance = null; // 静态的本人

	// 图片地址
	String strImageUrl = "";

	// 广告链接地址
	String strWebUrl = "";

	String type = "";
	String typeID = "";
	String typePath = "";

	String strWheaterTQ = "";

	/**
	 * Display time in milliseconds; startHomePage sets it from the connection type and
	 * getStartAppAD may set it from the ad's "time" value.
	 */
	long intPassTime = 3000; // 图片显示

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GO_HOME:
				goHome();
				break;
			case GO_GUIDE:
				addShortcut();
				goHome();
				break;
			case 10:
				// Both branches use the same placeholder and size and differ only in the URL
				// handed to the loader.
				if (strImageUrl != null && !strImageUrl.equals("")) {
					imageLoader.stub_id = R.drawable.home_page;
					imageLoader.REQUIRED_SIZE = 200;
					imageLoader.DisplayImage(strImageUrl, imageBitmap);
				} else {
					imageLoader.stub_id = R.drawable.home_page;
					imageLoader.REQUIRED_SIZE = 200;
					imageLoader.DisplayImage("", imageBitmap);
				}

				// 加入动画效果
				AlphaAnimation anima = new AlphaAnimation(0.0f, 1.0f);
				// Fades the image from transparent to opaque, starting 2 s after message 10 and
				// fully opaque at 4 s.
				anima.setStartOffset(2000);
				anima.setDuration(2000);
				imageBitmap.startAnimation(anima);
				anima.setAnimationListener(new AnimationImpl());

				break;
			}
			super.handleMessage(msg);
		}
	};

	private Runnable WheaterAdvanceDataRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				// 从天气数据库里去读出上次使用的城市名称
				String pCityName = DataBaseBLL.getInformationData("wLocCity",
						SplashActivity.this);
				// Falls back to a fixed default city when no city name has been saved.
				if (pCityName == null || pCityName.equals("")
						|| pCityName.length() < 1) {
					pCityName = "北京"; // 默认定义为北京
				}

				// 然后从天气网站上获取数据
				strWheaterTQ = Cls_Skin_Tool.GetWeatherJsonStr(pCityName, "");

			} catch (Exception err) {

			} finally {
				// Sent from finally so message 11 arrives even after a failure; the handler then
				// checks the string before storing it.
				newhander.sendEmptyMessage(11);
			}
		}
	};

	@SuppressLint("HandlerLeak")
	public Handler newhander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 11:
				// Only stores a response longer than 5 characters, so an empty or failed fetch
				// never overwrites the cached weather.
				if (strWheaterTQ != null && !strWheaterTQ.equals("")
						&& strWheaterTQ.length() > 5) {
					DataBaseBLL.AddInfomationData(
							SplashActivity.this,
							"AllWheaterData",
							strWheaterTQ);
				}
				break;
			}
		}
	};

	// 首页的数据
	private Runnable accRunnable = new Runnable() {
		@Override
		public void run() {
			try {

				// Responses of 60 characters or fewer are treated as no data and are not cached.
				String pJsonData = Cls_Home_Post.GetHomeAdData("");
				if (pJsonData != null && !pJsonData.equals("")
						&& pJsonData.length() > 60) {
					setDataToDb(pJsonData);
					mHandler.sendEmptyMessage(2006);
				} else {
					mHandler.sendEmptyMessage(2007);
				}

			} catch (Exception err) {
				mHandler.sendEmptyMessage(2008);
			}

		}
	};

	private void init() {
		SharedPreferences pr = getSharedPreferences(SHAREDPREFERENCES_NAME,
				MODE_PRIVATE);
		// A fresh install reads true here, so the timing thread takes the GO_GUIDE path.
		isFirstIn = pr.getBoolean("isFirstIn", true);
		// 得到数据
		Thread thread = new Thread(accRunnable);
		// The data, ad and timing threads run concurrently with no ordering among them.
		thread.start();
		// 启动页广告
		new Thread(loadimage).start();

		// 页面转换类
		Thread threadStartHome = new Thread(startHomePage);
		threadStartHome.start();
	}

	// 后台加载启动页广告
	private Runnable loadimage = new Runnable() {
		@Override
		public void run() {
			try {
				getStartAppAD();
			} catch (Exception err) {

			} finally {
				mHandler.sendEmptyMessage(10);
			}
		}
	};

	// 转入到首页里面去
	private Runnable startHomePage = new Runnable() {
		@Override
		public void run() {
			try {

				// Chooses how long the splash stays up: offline 10 + 2000 = 2010 ms, on Wi-Fi 2000
				// + 2000 = 4000 ms, otherwise 3000 + 2000 = 5000 ms.
				if (!Cls_User_WebService
						.isNetworkConnected(SplashActivity.this)) {
					intPassTime = 10;
				} else {
					if (Cls_User_WebService
							.isWifyConnected(SplashActivity.this)) {
						intPassTime = 2000;
					} else {
						intPassTime = 3000; // 图片显示
					}
				}

				// Returning users go straight home; first-run users go through GO_GUIDE, which
				// adds the shortcut before going home.
				if (!isFirstIn) {
					mHandler.sendEmptyMessage(2009);
					mHandler.sendEmptyMessageDelayed(GO_HOME, intPassTime
							+ SPLASH_DELAY_MILLIS);
				} else {
					mHandler.sendEmptyMessageDelayed(GO_GUIDE, intPassTime
							+ SPLASH_DELAY_MILLIS);
				}

			} catch (Exception err) {
			}

		}

	};

	/**
	 * On animation start, sets the bundled splash image as the view's background behind the fading
	 * ad image.
	 */
	private class AnimationImpl implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {

			// 让图片不显示后变成默认的加载图
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.home_page);
			BitmapDrawable bd = new BitmapDrawable(getResources(), bm);
			imageBitmap.setBackgroundDrawable(bd);

		}

		@Override
		public void onAnimationEnd(Animation animation) {

		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.guide_splash);
		// 使用另外一个部件去加载图片
		imageLoader = new ImageLoader(getApplication());

		imageBitmap = (ImageView) findViewById(R.id.imageLoad);

		imageBitmap.setScaleType(ImageView.ScaleType.FIT_XY);

		instance = this;

		// Refreshes online configuration for the analytics SDK at startup.
		OnlineConfigAgent.getInstance().updateOnlineConfig(getApplication());

		// Upalytics 统计
		try {
			// Startup failures of this analytics SDK are swallowed so the splash still proceeds.
			Upalytics.start(this.getApplication());
		} catch (Exception ex) {
		}

		init();

		// 获取对应城市的天气数据
		Thread threadWheater = new Thread(WheaterAdvanceDataRunnable);
		threadWheater.start();

		imageBitmap.setOnClickListener(new View.OnClickListener() {
			// A tap on the ad opens ToolListActivity only when both type and typePath were
			// received; neither value is passed along.
			@Override
			public void onClick(View v) {

				try {
					if (type != null && !type.equals("") && typePath != null
							&& !typePath.equals("")) {
						Intent intent = new Intent(SplashActivity.this,
								ToolListActivity.class);
						startActivity(intent);
					}
				} catch (Exception err) {

				}
			}
		});

	}

	// 获取启动页广告信息
	private void getStartAppAD() {
		// All ad fields change only when the response has code 1; otherwise, or on any exception,
		// they keep their earlier values.
		try {
			String pJsonData = Cls_Home_Post.loadFromUrl(HttpPostBLL.fDomain
					+ "/AppInterface/home/kaipin.aspx");
			if (pJsonData != null && !pJsonData.equals("")) {
				JSONObject jsonObject = new JSONObject(pJsonData);
				if (jsonObject.getInt("code") == 1) {
					JSONObject jobj = jsonObject.getJSONObject("data");
					strImageUrl = jobj.getString("pic");
					strWebUrl = jobj.getString("path");
					intPassTime = jobj.getLong("time");
					type = jobj.getString("type");
					typePath = jobj.getString("userpath");
					typeID = jobj.getString("object");
				}
			}
		} catch (Exception err) {
		}
	}

	// 数据写入到数据库中去
	private void setDataToDb(String pJsonData) {
		DataBaseBLL.AddInfomationData(SplashActivity.this,
				"HomeData", pJsonData);
	}

	/**
	 * Push-click content takes priority over the launch intent's extras. If parsing fails partway,
	 * the values read so far are kept and the rest stay empty. Missing extras leave both values
	 * empty, and both are always put on the intent.
	 */
	private void goHome() {
		Intent intent = new Intent(SplashActivity.this,
				ToolListActivity.class);
		String strType = "";
		String strPath = "";
		XGPushClickedResult click = XGPushManager.onActivityStarted(this);
		if (click != null) { // 判断是否来自信鸽的内容
			try {
				String pJson = click.getCustomContent();
				JSONObject nJsonObject = new JSONObject(pJson);
				strType = nJsonObject.getString("TSType");
				strPath = nJsonObject.getString("TSPath");
			} catch (Exception err) {

			}
		} else {
			try {
				strType = this.getIntent().getExtras().getString("TSType");
				strPath = this.getIntent().getExtras().getString("TSPath");
			} catch (Exception err) {

			}
		}
		intent.putExtra("TSType", strType);
		intent.putExtra("TSPath", strPath);
		startActivity(intent);
	}

	private void goGuide() {
		Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
		startActivity(intent);
	}

	/**
	 * Broadcasts a launcher INSTALL_SHORTCUT request that reopens this activity, with "duplicate"
	 * false. It then commits isFirstIn as false, so later launches take the GO_HOME path.
	 */
	private void addShortcut() {
		Intent shortcut = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");

		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));

		shortcut.putExtra("duplicate", false);

		Intent shortcutIntent = new Intent(this, SplashActivity.class);

		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

		Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(
				SplashActivity.this, R.drawable.ic_launcher);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);

		sendBroadcast(shortcut);

		SharedPreferences preferences = getSharedPreferences(
				SHAREDPREFERENCES_NAME, MODE_PRIVATE);

		SharedPreferences.Editor editor = preferences.edit();

		editor.putBoolean("isFirstIn", false);

		// commit writes synchronously, so the flag is saved before goHome starts the next
		// activity.
		editor.commit();
	}

	long exitTime = 0;

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);

		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

		StatService.onPause(this);
		// Reports the stop to the push SDK, pairing with the onActivityStarted call in goHome.
		XGPushManager.onActivityStoped(this);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		eawHandler.a(newBase);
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
