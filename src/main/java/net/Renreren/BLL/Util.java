/*
 * Static helpers that turn link strings into app navigation, open shop items and promotions
 * through the Taobao/Alibaba SDKs, and format numbers, dates and stored preferences. sendUrlToTB
 * reads the numeric mftype code from a URL, pulls an ID or name out of it with a pattern that
 * depends on the code, and passes code, path and ID to ViewFormData. openProduct also routes
 * through ViewFormData. ViewFormData first calls isFastClick, which shares one static timestamp
 * across all callers, and then switches on the code to start an activity, launch an SDK screen or
 * show a toast. Both preference helpers use the same private "configtip" store.
 */
package net.Renreren.BLL;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.PromotionService;
import com.taobao.tae.sdk.TaeSDK;
import com.taobao.tae.sdk.callback.FailureCallback;
import com.taobao.tae.sdk.callback.InitResultCallback;
import com.taobao.tae.sdk.callback.TradeProcessCallback;
import com.taobao.tae.sdk.constant.ResultCode;
import com.taobao.tae.sdk.model.TaokeParams;
import com.taobao.tae.sdk.model.TradeResult;
import com.taobao.tae.sdk.webview.TaeWebViewUiSettings;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.Renreren.Aide.GatherActivity;
import net.Renreren.BuyShop.MallEventsListActivity;
import net.Renreren.Feature.FeatureContentActivity;
import net.Renreren.Feature.FeatureMainListActivity;
import net.Renreren.SkinTool.DesktopWeatherService;
import net.Renreren.SkinTool.SkinWeatherMainActivity;
import net.Renreren.Sns.PostSearchTagList;
import net.Renreren.Sns.SnsBarListBigContent;
import net.Renreren.Sns.SnsBarSearchList;
import net.Renreren.SystemSet.SystemSetActivity;
import net.Renreren.SystemSet.UserWeiXinActivity;
import net.Renreren.SystemSet.webViewActivityNoDialog;
import net.Renreren.Videoview.VideoListContent;
import net.Renreren.Videoview.VideoViewList;

public class Util {

	// 防多次点击
	private static long lastClickTime;

	/*
	 * 防多次点击：500毫秒内的再次点击返回 true
	 */
	public static synchronized boolean isFastClick() {
		long time = System.currentTimeMillis();
		// The timestamp changes only when a click is accepted, so rejected clicks never extend the
		// window. For example, after an accepted click at 1000 ms, a click at 1400 returns true
		// and a click at 1600 returns false.
		if (time - lastClickTime < 500) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	public static boolean isServiceRunning(Context mContext, String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager
				.getRunningServices(30);
		// Only the first 30 running services returned by the system are checked.
		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(className) == true) {
				isRunning = true;
				break;
			}
		}

		// When no match is found, DesktopWeatherService is started whatever className was given,
		// and the method still returns false.
		if (isRunning == false) {
			Intent mIntent = new Intent(mContext, DesktopWeatherService.class);
			mContext.startService(mIntent);
		}

		return isRunning;

	}

	// 按网址中的 mftype 分发处理
	public static void sendUrlToTB(Activity actvity, String strTBUrl) {
		// URLs without the marker are ignored. The digits after the marker pick a case, and each
		// case extracts its own path and ID.
		if (strTBUrl.contains("&mftype=")) {
			String typeUrl = getStringFromPattern(strTBUrl, "&mftype=(\\d{1,100})");
			int typeIndex = Integer.parseInt(typeUrl);
			int iPostIDIndex = 0;
			int iPostIDEnd = 0;
			String strPostID = "";
			switch (typeIndex) {
			case 1:
				ViewFormData(actvity, typeUrl, strTBUrl.replace("&mftype="
						+ typeUrl, ""), strTBUrl.replace("&mftype=" + typeUrl,
						""));
				break;
			case 5:
				// The ID lies between "u-" and the marker. For example, ".../u-123&mftype=5" gives
				// "123".
				iPostIDIndex = strTBUrl.indexOf("u-") + 2;
				iPostIDEnd = strTBUrl.indexOf("&mftype=");
				strPostID = strTBUrl.substring(iPostIDIndex, iPostIDEnd);
				if (strPostID != null && !strPostID.equals("")) {
					ViewFormData(actvity, typeUrl, strPostID, strPostID);
				}
				break;
			case 8:
				// The first "id=" followed by digits is used. Without one, a toast is shown
				// instead of navigating.
				strPostID = getStringFromPattern(strTBUrl, "id=(\\d{1,100})");
				if (strPostID != null && !strPostID.equals("")) {
					ViewFormData(actvity, typeUrl, strPostID, strPostID);
				} else {
					Toast.makeText(actvity, "禁止访问无效链接地址！",
							Toast.LENGTH_SHORT).show();
				}
				break;
			case 2:
				strPostID = getStringFromPattern(strTBUrl, "t-(\\d{1,100})");
				if (strPostID != null && !strPostID.equals("")) {
					ViewFormData(actvity, typeUrl, strPostID, strPostID);
				}
				break;
			case 11:
				strPostID = getStringFromPattern(strTBUrl, "s-(\\d{1,100})");
				if (strPostID != null && !strPostID.equals("")) {
					// A fixed label is sent as the path, and the extracted number is sent as the
					// ID.
					ViewFormData(actvity, typeUrl, "推荐圈子", strPostID);
				}
				break;
			case 41:
				ViewFormData(actvity, typeUrl, strTBUrl.replace("&mftype="
						+ typeUrl, ""),
						strTBUrl.replace("&mftype=" + typeUrl, ""));
				break;
			case 81:
				// The shop name ends at the next '&', so the "&mftype=81" marker after it is not
				// part of the name.
				strPostID = URLDecoder(getStringFromPattern(strTBUrl,
						"y-([^&\\s]+)"));
				if (strPostID != null && !strPostID.equals("")) {
					ViewFormData(actvity, typeUrl, strPostID, strPostID);
				}
				break;
			default: {
				String strMallID = "";
				try {
					// Any substring failure, such as a missing end marker, is swallowed and leaves
					// the value "". For example, "&mftype=60&mfid=9&mfname=Spring&mfshow=1" gives
					// ID "9" and name "Spring", which case 60 of ViewFormData turns into an event
					// list.
					iPostIDIndex = strTBUrl.indexOf("mfid=") + 5;
					iPostIDEnd = strTBUrl.indexOf("&mfname=");
					strMallID = strTBUrl.substring(iPostIDIndex, iPostIDEnd);
				} catch (Exception e) {
				}

				String strMallName = "";
				try {
					iPostIDIndex = strTBUrl.indexOf("mfname=") + 7;
					iPostIDEnd = strTBUrl.indexOf("&mfshow=");
					strMallName = strTBUrl.substring(iPostIDIndex, iPostIDEnd);
				} catch (Exception e) {
				}
				ViewFormData(actvity, typeUrl, strMallID, strMallName);
			}
				break;
			}
		}
	}

	/**
	 * Returns capture group 1 of the first match, or "" when nothing matches. Callers test for ""
	 * rather than null.
	 */
	private static String getStringFromPattern(String str, String pattern) {
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(str);
		if (m.find()) {
			// group 0 is always the entire match
			return m.group(1);
		}
		return "";
	}

	/**
	 * 输入淘宝网址，返回链接详细ID号
	 */
	public static String getTBUrl(String strTBUrl) {
		try {
			strTBUrl = strTBUrl.trim();
			// When "&id=" is absent, indexOf returns -1 and the sum is 3, which fails the test
			// below, so the search falls back to "?id=".
			int iStrIndex = strTBUrl.indexOf("&id=") + 4;
			if (iStrIndex < 5) {
				iStrIndex = strTBUrl.indexOf("?id=") + 4;
			}
			// The ID runs from "id=" to the next '&' or to the end of the URL. For example,
			// "?id=123456789012&x=1" and "?id=123456789012" both give "123456789012".
			String newStr = strTBUrl.substring(iStrIndex);
			int iStrIndexTo = newStr.indexOf("&");
			if (iStrIndexTo >= 0) {
				newStr = newStr.substring(0, iStrIndexTo);
			}
			// Values shorter than 8 characters are treated as not being an item ID and yield "".
			// Any exception also yields "".
			if (newStr.length() >= 8) {
				return newStr;
			} else {
				return "";
			}
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 调用CLASS（NO TIP）
	 * 
	 * @param pClass
	 *            class名
	 */
	public static void UrlToActivity(Activity activity, Class<?> pClass) {
		// Failures such as a missing activity are swallowed silently.
		try {
			activity.startActivity(new Intent(activity, pClass));
		} catch (Exception e) {
		}
	}

	public static void ViewFormData(final Activity activity, String type,
			String path, String tbID) {
		// Every route, including those coming from sendUrlToTB and openProduct, is dropped when it
		// arrives within 500 ms of the last accepted click.
		if (isFastClick()) {
			return;
		}
		// type must be a decimal integer. The one Intent built here is reused only by the cases
		// that set a class on it.
		int typeSelID = Integer.parseInt(type);
		Intent intent = new Intent();
		switch (typeSelID) {
		// Codes 3, 6 and 7 are accepted but do nothing.
		case 3:
			break;
		case 6:
			break;
		case 7:
			break;
		case 13:
			UrlToActivity(activity, VideoViewList.class);
			break;
		case 22:
			UrlToActivity(activity, SkinWeatherMainActivity.class);
			break;
		case 10002:
			UrlToActivity(activity, GatherActivity.class);
			break;
		case 31:
			UrlToActivity(activity, SystemSetActivity.class);
			break;
		case 32:
			UrlToActivity(activity, PostSearchTagList.class);
			break;
		case 67:
			UrlToActivity(activity, UserWeiXinActivity.class);
			break;
		case 70:
			intent.setClass(activity, SnsBarSearchList.class);
			intent.putExtra("SearchText", path);
			activity.startActivity(intent);
			break;
		case 41:// 链接与类型1相同：整个网址，在应用内网页中打开
		case 1:
			// NEW_TASK together with CLEAR_TOP clears any activities above an existing web view
			// instance before the URL is loaded.
			intent.setClass(activity, webViewActivityNoDialog.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("loadUrl", path);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			break;
		case 60:
			intent.setClass(activity, MallEventsListActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("eventID", path);
			intent.putExtra("eventName", tbID);
			intent.putExtra("typeList", 1);
			activity.startActivity(intent);
			break;
		case 2:
			intent.setClass(activity, SnsBarListBigContent.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("ThreadID", path);
			activity.startActivity(intent);
			break;
		case 8:
			// An empty or null ID does nothing. Otherwise tbID must parse as a long item ID.
			if (tbID == null || tbID.equals("")) {
			} else {
				MobclickAgent.onEvent(activity, "MZ_Mall_Times");
				showTaokeItemDetailByItemId(Long.valueOf(tbID), activity);
			}
			break;
		case 12:
			intent.setClass(activity, VideoListContent.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("ThreadID", tbID);
			intent.putExtra("VideoUrl", path);
			activity.startActivity(intent);
			break;
		case 81:
			showPromotions(activity, path);
			break;
		case 71:
			UrlToActivity(activity, FeatureMainListActivity.class);
			break;
		case 72:
			intent.setClass(activity, FeatureContentActivity.class);
			intent.putExtra("featid", path);
			activity.startActivity(intent);
			break;
		case 68: {
			try {
				// The path is copied to the clipboard before the external launcher activity is
				// started, so it stays copied even if that launch fails. The failure is swallowed.
				ClipboardManager clip = (ClipboardManager) activity
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clip.setText(path);
				Toast.makeText(activity, "启动微信，点添加，添加朋友，粘贴查找", Toast.LENGTH_LONG)
						.show();

				Intent intentWX = new Intent();
				ComponentName cmp = new ComponentName("com.tencent.mm",
						"com.tencent.mm.ui.LauncherUI");
				intentWX.setAction(Intent.ACTION_MAIN);
				intentWX.addCategory(Intent.CATEGORY_LAUNCHER);
				intentWX.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentWX.setComponent(cmp);
				activity.startActivity(intentWX);
			} catch (Exception e) {
			}
		}
			break;
		default:
			// Any code without a case ends here with an upgrade prompt.
			Toast.makeText(activity, "未找到服务，请升级最新版本！通过，我的-系统设置-升级新版本",
					Toast.LENGTH_LONG).show();
			break;
		}
	}

	/** 打开淘宝宝贝 **/
	public static void showTaokeItemDetailByItemId(Long tbid,
			final Activity activity) {
		try {
			// asyncInit returns without waiting and its callbacks are empty, so the item page is
			// requested whether or not initialisation has finished.
			initTaeSDK(activity);
		} catch (Exception e) {
		}

		try {
			TaeWebViewUiSettings taeWebViewUiSettings = new TaeWebViewUiSettings();
			TaokeParams taokeParams = new TaokeParams();
			taokeParams.pid = "YOUR_TAOKE_PID";
			taokeParams.unionId = "null";

			TaeSDK.showTaokeItemDetailByItemId(activity,
					new TradeProcessCallback() {
						@Override
						public void onPaySuccess(TradeResult tradeResult) {
							Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT)
									.show();
						}

						@Override
						public void onFailure(int code, String msg) {
							// Only the order-query failure code shows a message. All other failure
							// codes pass silently.
							if (code == ResultCode.QUERY_ORDER_RESULT_EXCEPTION.code) {
								Toast.makeText(activity, "确认交易订单失败",
										Toast.LENGTH_SHORT).show();
							}
						}
					}, taeWebViewUiSettings, tbid, 1,
					null, taokeParams);
		} catch (Exception ex) {
			// Any exception raised while opening the page is shown to the user as its toString
			// text.
			Toast.makeText(activity, ex.toString(), Toast.LENGTH_SHORT).show();
		}
	}

	public static void initTaeSDK(Activity activity) {
		TaeSDK.asyncInit(activity, new InitResultCallback() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onFailure(int code, String msg) {
			}
		});
	}

	public static void showPromotions(final Activity activity, String shopName) {
		PromotionService promotionService = AlibabaSDK
				.getService(PromotionService.class);
		// The shop name comes from the decoded case 81 value of sendUrlToTB. Failures show the
		// SDK's code and message.
		promotionService.showPromotions(activity, "shop", shopName,
				new FailureCallback() {
					@Override
					public void onFailure(int code, String message) {
						Toast.makeText(activity, "失败 " + code + message,
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * 保存数据
	 */
	public static void setSharedPreferencesValue(Activity activity,
			String strName, String strValue) {
		SharedPreferences prefrence = activity.getSharedPreferences(
				"configtip", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefrence.edit();
		editor.putString(strName, strValue);
		// commit writes synchronously, and its boolean result is ignored.
		editor.commit();
	}

	/**
	 * 读取数据
	 */
	public static String getSharedPreferencesValue(Activity activity,
			String strName) {
		SharedPreferences prefrence = activity.getSharedPreferences(
				"configtip", Context.MODE_PRIVATE);
		// A missing key returns "".
		return prefrence.getString(strName, "");
	}

	private static String URLDecoder(String pText) {
		String nResult = "";
		try {
			// For example, "a%20b" and "a+b" both decode to "a b". On an unsupported encoding the
			// result stays "".
			nResult = java.net.URLDecoder.decode(pText, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return nResult;
	}

	public static String DecimalFormat(Object object) {
		// A null argument becomes the text "null", which BigDecimal rejects, so it is returned
		// unchanged like any other non-numeric text.
		String number = String.valueOf(object);
		try {
			BigDecimal bd = new BigDecimal(number);
			// Rounds half-up to exactly two places. For example, 3.14159 gives "3.14", 2.005 gives
			// "2.01" and 5 gives "5.00".
			bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
			number = String.valueOf(bd);
		} catch (Exception e) {
		}
		return number;

	}

	/**
	 * 秒数字符串转成日期格式字符串
	 * 
	 * @param cc_time
	 *            秒数
	 * @return yyyy-MM-dd HH:mm:ss
	 */
	public static String dateToStrLong(String cc_time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The input is whole seconds and is multiplied by 1000 to get milliseconds. The device's
		// default time zone is used, and non-numeric input throws NumberFormatException.
		long lcc_time = Long.valueOf(cc_time);
		return sdf.format(new Date(lcc_time * 1000L));
	}

	/**
	 * 秒数字符串转成日期格式字符串
	 * 
	 * @param cc_time
	 *            秒数
	 * @return yyyy.MM.dd
	 */
	public static String dateShortToStrLong(String cc_time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
		long lcc_time = Long.valueOf(cc_time);
		// Same conversion as dateToStrLong, but only year, month and day are kept.
		return sdf.format(new Date(lcc_time * 1000L));
	}

	/**
	 * 获取系统时间
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentTime() {
		// Uses the Chinese year, month and day markers, not separators.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		return formatter.format(curDate);
	}

	/**
	 * 获取系统时间
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentDateAndTime() {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		return formatter.format(curDate);
	}

	public static void openProduct(Activity activity, String pMicroProductId, String pTaeId) {
		//有商品ID时按类型42打开，没有就调淘宝。
		if((!pMicroProductId.equals("0")) && (!pMicroProductId.equals(""))&&(!pMicroProductId.isEmpty())){
			Util.ViewFormData(activity, "42", "", pMicroProductId);
		}else{
			//调淘宝
			Util.ViewFormData(activity, "8", "", pTaeId);
		}
	}
}
