/*
 * Wraps the bar endpoints of a remote service as static calls. Each public method builds a list of
 * form pairs, posts them to a path under the inherited fDomain through the inherited HttpPost, and
 * then either returns the raw reply text or passes it to one of the private parsers. The parsers
 * turn the JSON reply into a HashMap keyed by msg, code and a list of BarSection, BarThread or
 * BarPost objects. Most parse errors are caught inside the parsers, so callers can get a map
 * holding only the keys filled before the failure. No state is kept between calls.
 */
package net.Renreren.Sns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.Renreren.BLL.HttpPostBLL;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cls_Bar_Post extends HttpPostBLL{
	/**
	 * Returns the reply unparsed. A caller can keep this text and later hand it to GetBarSections
	 * as pJsonStr, which then parses it without sending a second request.
	 */
	public static String GetBarSectionsJson(Long pUserId,String ver) {
		
		String nUrl = fDomain+"/applications/bar/BarInterface/getbarhome.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("ver",ver));
		
		return HttpPost(nUrl, params);
	}
	/**
	 * Returns the map built by JsonToSections with the placeholder entry switched on. That map
	 * holds at most eleven real sections plus one trailing entry.
	 */
	public static HashMap GetBarSections(String pJsonStr,
			Long pUserId,
			String ver) {
		HashMap nBarSections;
		
		// An empty string means no cached reply, so the same request GetBarSectionsJson sends is
		// made here. A null pJsonStr throws NullPointerException at this check, because equals is
		// called on it.
		if(pJsonStr.equals("")){
			String nUrl = fDomain+"/applications/bar/BarInterface/getbarhome.aspx";
			ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
			params.add(new BasicNameValuePair("ver",ver));
			String nGetJson = HttpPost(nUrl, params);
			nBarSections = JsonToSections(nGetJson,true);
		}else{
			nBarSections = JsonToSections(pJsonStr,true);
		}
		
		return nBarSections;
	}
	/**
	 * The page index is sent empty and the page size is fixed at 32. The reply is returned as raw
	 * text, with no parsing.
	 */
	public static String GetBarTag(Long pUserId,String pSectionId) {
		String nUrl = fDomain+"/AppInterface/Search/GetSearchedTerm.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("secid",pSectionId));
		params.add(new BasicNameValuePair("pageindex",""));
		params.add(new BasicNameValuePair("pagesize","32"));
		return HttpPost(nUrl, params);
	}
	/**
	 * The page size (10), ver (5) and sticky (2) are fixed here. Only the section, page index and
	 * the two int flags come from the caller, and the flags are sent as their decimal text.
	 */
	public static HashMap GetBarThreads(String pSection,int pPageIndex,int pIsessential,int pIsQuestion) {
		String nUrl = fDomain+"/applications/bar/BarInterface/getbarlist.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("section",pSection));
		params.add(new BasicNameValuePair("pageindex",String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("isessential",String.valueOf(pIsessential)));
		params.add(new BasicNameValuePair("pagesize","10"));
		params.add(new BasicNameValuePair("ver","5"));
		params.add(new BasicNameValuePair("sticky","2"));
		params.add(new BasicNameValuePair("isquestion",String.valueOf(pIsQuestion)));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}
	/**
	 * Sends only section and tag, with no paging pairs. The reply goes through the same list
	 * parser as the other thread lists.
	 */
	public static HashMap GetThreadsFromTag(String pSection,String pTag) {
		String nUrl = fDomain+"/applications/bar/BarInterface/getThreadsFromTag.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("section",pSection));
		params.add(new BasicNameValuePair("tag",pTag));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}
	/**
	 * Sends only the section and a fixed ver of 1, so the result is a single unpaged list.
	 */
	public static HashMap GetBarStickyThreads(String pSection) {
		String nUrl = fDomain+"/applications/bar/BarInterface/getStickybarlist.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("section",pSection));
		params.add(new BasicNameValuePair("ver","1"));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}
	/**
	 * Takes the user id as a String rather than a Long. It always asks for page 1 with a page size
	 * of 3.
	 */
	public static HashMap GetUserBarStickyThreads(String uid) {
		String nUrl = fDomain+"/applications/bar/BarInterface/getUserStickybarlist.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",uid));
		params.add(new BasicNameValuePair("ver","2"));
		params.add(new BasicNameValuePair("pagesize","3"));
		params.add(new BasicNameValuePair("pageindex","1"));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}

	
	/**
	 * Needs the thread id, the user and a post id, and sends html=1 and ver=14. The result map is
	 * built by JsonToBarThread, so it holds BarThread and Section entries rather than a data list.
	 */
	public static HashMap GetBarThread(String pThreadid,long pUserId,String nPostId) {
		String nUrl = fDomain+"/applications/bar/BarInterface/GetBarThread.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("threadid",pThreadid));
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("postid",nPostId));
		params.add(new BasicNameValuePair("html","1"));
		params.add(new BasicNameValuePair("ver","14"));
		return JsonToBarThread(HttpPost(nUrl, params));
	}
	
	/**
	 * pType is sent under the name edition. The reply is parsed as a flat list of BarPost objects,
	 * as in GetChildrenPost.
	 */
	public static HashMap GetBarPosts(String pThreadid,int pPageIndex,long pUserId,String nPostId,String pType) {
		String nUrl = fDomain+ "/applications/bar/BarInterface/getbarpost.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		
		params.add(new BasicNameValuePair("threadid",pThreadid));
		params.add(new BasicNameValuePair("pageindex",String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("postid",nPostId));
		params.add(new BasicNameValuePair("edition",pType));
		params.add(new BasicNameValuePair("ver","5"));
		return JsonToBarPosts(HttpPost(nUrl, params));
	}
	
	/**二级广场
	 */
	public static HashMap GetChildrenPost(long pUserId,String nPostId) {
		// Sends only the user and the post id. The reply goes through JsonToBarPosts, so its
		// paging keys are filled only if the reply carries them.
		String nUrl = fDomain+ "/applications/bar/BarInterface/GetChildrenPost.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("postid",nPostId));

		return JsonToBarPosts(HttpPost(nUrl, params));
	}

	/**
	 * The body and picture are passed through the inherited URLEncoder before they are added. The
	 * three ids go through String.valueOf(Object), so a null Long is sent as the text "null"
	 * rather than throwing.
	 */
	public static String BarPost(Long pUserId,Long pThreadid,Long ParentPostId,String pBody,String pPicBase64) {
		String nUrl = fDomain+ "/applications/bar/BarInterface/postbar.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("threadid",String.valueOf(pThreadid)));
		params.add(new BasicNameValuePair("parentid",String.valueOf(ParentPostId)));
		params.add(new BasicNameValuePair("body",URLEncoder(pBody)));
		params.add(new BasicNameValuePair("pic",URLEncoder(pPicBase64)));
		return HttpPost(nUrl, params);
	}
	/**
	 * The page size and the type come from the caller, and ver is fixed at 5.
	 */
	public static HashMap GetUserBarList(Long pUserId, int pPageIndex,int pPageSize, int pType) {
		String nUrl = fDomain+ "/applications/bar/BarInterface/getuserbarlist.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("pageindex",String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("pagesize",String.valueOf(pPageSize)));
		params.add(new BasicNameValuePair("type",String.valueOf(pType)));
		params.add(new BasicNameValuePair("ver","5"));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}
	/**
	 * Only the keyword is URL-encoded. The numeric paging values are sent as their decimal text.
	 */
	public static HashMap GetSearchList(Long pUserId, int pPageIndex,int pPageSize, String pKeyword) {
		String nUrl = fDomain+ "/applications/bar/BarInterface/barsearch.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("pageindex",String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("pagesize",String.valueOf(pPageSize)));
		params.add(new BasicNameValuePair("keyword",URLEncoder(pKeyword)));
		params.add(new BasicNameValuePair("ver","4"));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}
	/**广场
	* 
	* 参数:pageindex,pagesize
	*/
	public static HashMap GetPlazaList(int pPageIndex,int pPageSize) {
		// The only request that sends no user id. The caller picks both the page index and the
		// page size.
		String nUrl = fDomain+ "/applications/bar/BarInterface/getNewActivity.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pageindex",String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("pagesize",String.valueOf(pPageSize)));
		params.add(new BasicNameValuePair("ver","4"));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}
	/**精华区
	* 
	* 参数:uid,pageindex,pagesize
	*/
	public static HashMap GetBarEssential(Long pUserId,int pPageIndex,int pPageSize) {
		String nUrl = fDomain+ "/applications/bar/BarInterface/getBarEssential.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pageindex",String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("pagesize",String.valueOf(pPageSize)));
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("ver","5"));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}
	/**等待回复
	* 
	* 参数:uid,pageindex,pagesize
	*/
	public static HashMap GetWaitingReply(Long pUserId,int pPageIndex,int pPageSize) {
		// Sends an empty section and a fixed isquestion of 1, whatever the caller passes.
		String nUrl = fDomain+ "/applications/bar/BarInterface/WaitingReply.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pageindex",String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("pagesize",String.valueOf(pPageSize)));
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("section",""));
		params.add(new BasicNameValuePair("isquestion","1"));
		params.add(new BasicNameValuePair("ver","4"));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}

	/**
	 * pBodyType is sent as the isquestion flag. The subject, body and picture are URL-encoded,
	 * while the ids are sent as plain text.
	 */
	public static HashMap BarCreate(Long pUserId,Long pSectionid,String pSubject,String pBody,String pPicBase64,String pBodyType) {
		String nUrl = fDomain+ "/applications/bar/BarInterface/create.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("section",String.valueOf(pSectionid)));
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("subject",URLEncoder(pSubject)));
		params.add(new BasicNameValuePair("body",URLEncoder(pBody)));
		params.add(new BasicNameValuePair("pic",URLEncoder(pPicBase64)));
		params.add(new BasicNameValuePair("isquestion",pBodyType));
		return JsonToResult(HttpPost(nUrl, params));
	}
	/**
	 * The result comes from JsonToResult, so it holds msg, code and data as strings, with no
	 * object list.
	 */
	public static HashMap ThreadDelete(Long pUserId,String pThreadid) {
		String nUrl = fDomain+ "/applications/bar/BarInterface/threaddelete.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("threadid",pThreadid));
		return JsonToResult(HttpPost(nUrl, params));
	}
	/**
	 * Mirrors ThreadDelete, but keyed by postid instead of threadid.
	 */
	public static HashMap  PostDelete(Long pUserId,String pPostId) {
		String nUrl = fDomain+ "/applications/bar/BarInterface/postdelete.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("postid",pPostId));
		return JsonToResult(HttpPost(nUrl, params));
	}
	/**收藏和打赏
	*/
	public static HashMap  CollectionAndPraise(Long pUserId,String pThreadid,String pType) {
		// One endpoint serves several actions, and the caller's pType is sent unchanged as type to
		// select between them.
		String nUrl = fDomain+ "/applications/bar/BarInterface/CollectionAndPraise/Collection.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("threadid",pThreadid));
		params.add(new BasicNameValuePair("type",pType));
		return JsonToResult(HttpPost(nUrl, params));
	}
	/**打赏
	*/
	public static HashMap  PostPraise(Long pUserId,String pThreadid) {
		// Sends only the user and the thread, with no type, unlike CollectionAndPraise.
		String nUrl = fDomain+ "/applications/bar/BarInterface/PraiseThread.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("threadid",pThreadid));
		return JsonToResult(HttpPost(nUrl, params));
	}

	/**
	 * The page size is fixed at 10, so a caller can only move through pages.
	 */
	public static HashMap  GetCollectionBarThreads(Long pUserId,int pPageIndex) {
		String nUrl = fDomain+ "/applications/bar/BarInterface/CollectionAndPraise/GetUserCollectionList.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid",String.valueOf(pUserId)));
		params.add(new BasicNameValuePair("pageindex",String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("pagesize","10"));
		params.add(new BasicNameValuePair("ver","5"));
		return JsonToBarThreads(HttpPost(nUrl, params));
	}
	
	
	/**
	 * Reads msg, code and data in that order. If pJson is not JSON or a key is missing, the
	 * JSONException is caught and the map keeps only the keys already put. For example, a reply
	 * without data yields a map with just msg and code.
	 */
	private static HashMap JsonToResult(String pJson) {
		HashMap nResult = new HashMap<String, Object>();
		try {
			JSONObject nJsonObject = new JSONObject(pJson);
			nResult.put("msg", nJsonObject.getString("msg"));
			nResult.put("code", nJsonObject.getInt("code"));
			nResult.put("data", nJsonObject.getString("data"));
		} catch (JSONException e) {
		}
		return nResult;
	}
	
	
	
	/**
	 * Builds the section list only when code is 1. Otherwise data is an empty list and no
	 * placeholder is added. Any JSONException before the final put leaves the map without a data
	 * key. The counts go through Integer.parseInt, so non-numeric text throws
	 * NumberFormatException. That exception is not caught by the JSONException handler and reaches
	 * the caller.
	 */
	private static HashMap JsonToSections(String pJson,Boolean isShowAdd) {

		HashMap nResult = new HashMap<String, Object>();
		try {
			JSONObject nJsonObject = new JSONObject(pJson);
			nResult.put("msg", nJsonObject.getString("msg"));
			nResult.put("code", nJsonObject.getInt("code"));
			ArrayList<BarSection> nSections = new ArrayList<BarSection>();
			if (nJsonObject.getInt("code") == 1) {
				JSONArray nJsonArray = nJsonObject.getJSONArray("data");
				
				/**
				 * 首页最多加载11个圈子
				 */
				int groupNum = nJsonArray.length();
				// Caps the number of sections read. For example, 15 entries give 11 sections here,
				// then 12 once the placeholder is appended.
				if(groupNum>11){
					groupNum = 11;
				}
				for (int i = 0; i < groupNum; i++) {
					JSONObject jsonObject2 = (JSONObject) nJsonArray.opt(i);
					BarSection nSection = new BarSection();
					
					nSection.setSectionId(jsonObject2.getString("SectionId"));
					nSection.setName(jsonObject2.getString("Name"));
					nSection.setDescription(jsonObject2.getString("Description"));
					nSection.setLogoImage(jsonObject2.getString("LogoImage"));
					nSection.setThreadAndPostCount(Integer.parseInt(jsonObject2
							.getString("ThreadAndPostCount")));
					nSection.setFollowedCount(Integer.parseInt(jsonObject2
							.getString("FollowedCount")));
					nSection.setToDayThreadAndPostCount(Integer.parseInt(jsonObject2
							.getString("ToDayThreadAndPostCount")));
					/**
					 * 是否已订阅
					 */
					try {
					// Subscribe is optional. A missing or unreadable value is caught here, so the
					// section is still added with its subscribe state left unset.
					nSection.setSubscribe(jsonObject2.getString("Subscribe"));
					} catch (Exception e) {
						
					}
					nSections.add(nSection);
				
					
				}
				// Appends a placeholder section with id "1", a fixed label and empty description
				// and logo. GetUserCategoryGroup passes false so that its list has no placeholder.
				if (isShowAdd) {
					BarSection nSection = new BarSection();
					nSection.setSectionId("1");
					nSection.setName("添加圈子");
					nSection.setDescription("");
					nSection.setLogoImage("");
					nSections.add(nSection);
				}
				
			}

			nResult.put("data", nSections);
		} catch (JSONException e) {
		}
		return nResult;
	}
	
	/**
	 * TotalRecords, PageCount and PageIndex are read with getInt before the code check. A reply
	 * missing any of them ends parsing there, leaving only msg, code and whichever paging keys
	 * were read, with no data key. Any Exception is caught, and the string from toString is
	 * discarded.
	 */
	private static HashMap JsonToBarThreads(String pJson) {
		HashMap nResult = new HashMap<String, Object>();
		try {
			JSONObject nJsonObject = new JSONObject(pJson);
			nResult.put("msg", nJsonObject.getString("msg"));
			nResult.put("code", nJsonObject.getInt("code"));
			nResult.put("TotalRecords", nJsonObject.getInt("TotalRecords"));
			nResult.put("PageCount", nJsonObject.getInt("PageCount"));
			nResult.put("PageIndex", nJsonObject.getInt("PageIndex"));
			ArrayList<BarThread> nThreads = new ArrayList<BarThread>();
			if (nJsonObject.getInt("code") == 1) {
				JSONArray nJsonArray = nJsonObject.getJSONArray("data");
				for (int i = 0; i < nJsonArray.length(); i++) {
					// Each array entry is cast to JSONObject. A non-object entry throws here, and
					// the outer catch then drops the whole data list.
					JSONObject jsonObject2 = (JSONObject) nJsonArray.opt(i);
					BarThread nThread = new BarThread();
					nThread.setThreadId(jsonObject2.getString("ThreadId"));
					nThread.setSubject(jsonObject2.getString("Subject"));
					nThread.setHitTimes(jsonObject2.getString("HitTimes"));
					nThread.setAuthor(jsonObject2.getString("Author"));
					nThread.setDateCreated(jsonObject2.getString("DateCreated"));
					nThread.setPostCount(jsonObject2.getInt("PostCount"));
					nThread.setUserId(jsonObject2.getString("UserId"));
					nThread.setUserAvatar(JsonObjectToString(jsonObject2,"UserAvatar","")) ;
					nThread.setIsSticky(jsonObject2.getBoolean("IsSticky"));
					nThread.setIsEssential(jsonObject2.getBoolean("IsEssential"));
					// Optional fields share one try. If any call in it throws, the later ones are
					// skipped, but the thread is still added with those fields unset.
					try {
					nThread.setImagePath(JsonObjectToString(jsonObject2,"img",""));
					nThread.setSkin(JsonObjectToString(jsonObject2,"Skin",""));
					nThread.setUserRank(JsonObjectToString(jsonObject2,"UserRank",""));
					nThread.setPairsTimes(JsonObjectToString(jsonObject2,"Praise","")) ;
					nThread.setBody(JsonObjectToString(jsonObject2,"desc","")) ;
					nThread.setSex(JsonObjectToString(jsonObject2,"Sex",""));
					nThread.setAge(JsonObjectToInt(jsonObject2,"Age",18));
					} catch (Exception e) {
					}
					nThreads.add(nThread);
				}
			}
			nResult.put("data", nThreads);
		} catch (Exception e) {
			e.toString();
		}
		return nResult;
	}

	/**
	 * Reads the top-level keys, then parses pJson twice more to reach BarThreadData and Section. A
	 * failure at any point leaves whatever was put so far. For example, a broken Section still
	 * returns BarThread, while a broken thread field returns neither object.
	 */
	private static HashMap JsonToBarThread(String pJson) {
		HashMap nResult = new HashMap<String, Object>();
		try {
			JSONObject nJsonObject = new JSONObject(pJson);
			
			nResult.put("msg", nJsonObject.getString("msg"));
			nResult.put("code", nJsonObject.getInt("code"));
			nResult.put("ShareUrl", nJsonObject.getString("ShareUrl"));
			nResult.put("Permissions", nJsonObject.getString("Permissions"));
			/**
			 * 两级广场广告HTML
			 */
			nResult.put("ADdata", nJsonObject.getString("data"));
			
			
			
			JSONObject jsonObject2 = new JSONObject(pJson).getJSONObject("BarThreadData");
			BarThread nThread = new BarThread();
			nThread.setThreadId(jsonObject2.getString("ThreadId"));
			nThread.setSubject(jsonObject2.getString("Subject"));
			nThread.setBody(jsonObject2.getString("Body"));
			nThread.setHitTimes(jsonObject2.getString("HitTimes"));
		
			nThread.setAuthor(jsonObject2.getString("Author"));
			nThread.setUserId(jsonObject2.getString("UserId"));
			nThread.setDateCreated(jsonObject2.getString("DateCreated"));
			nThread.setUserAvatar(jsonObject2.getString("UserAvatar"));
			nThread.setPostCount(jsonObject2.getInt("PostCount"));
			nThread.setSkin(jsonObject2.getString("Skin"));
			/**
			 * 用户性别和年龄
			 */
			nThread.setSex(jsonObject2.getString("Sex"));
			nThread.setAge(jsonObject2.getInt("Age"));
			
			nThread.setIsSticky(jsonObject2.getBoolean("IsSticky"));
			nThread.setIsEssential(jsonObject2.getBoolean("IsEssential"));
			// Reads the rank from lowercase userRank, whereas the list parser reads UserRank.
			nThread.setUserRank(JsonObjectToString(jsonObject2,"userRank",""));
			/**
			 * 多图
			 */
			try {
			// A missing or malformed img array is caught below. Parsing goes on with imgList and
			// the share image left unset.
			JSONArray nJsonArray = jsonObject2.getJSONArray("img");
			int imgNum = nJsonArray.length();
			ArrayList<String>  tempImgList  = new ArrayList<String>();
			for (int i = 0; i < imgNum; i++) {
				JSONObject jsonImg = (JSONObject) nJsonArray.opt(i);
				// The first image url is also kept as the share image. For example, three images
				// give a list of three urls, and the share image is the first.
				if(i==0){
					nThread.setShareImg(jsonImg.getString("url"));
				}
				tempImgList.add(jsonImg.getString("url"));
			}
			nThread.setImgList(tempImgList);
			} catch (Exception e) {

			}
			/**
			 * 是否收藏
			 */
			nThread.setIsColl(jsonObject2.getInt("IsColl"));
			/**
			 * 是否已关注
			 */
			nThread.setIsFollow(jsonObject2.getInt("IsFollow"));
			
			/**
			 * 打赏
			 */
	    	nThread.setPairsTimes(jsonObject2.getString("Praise"));
	    	/**
	    	 * 是否显示广告楼
	    	 */
	    	nThread.setShowAdFloor(JsonObjectToInt(jsonObject2,"ShowAdFloor",0));
			// The thread is stored only after every required field above has been read, so a reply
			// lacking IsColl or Praise has no BarThread.
			nResult.put("BarThread", nThread);

			// 圈子信息

			JSONObject jsonSection = new JSONObject(pJson).getJSONObject("Section");
			BarSection nSection = new BarSection();
			nSection.setSectionId(jsonSection.getString("SectionId"));
			nSection.setName(jsonSection.getString("Name"));
			nSection.setDescription(jsonSection.getString("Description"));
			nSection.setLogoImage(jsonSection.getString("LogoImage"));
			nSection.setThreadAndPostCount(Integer.parseInt(jsonSection
					.getString("ThreadAndPostCount")));
			nSection.setFollowedCount(Integer.parseInt(jsonSection
					.getString("FollowedCount")));
			nSection.setToDayThreadAndPostCount(Integer.parseInt(jsonSection
					.getString("ToDayThreadAndPostCount")));
			
			// 订阅状态取自帖子数据
			nSection.setSubscribe(JsonObjectToString(jsonObject2,"Subscribe",""));
			nResult.put("Section", nSection);

		

		} catch (Exception e) {
		}
		return nResult;
	}


	/**
	 * Unlike the other parsers, this one is public. It needs only msg and code. The paging and
	 * share keys are optional, and a failure in the post list keeps the posts parsed before it.
	 */
	public static HashMap JsonToBarPosts(String pJson) {
		HashMap nResult = new HashMap<String, Object>();
		try{
			JSONObject nJsonObject = new JSONObject(pJson);
			nResult.put("msg", nJsonObject.getString("msg"));
			nResult.put("code", nJsonObject.getInt("code"));

			// All five optional keys sit in one try, in this order. A reply without ShareUrl
			// therefore also loses TotalRecords, PageCount, PageIndex and Permissions, even if
			// they are present.
			try {
				nResult.put("ShareUrl", nJsonObject.getString("ShareUrl"));
				nResult.put("TotalRecords", nJsonObject.getInt("TotalRecords"));
				nResult.put("PageCount", nJsonObject.getInt("PageCount"));
				nResult.put("PageIndex", nJsonObject.getInt("PageIndex"));
				nResult.put("Permissions", nJsonObject.getString("Permissions"));
			} catch (Exception e) {

			}

			ArrayList<BarPost> nPosts = new ArrayList<BarPost>();

			// A code other than 1 yields an empty post list under data, not a missing key.
			if (nJsonObject.getInt("code") == 1) {
				try {
					JSONArray nJsonArray = nJsonObject.getJSONArray("data");
					for (int i = 0; i < nJsonArray.length(); i++) {
						JSONObject jsonObject2 = (JSONObject) nJsonArray.opt(i);
						BarPost nPost = new BarPost();
						// Every field is read through the inherited JsonObjectToString or
						// JsonObjectToInt, each given a third argument, rather than getString. The
						// nested data value is kept as text on the post.
						nPost.setThreadId(JsonObjectToString(jsonObject2,"ThreadId",""));
						nPost.setPostId(JsonObjectToString(jsonObject2,"PostId",""));
						nPost.setBody(JsonObjectToString(jsonObject2,"Body","赞~~"));
						nPost.setParentId(JsonObjectToString(jsonObject2,"ParentId",""));
						nPost.setAuthor(JsonObjectToString(jsonObject2,"Author","古城少女"));
						nPost.setDateCreated(JsonObjectToString(jsonObject2,"DateCreated","刚刚"));
						nPost.setUserId(JsonObjectToString(jsonObject2,"UserId",""));
						nPost.setUserAvatar(JsonObjectToString(jsonObject2,"UserAvatar",""));
						nPost.setSex(JsonObjectToString(jsonObject2,"Sex","女"));
						nPost.setAge(JsonObjectToInt(jsonObject2,"Age", 18));
						nPost.setSkin(JsonObjectToString(jsonObject2,"Skin","中性皮肤"));
						/**
						 * 二级广场
						 */
						nPost.setFloor(JsonObjectToInt(jsonObject2,"Floor",2));
						nPost.setTwoReply(JsonObjectToString(jsonObject2,"data",""));
						nPost.setChildrenPostCount(JsonObjectToInt(jsonObject2,"ChildrenPostCount",0));
						nPost.setUserRank(JsonObjectToString(jsonObject2,"userRank","1"));
						nPosts.add(nPost);
					}

				} catch (Exception e) {

				}
			}
			nResult.put("data", nPosts);
		} catch (Exception e) {

		}
		return nResult;
	}
	
	/**
	 * Sends no parameters. Each entry's c0 and c1 become categoryID and categoryName, in that
	 * insertion order. A code other than 1, or a failure at the start, returns an empty list. A
	 * failure mid-array returns the entries already added.
	 */
	public static ArrayList<LinkedHashMap<String,String>> GetUserBarCategory(){
		 String nUrl = fDomain+ "/applications/bar/BarInterface/GetBarCategory.aspx"; 
		 ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		 ArrayList<LinkedHashMap<String,String>> data  = new ArrayList<LinkedHashMap<String,String>>();

		 String pJson = HttpPost(nUrl, params);

	     try { 
	            JSONObject nJsonObject = new JSONObject(pJson); 
	            if(nJsonObject.getInt("code")==1){ 

	                    JSONArray nJsonArray = nJsonObject.getJSONArray("data");
	                    int iCount = nJsonArray.length();
	                    for (int i = 0; i < iCount; i++) {
	                            JSONObject jobj = (JSONObject) nJsonArray.opt(i);
	                            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
	                            map.put("categoryID", jobj.getString("c0"));
	                            map.put("categoryName", jobj.getString("c1"));
	                            data.add(map);
	                    } 
	                    return data;
	            }//code=1          

	    }catch(Exception ex){ 

	    }  
	    return data;
	}
	
	/**
	 * Parses the reply without the placeholder, but the eleven-section cap in JsonToSections still
	 * applies here.
	 */
	public static HashMap GetUserCategoryGroup(String category,String uid){
		String nUrl = fDomain + "/applications/bar/BarInterface/getCategoryBar.aspx";
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("category", category));
		params.add(new BasicNameValuePair("uid", uid));
		
		return JsonToSections( HttpPost(nUrl,params) , false);
	}
	/**
	 * The reply is discarded, so the caller cannot tell whether the subscription succeeded.
	 */
	public static void SetUserCategoryGroupFollow(String nSectionId ,String nUserId){
		String nUrl = fDomain+ "/applications/bar/BarInterface/SubscribeBar.aspx";
	
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("section",nSectionId));
		params.add(new BasicNameValuePair("uid",nUserId));
		HttpPost(nUrl, params);
		
	}
	
	
	
	/*  菜单数据
	 * */
	public static String  GetGroupListData(String uid){
		// Returns the raw reply text. A caller that wants grouped sections parses it and passes
		// its array to JsonGroupToSections.
		String nUrl = fDomain+ "/applications/bar/BarInterface/getAllCategoryBar.aspx"; 
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		return HttpPost(nUrl, params);
	}
	/**菜单
	 * json转为分组
	 */
	public static ArrayList<LinkedHashMap<String,String>> JsonGroupToSections(JSONArray nJsonArray){
		 ArrayList<LinkedHashMap<String,String>> data  = new ArrayList<LinkedHashMap<String,String>>();
		 try {
			
			 
				 int iCount = nJsonArray.length();
                 for (int i = 0; i < iCount; i++) {
                         JSONObject jobj = (JSONObject) nJsonArray.opt(i);
                         LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                         map.put("CategoryName", JsonObjectToString(jobj,"CategoryName",""));
                         map.put("Description", JsonObjectToString(jobj,"Description",""));
                         map.put("Desc1", JsonObjectToString(jobj,"Desc1",""));
                         map.put("Desc2", JsonObjectToString(jobj,"Desc2",""));
                         map.put("groupdata", JsonObjectToString(jobj,"sections",""));
                         data.add(map);
             }
		 } catch (Exception e) {
		}
		 
		 return data;
		
	}
}
