/*
 * Shared network helpers. HttpPost sends a form POST with Apache HttpClient and turns every
 * failure into an empty string, and the encoder and decoder wrap java.net with the same fallback.
 * The Json helpers read optional fields with defaults, and two Context helpers report foreground
 * state and describe the device.
 */
package net.Renreren.BLL;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 网络请求基类：所有接口地址都以fDomain开头，Cls_*_Post类继承本类并直接调用这些静态方法。
 */
public class HttpPostBLL {

	/** 服务器根地址，应用启动时由MyApplication从WebSiteUrl设置读取 */
	public static String fDomain = "";

	/**
	 * 以UTF-8表单POST到pUrl，返回应答文本；地址无效、连接失败或应答不是200时返回""
	 */
	public static String HttpPost(String pUrl, List<NameValuePair> pParams) {
		String nResult = "";
		// A new client per call, shut down in finally, so no connection state carries between
		// requests.
		DefaultHttpClient nClient = new DefaultHttpClient();
		// Connect timeout 15 s, read timeout 30 s; a timeout throws and ends in the catch, giving
		// "".
		HttpConnectionParams.setConnectionTimeout(nClient.getParams(), 15000);
		HttpConnectionParams.setSoTimeout(nClient.getParams(), 30000);
		try {
			org.apache.http.client.methods.HttpPost nPost = new org.apache.http.client.methods.HttpPost(pUrl);
			// Parameters are form-encoded as UTF-8, e.g. name=中 is sent as name=%E4%B8%AD.
			nPost.setEntity(new UrlEncodedFormEntity(pParams, "UTF-8"));
			HttpResponse nResponse = nClient.execute(nPost);
			// Any other status leaves the result "", so a caller sees the same value for every
			// kind of failure.
			if (nResponse.getStatusLine().getStatusCode() == 200) {
				nResult = EntityUtils.toString(nResponse.getEntity(), "UTF-8");
			}
		} catch (Exception e) {
			nResult = "";
		} finally {
			// Shutting down the connection manager releases the socket whether the call succeeded
			// or threw.
			nClient.getConnectionManager().shutdown();
		}
		return nResult;
	}

	/** UTF-8编码，失败时返回"" */
	public static String URLEncoder(String pText) {
		String nResult = "";
		try {
			// Spaces become '+' and reserved characters are escaped, e.g. "a b&c" gives "a+b%26c".
			nResult = java.net.URLEncoder.encode(pText, "UTF-8");
		} catch (Exception e) {
		}
		return nResult;
	}

	/** UTF-8解码，失败时返回"" */
	public static String URLDecoder(String pText) {
		String nResult = "";
		try {
			// '+' turns back into a space; a malformed % sequence throws, which is caught and
			// gives "".
			nResult = java.net.URLDecoder.decode(pText, "UTF-8");
		} catch (Exception e) {
		}
		return nResult;
	}

	/** 取字符串字段，没有该键时返回pDefault */
	public static String JsonObjectToString(JSONObject pJson, String pKey, String pDefault) {
		// A present key with a non-string value comes back as its text, e.g. 12 gives "12".
		return pJson.has(pKey) ? pJson.optString(pKey, pDefault) : pDefault;
	}

	/** 取整数字段，没有该键（或不是数字）时返回pDefault */
	public static int JsonObjectToInt(JSONObject pJson, String pKey, int pDefault) {
		// Numeric strings are accepted and fractions truncated, e.g. "5" gives 5 and 5.9 gives 5.
		return pJson.has(pKey) ? pJson.optInt(pKey, pDefault) : pDefault;
	}

	/** 应用当前不在前台时返回true */
	public static boolean isBackground(Context pContext) {
		ActivityManager nManager = (ActivityManager) pContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> nProcesses = nManager.getRunningAppProcesses();
		if (nProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo nProcess : nProcesses) {
				// Processes are matched by name against the package name, so only the process
				// named after the package is checked.
				if (nProcess.processName.equals(pContext.getPackageName())) {
					return nProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		// No matching entry, or no process list at all, counts as background.
		return true;
	}

	/** 反馈用的设备说明：厂商 型号 / Android版本 / ANDROID_ID */
	public static String getDeviceInfo(Context pContext) {
		String nId = Settings.Secure.getString(pContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		return Build.MANUFACTURER + " " + Build.MODEL + " / Android " + Build.VERSION.RELEASE + " / " + nId;
	}
}
