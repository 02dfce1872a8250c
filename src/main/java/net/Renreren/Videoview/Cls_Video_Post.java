/*
 * Fetches one page of the video bar list by HTTP POST and turns the JSON reply into a map of
 * paging fields plus a list of BarThread objects. GetVideoBarList returns the raw reply text.
 * JsonToBarThreads parses that text into the map that VideoViewList reads its items and page
 * numbers from.
 */
package net.Renreren.Videoview;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.Sns.BarThread;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cls_Video_Post extends HttpPostBLL{

	public static String GetVideoBarList(int pPageIndex)
	{
		// The request carries the page number and a fixed "ver" of 1; the reply text from HttpPost
		// is returned without any checking.
		String nUrl = fDomain + "/applications/bar/BarInterface/getVideoBarList.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pageindex",String.valueOf(pPageIndex)));				
		params.add(new BasicNameValuePair("ver","1"));	
		return HttpPost(nUrl, params);	
	}
	
	/**
	 * Returns a map with the keys msg, code, TotalRecords, PageCount, PageIndex and data. A
	 * JSONException is swallowed, so the map then holds only the keys put before the failure and
	 * may lack "data".
	 */
	public static HashMap JsonToBarThreads(String pJson)
	{
		HashMap nResult = new HashMap();
		try{			
			JSONObject nJsonObject = new JSONObject(pJson);
			nResult.put("msg", nJsonObject.getString("msg"));
			nResult.put("code", nJsonObject.getInt("code"));
			nResult.put("TotalRecords", nJsonObject.getInt("TotalRecords"));
			nResult.put("PageCount", nJsonObject.getInt("PageCount"));
			nResult.put("PageIndex", nJsonObject.getInt("PageIndex"));				
				
			ArrayList<BarThread> nThreads = new ArrayList<BarThread>();				
			// Threads are read only when code is 1. Any other code still yields an empty list
			// under "data".
			if (nJsonObject.getInt("code") == 1)
			{
				JSONArray nJsonArray =  nJsonObject.getJSONArray("data");				
				for(int i = 0;i<nJsonArray.length();i++)
	            {	
					JSONObject jsonThread = (JSONObject) nJsonArray.opt(i);
					BarThread nThread = new BarThread();
					nThread.setThreadId(jsonThread.getString("ThreadId"));
					nThread.setSubject(jsonThread.getString("Subject"));
					nThread.setHitTimes(jsonThread.getString("HitTimes"));		
					nThread.setAuthor(jsonThread.getString("Author"));
					nThread.setDateCreated(jsonThread.getString("DateCreated"));			
					nThread.setPostCount(jsonThread.getInt("PostCount"));
					nThread.setUserId(jsonThread.getString("UserId"));
					nThread.setUserAvatar(JsonObjectToString(jsonThread,"UserAvatar",""));
					nThread.setIsSticky(jsonThread.getBoolean("IsSticky"));
					nThread.setIsEssential(jsonThread.getBoolean("IsEssential"));
					// The three video fields have their own try, so a failure in reading them
					// still keeps the thread with whatever fields were set.
					try{
						nThread.setVideoImg(JsonObjectToString(jsonThread,"img",""));
						nThread.setVideoUrl(JsonObjectToString(jsonThread,"video",""));
						nThread.setVideoTime(JsonObjectToString(jsonThread,"time",""));
					}catch(Exception e){}
					nThreads.add(nThread);	
	            }				
			}
			nResult.put("data", nThreads);
		}
		catch (JSONException e) {
		}
		return nResult;
	}
	
}
