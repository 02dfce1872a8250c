/*
 * Wraps the home screen's server calls and a few UI helpers. Each request method builds form
 * parameters, joins a path onto the inherited fDomain and returns the raw reply text from the
 * inherited HttpPost, leaving JSON parsing to callers. GetTJList turns a JSON array from such a
 * reply into row maps for list adapters. loadFromUrl is a separate GET path that URL-decodes the
 * body and strips U+FEFF characters through formatString. The other helpers read screen size,
 * format today's date and keep strings in the private "configtip" SharedPreferences file.
 */
package net.Renreren.Home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import net.Renreren.BLL.HttpPostBLL;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Cls_Home_Post extends HttpPostBLL {

    public Cls_Home_Post() {

    }

    /**
     * Both size helpers read the activity's current display metrics in pixels; HomeActivity passes
     * the width on to its list adapter.
     */
    public static int GetPMWidth(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
    public static int GetPMHeigh(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Returns "" when the request or decoding fails, because the catch only logs and result keeps
     * its initial value; a fresh client is built per call and its connection manager is shut down
     * in every case.
     */
    public static String loadFromUrl(String url) {

        HttpClient clientTest = new DefaultHttpClient();
        String result = "";
        try {

            HttpGet request = new HttpGet(url);

            HttpResponse response = clientTest.execute(request);

            // The body is read as UTF-8 and then URL-decoded, so a body of "a+b%20c" comes back as
            // "a b c".
            result = URLDecoder.decode(EntityUtils.toString(response.getEntity(), "UTF8"), "UTF8");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            clientTest.getConnectionManager().shutdown();
        }
        return formatString(result);
    }

    /**
     * Removes every U+FEFF character, not only a leading one; null passes through unchanged.
     */
    public static String formatString(String s) {
        if (s != null) {
            return s.replaceAll("\ufeff", "");
        } else {
            return s;
        }
    }

    /**
     * HomeActivity calls this with an empty user id when it has no cached home data.
     */
    public static String GetHomeAdData(String pUserId) {
        String nUrl = fDomain + "/AppInterface/home/homedata.aspx";
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("uid", pUserId));
        params.add(new BasicNameValuePair("ver", "3"));
        params.add(new BasicNameValuePair("os", "android"));
        return HttpPost(nUrl, params);
    }

    public static String GetDayListData(int iIndex, int pPageSize) {
        String nUrl = fDomain + "/AppInterface/home/GetBarRecommend.aspx";
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("pageindex", String.valueOf(iIndex)));
        params.add(new BasicNameValuePair("pagesize", String.valueOf(pPageSize)));
        params.add(new BasicNameValuePair("ver", "2"));
        return HttpPost(nUrl, params);
    }

    public static String GetTJHDPostListData(int iIndex, int pPageSize) {
        String nUrl = fDomain + "/AppInterface/Home/GetRecommend.aspx";
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("pageindex", String.valueOf(iIndex)));
        params.add(new BasicNameValuePair("pagesize", String.valueOf(pPageSize)));
        params.add(new BasicNameValuePair("type", "hd"));
        params.add(new BasicNameValuePair("ver", "2"));
        return HttpPost(nUrl, params);
    }

    //获取广场推荐的帖子列表
    public static String GetSquareRecommendList(int pPageIndex, int pPageSize, Long pUserId) {
        // String.valueOf on a null Long yields the text "null", which is then posted as uid.
        String nUrl = fDomain + "/AppInterface/Home/GetSquareRecommend.aspx";
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("pageindex", String.valueOf(pPageIndex)));
        params.add(new BasicNameValuePair("pagesize", String.valueOf(pPageSize)));
        params.add(new BasicNameValuePair("uid", String.valueOf(pUserId)));
        params.add(new BasicNameValuePair("type", "gc"));
        return HttpPost(nUrl, params);
    }

    public static String SetPhoneID(String pPhoneID, String pDeviceToken, String pUserId) {
        String nUrl = fDomain + "/AppInterface/Statistics.aspx";
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("id", pPhoneID));
        params.add(new BasicNameValuePair("DeviceToken", pDeviceToken));
        params.add(new BasicNameValuePair("uid", pUserId));
        return HttpPost(nUrl, params);
    }

    //发送消息 suid 发送人 tuid 接受人 body消息的内容
    public static String SendMessage(String pSendUserId, String pToUserId, String pBody) {
        String nUrl = fDomain + "/appInterface/Message/CreateMessage.aspx";
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        // A null id is posted as the text "null"; only the body goes through the inherited
        // URLEncoder.
        params.add(new BasicNameValuePair("tuid", String.valueOf(pToUserId)));
        params.add(new BasicNameValuePair("suid", String.valueOf(pSendUserId)));
        params.add(new BasicNameValuePair("body", URLEncoder(pBody)));
        return HttpPost(nUrl, params);
    }

    /**
     * Each element must be a JSON object with type, title, path, userid, userpath, tjpic, f7 and
     * f8; a missing key or a non-object element throws, the catch ends the loop, and the rows
     * built so far are returned, so a broken array gives a shorter or empty list rather than an
     * exception.
     */
    public static ArrayList<LinkedHashMap<String, String>> GetTJList(JSONArray jsonArray) {
        ArrayList<LinkedHashMap<String, String>> data = new ArrayList<LinkedHashMap<String, String>>();
        try {
            JSONObject jobj;
            for (int i = 0; i < jsonArray.length(); i++) {
                jobj = (JSONObject) jsonArray.opt(i);
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                map.put("type", jobj.getString("type"));
                map.put("title", jobj.getString("title"));
                map.put("path", jobj.getString("path"));
                map.put("userid", jobj.getString("userid"));
                map.put("userpath", jobj.getString("userpath"));
                map.put("tjpic", jobj.getString("tjpic"));
                // f7 to f12 are stored under readable keys (follow, object, startT, replyC, viewC,
                // likeC), and readers of these maps must use those names.
                map.put("follow", jobj.getString("f7"));
                map.put("object", jobj.getString("f8"));
                // Only type "2" rows get author, rank, video and count keys; other types get a
                // fixed Chinese username and a tag read with a non-empty default.
                if (jobj.getString("type").equals("2")) {
                    map.put("username", JsonObjectToString(jobj, "username", ""));
                    map.put("tag", JsonObjectToString(jobj, "tag", ""));
                    map.put("rank", JsonObjectToString(jobj, "userRank", ""));
                    map.put("video", JsonObjectToString(jobj, "video", ""));
                    map.put("startT", JsonObjectToString(jobj, "f9", ""));
                    map.put("replyC", JsonObjectToString(jobj, "f10", ""));
                    map.put("viewC", JsonObjectToString(jobj, "f11", ""));
                    map.put("likeC", JsonObjectToString(jobj, "f12", ""));
                } else {
                    map.put("username", "精品推荐");
                    map.put("tag", JsonObjectToString(jobj, "tag", "广告，推荐"));
                }
                data.add(map);
            }
        } catch (Exception ex) {

        }
        return data;
    }


    public static String GetAppOutAdData() {
        String nUrl = fDomain + "/AppInterface/Ad/getAutoAd.aspx";
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        return HttpPost(nUrl, params);
    }

    public static String getCurrentTime() {
        // 年-月-日
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }

    public static String getSharedPreferencesValue(Activity activity,
                                                   String strName) {
        SharedPreferences prefrence;
        // Both preference helpers open the same private "configtip" file, so a key written by the
        // setter is read back here; a missing key reads as "".
        prefrence = activity.getSharedPreferences("configtip", activity.MODE_PRIVATE);
        return prefrence.getString(strName, "");
    }

    public static void setSharedPreferencesValue(Activity activity,
                                                 String strName, String strValue) {
        SharedPreferences prefrence;
        prefrence = activity.getSharedPreferences("configtip", activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putString(strName, strValue);
        editor.commit();
    }


}
