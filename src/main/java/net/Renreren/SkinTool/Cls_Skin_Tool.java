/*
 * Fetches and parses weather JSON for a city. GetWeatherJsonStr strips a trailing 市 from the city
 * name, URL-encodes it and posts it to the weather endpoint, returning the raw response string.
 * GetWeatherJsonToHashMap turns that string into a flat HashMap, using GetWeatherIndexList to
 * build the list stored under "zss". Parsing never throws; a failure leaves a partly filled map or
 * list.
 */
package net.Renreren.SkinTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.Renreren.BLL.HttpPostBLL;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//皮肤
public class Cls_Skin_Tool extends HttpPostBLL {

    //获取天气信息 在线URL
    public static String GetWeatherJsonStr(String strCityName, String strCode) {
        String nUrl = fDomain + "/AppInterface/Weather/getWeather.aspx";

        //去掉末尾的“市”
        String strName = strCityName.length() > 0 && strCityName.substring(strCityName.length() - 1, strCityName.length()).equals("市") ? strCityName.substring(0, strCityName.length() - 1) : strCityName;

        ArrayList<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("name", URLEncoder(strName)));

        return HttpPost(nUrl, params);
    }

    public static HashMap GetWeatherJsonToHashMap(String pJson) {
        return JsonToWeather(pJson);
    }

    //解析 天氣 Json
    private static HashMap JsonToWeather(String pJson) {
        HashMap nResult = new HashMap<String, Object>();

        try {
            JSONObject nJsonObject = new JSONObject(pJson);
            // Keys are added in order and the JSONException is swallowed, so after a failure the
            // map holds only the keys put before it. Input that is not JSON gives an empty map, a
            // missing "url" leaves only msg and code, and any code other than 1 leaves no f0 to f8
            // or "zss" keys, which callers test for.
            nResult.put("msg", nJsonObject.getString("msg"));
            nResult.put("code", nJsonObject.getInt("code"));
            nResult.put("url", nJsonObject.getString("url"));

            ArrayList<String> nThreads = new ArrayList<>();

            if (nJsonObject.getInt("code") == 1) {
                JSONObject nDataObject = nJsonObject.getJSONObject("data");  // 解析天氣

                JSONObject nWeatherObject = nDataObject.getJSONObject("weatherinfo"); // 解析天氣

                nResult.put("f0", nWeatherObject.getString("f0"));
                nResult.put("f1", nWeatherObject.getString("f1"));
                nResult.put("f2", nWeatherObject.getString("f2"));
                nResult.put("f3", nWeatherObject.getString("f3"));
                nResult.put("f4", nWeatherObject.getString("f4"));
                nResult.put("f5", nWeatherObject.getString("f5"));
                nResult.put("f6", nWeatherObject.getString("f6"));
                nResult.put("f7", nWeatherObject.getString("f7"));
                nResult.put("f8", JsonObjectToString(nWeatherObject, "f8", "今日"));

                // The index list is read from data, beside weatherinfo rather than inside it.
                nResult.put("zss", GetWeatherIndexList(nDataObject));
            }
            nResult.put("data", nThreads);
        } catch (JSONException ignored) {
        }


        return nResult;
    }

    //解析天氣指数 Json
    public static ArrayList<LinkedHashMap<String, String>> GetWeatherIndexList(JSONObject jobj) {
        ArrayList<LinkedHashMap<String, String>> data = new ArrayList<>();
        try {

            // Any failure is caught and the maps built so far are returned; this includes a
            // missing "zss", a missing field, or an element that is not an object
            // (ClassCastException). For three elements where the second is broken, the list holds
            // one map.
            JSONArray nJsonArray = jobj.getJSONArray("zss");
            for (int i = 0; i < nJsonArray.length(); i++) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                JSONObject jsonObject2 = (JSONObject) nJsonArray.opt(i);
                map.put("weatherType", jsonObject2.getString("f0"));
                map.put("weatherName", jsonObject2.getString("f1"));
                map.put("weatherDes", jsonObject2.getString("f2"));
                map.put("weatherImage", jsonObject2.getString("f3"));
                map.put("weatherPostID", jsonObject2.getString("f4"));
                data.add(map);
            }
            return data;
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return data;
    }

}
