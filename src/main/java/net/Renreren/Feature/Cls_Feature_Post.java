/*
 * GetFeatureListData builds the request URL from fDomain and posts the page index and size through
 * HttpPost, returning the raw reply ("" on failure). GetFeatureListJson turns the reply's data
 * array into string-map rows for FeatureListAdapter, renaming keys on the way.
 */
package net.Renreren.Feature;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.HttpPostBLL;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 专题的服务器接口：专题列表（分页）及其解析。
 */
public class Cls_Feature_Post extends HttpPostBLL {

	/**
	 * 专题列表的一页，页码从1起。回复：{"code":1,"PageIndex":..,"PageCount":..,"TotalRecords":..,
	 * "data":[{"id","title","pic","intro","date","hits","likes"}, ...]}
	 */
	public static String GetFeatureListData(int pPageIndex, int pPageSize) {
		String nUrl = fDomain + "/AppInterface/Feature/GetFeatureList.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pageindex", String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("pagesize", String.valueOf(pPageSize)));
		// Page 2 of size 10 sends pageindex=2 and pagesize=10.
		return HttpPost(nUrl, params);
	}

	/**
	 * 每个专题一行：featid、title 必有，其余缺少时为 ""。出错时保留已解析的行。
	 */
	public static ArrayList<HashMap<String, String>> GetFeatureListJson(JSONArray jsonArray) {
		ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jobj = jsonArray.getJSONObject(i);
				HashMap<String, String> map = new HashMap<String, String>();
				// getString throws when id or title is missing, which stops parsing at that entry.
				map.put("featid", jobj.getString("id"));
				map.put("title", jobj.getString("title"));
				map.put("pic", JsonObjectToString(jobj, "pic", ""));
				map.put("intro", JsonObjectToString(jobj, "intro", ""));
				// Keys are renamed: date becomes time, hits becomes viewC and likes becomes likeC,
				// just as id became featid.
				map.put("time", JsonObjectToString(jobj, "date", ""));
				map.put("viewC", JsonObjectToString(jobj, "hits", ""));
				map.put("likeC", JsonObjectToString(jobj, "likes", ""));
				data.add(map);
			}
		} catch (Exception ex) {

		}
		return data;
	}
}
