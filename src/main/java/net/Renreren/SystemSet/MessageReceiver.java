/*
 * Receives XG push callbacks and acts only on pass-through text messages; the other callbacks are
 * empty. When HttpPostBLL.isBackground reports that the app is not in the background, the message
 * content is parsed as JSON with start, type, path and time fields. The start value then selects
 * the action: opening one of three activities, viewing path as a URI, showing a toast, or a
 * service check.
 */
package net.Renreren.SystemSet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.Util;
import net.Renreren.Guide.SplashActivity;
import net.Renreren.Guide.StartAppActivity;
import net.Renreren.SkinTool.SkinWeatherMainActivity;

import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

	/**
	 * Used only for start 103, where its action is replaced by ACTION_VIEW; the same Intent object
	 * is reused across messages.
	 */
	private Intent intent = new Intent("com.qq.xgdemo.activity.UPDATE_LISTVIEW");

	public static final String LogTag = "TPushReceiver";

	private void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	// 通知展示
	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult notifiShowedRlt) {
	}

	// 通知点击回调
	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
	}

	// 反注册回调
	@Override
	public void onUnregisterResult(Context context, int errorCode) {
	}

	// 设置标签回调
	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
	}

	// 删除标签回调
	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
	}

	// 透传消息回调，应用在前台时按消息中的start字段执行对应动作
	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {

		try {

			// Messages arriving while the app is in the background are dropped without any action.
			boolean isBackground = HttpPostBLL.isBackground(context);
			if (!isBackground) {
				if (message != null && message.toString().length() > 1) {

					String strContent = message.getContent();
					// All four fields are read before dispatch, so a payload missing any of them,
					// such as {"start":104}, throws at getString and the catch below drops it
					// silently.
					JSONObject nJsonObject = new JSONObject(strContent);
					int pStart = nJsonObject.getInt("start");
					String pType = nJsonObject.getString("type");
					String pPath = nJsonObject.getString("path");
					int pTime = nJsonObject.getInt("time");
					// Start 100 opens the weather screen and forwards time as the pTime extra.
					if (pStart == 100) {
						Intent intentApp = new Intent("android.intent.action.MAIN");
						intentApp.setClass(context, SkinWeatherMainActivity.class);
						// NEW_TASK is required to start an activity from a receiver's non-Activity
						// context.
						intentApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intentApp.addCategory(Intent.CATEGORY_HOME);
						intentApp.putExtra("pTime", pTime);
						context.startActivity(intentApp);
					} else if (pStart == 102) {
						Intent intentApp = new Intent("android.intent.action.MAIN");
						intentApp.setClass(context, SplashActivity.class);
						intentApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intentApp.addCategory(Intent.CATEGORY_HOME);
						// Start 102 opens the splash screen, passing type and path as TSType and
						// TSPath.
						intentApp.putExtra("TSType", pType);
						intentApp.putExtra("TSPath", pPath);
						context.startActivity(intentApp);
					} else if (pStart == 103) {
						intent.setAction(Intent.ACTION_VIEW);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// Start 103 hands path to whichever app handles that URI, for example a
						// browser for an http link.
						Uri content_url = Uri.parse(pPath);
						intent.setData(content_url);
						context.startActivity(intent);
					} else if (pStart == 104) {
						// Start 104 toasts the whole raw JSON string, not a single field.
						show(context, strContent);
					}else if (pStart == 105) {
						Util.isServiceRunning(context,"net.Renreren.SkinTool.DesktopWeatherService");
					}
					else {
						// Any other start value, such as 101, opens StartAppActivity with time as
						// pTime.
						Intent intentApp = new Intent("android.intent.action.MAIN");
						intentApp.setClass(context, StartAppActivity.class);
						intentApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intentApp.addCategory(Intent.CATEGORY_HOME);
						intentApp.putExtra("pTime", pTime);
						context.startActivity(intentApp);
					}
				}
			}

		} catch (Exception ex) {
		}
	}

	// 注册结果回调
	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
	}

}
