/*
 * Wraps the calls to the shop's server endpoints as static helpers. Each builds a URL by
 * formatting the inherited fDomain with a fixed path and collects form fields in a NameValuePair
 * list. It then returns whatever the inherited HttpPost gives back for that URL and list. The
 * methods share no mutable state and need no call order. JsonToFanLiThreads is the one local
 * parser: it turns a JSONArray from a list response into ordered string maps.
 */
package net.Renreren.BuyShop;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.Renreren.BLL.HttpPostBLL;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Cls_Buy_Post extends HttpPostBLL {

	/**
	 * Sends pTID under the field "key" with "oid" always empty, so only the key identifies the
	 * item.
	 */
	public static String GetIDToSearchProductInformation(String pTID) {
		String nUrl = String
		.format("%s/AppInterface/Ali/TaeItemsToJson.aspx", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("oid", ""));
		params.add(new BasicNameValuePair("key", pTID));
		return HttpPost(nUrl, params);
	
	}
	/**
	 * The paging ints become decimal strings through String.valueOf. For example, pPageIndex 2 and
	 * pPageSize 20 send "2" and "20". "ver" is always "1".
	 */
	public static String GetMallProductsByCategory(String pUserId,String pType,int pPageIndex,int pPageSize) {
		String nUrl = String
		.format("%s/AppInterface/Ali/getMallProductsByCategory.aspx", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", pUserId));
		params.add(new BasicNameValuePair("cate", pType));
		params.add(new BasicNameValuePair("pageindex", String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("pagesize", String.valueOf(pPageSize)));
		params.add(new BasicNameValuePair("ver", "1"));
		return HttpPost(nUrl, params);
	}
	/**
	 * Every argument is forwarded unchanged under a short field name, and the list keeps the same
	 * order as the parameters.
	 */
	public static String SetCreateOrder(String pUid,String pOid,String pPid,String pName,String pTran,String pDis,String pSource) {
		String nUrl = String
		.format("%s/AppInterface/FanLiGou/createOrder.aspx", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", pUid));
		params.add(new BasicNameValuePair("oid", pOid));
		params.add(new BasicNameValuePair("pid", pPid));
		params.add(new BasicNameValuePair("name", pName));
		params.add(new BasicNameValuePair("tran",pTran));
		params.add(new BasicNameValuePair("dis", pDis));
		params.add(new BasicNameValuePair("source", pSource));
		return HttpPost(nUrl, params);
	}
	/**
	 * The parameter order differs from the field order, so callers must pass arguments by position
	 * as declared. pTran is posted under the field "trad", not "tran" as in SetCreateOrder.
	 */
	public static String SetProductExchange(String pUid,String pPid,String pTran,String pName,String pTel,String pArea,String pAddress,String pRemark) {
		String nUrl = String.format(
						"%s/AppInterface/ProductExchange/createExchange.aspx",
						fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", pUid));
		params.add(new BasicNameValuePair("pid", pPid));
		params.add(new BasicNameValuePair("trad", pTran));
		params.add(new BasicNameValuePair("remark", pRemark));
		params.add(new BasicNameValuePair("name", pName));
		params.add(new BasicNameValuePair("tel", pTel));
		params.add(new BasicNameValuePair("area", pArea));
		params.add(new BasicNameValuePair("addr", pAddress));
		return HttpPost(nUrl, params);
	}
	/**
	 * Posts the address under "address", while SetProductExchange uses "addr" for the same kind of
	 * value. It also adds a "weixin" field taken from pWeixin.
	 */
	public static String SetSaveAddress(String pUid,String pName,String pTel,String pArea,String pAddress,String pWeixin) {
		String nUrl = String.format(
				"%s/AppInterface/ProductExchange/userAddress.aspx",
				fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", pUid));
		params.add(new BasicNameValuePair("weixin", pWeixin));
		params.add(new BasicNameValuePair("name", pName));
		params.add(new BasicNameValuePair("tel", pTel));
		params.add(new BasicNameValuePair("area", pArea));
		params.add(new BasicNameValuePair("address", pAddress));
		return HttpPost(nUrl, params);
	}

    /**
     * Sends only the user id, the same "uid" field that SetSaveAddress writes under.
     */
    public static String getAcceptAddress(String pUid){
        String nUrl = String.format(
                "%s/AppInterface/ProductExchange/getUserAddress.aspx",
                fDomain);
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("uid", pUid));
        return HttpPost(nUrl, params);
    }


    /**
     * pType goes under "type", unlike GetMallProductsByCategory, which sends its category as
     * "cate".
     */
    public static String GetShopAdData (String pUserId,String pType){
		String nUrl = String
		.format("%s/AppInterface/Ad/getAdInPosition.aspx", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", pUserId));
		params.add(new BasicNameValuePair("type", pType));
		return HttpPost(nUrl, params);
	}
	/**
	 * The all=1 flag sits in the URL query string, and the parameter list stays empty, so no form
	 * fields are added.
	 */
	public static String GetMallBrand() {
		String nUrl = String
		.format("%s/applications/Product/ProductInterface/getProductBrands.aspx?all=1", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		return HttpPost(nUrl, params);
	 }
	/**
	 * Built the same way as GetMallBrand, with all=1 in the query string and an empty field list.
	 */
	public static String GetMallEffect() {
		String nUrl = String
		.format("%s/applications/Product/ProductInterface/getProductEffects.aspx?all=1", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		return HttpPost(nUrl, params);
	 }
	/**
	 * The page size is fixed at 10, so pPageIndex 3 asks for the block after the first 30 items.
	 * The keyword goes through the inherited URLEncoder before it is added, while brandid is added
	 * as given.
	 */
	public static String GetMallProList(int pPageIndex,String pBrandID,String pKeyword) {
		String nUrl = String
		.format("%s/applications/Product/ProductInterface/getProductList.aspx", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pagesize", "10"));
        params.add(new BasicNameValuePair("pageindex", String.valueOf(pPageIndex)));
        params.add(new BasicNameValuePair("brandid", pBrandID));
        params.add(new BasicNameValuePair("keyword", URLEncoder(pKeyword)));
        params.add(new BasicNameValuePair("ver","1"));
		return HttpPost(nUrl, params);
	}

	/**
	 * Uses the same fixed page size of 10 and ver "1" as GetMallProList, filtering by "cateid"
	 * instead of brand and keyword.
	 */
	public static String GetMallRecommendListPro(int pPageIndex,String pCateid) {
		String nUrl = String
				.format("%s/applications/Product/ProductInterface/getCateoryActivityProductList.aspx", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pagesize", "10"));
		params.add(new BasicNameValuePair("pageindex", String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("cateid", pCateid));

		params.add(new BasicNameValuePair("ver","1"));
		return HttpPost(nUrl, params);
	}

	/**
	 * Same paging fields as GetMallRecommendListPro, keyed by "activityid" instead of a category.
	 */
	public static String GetMallEventsListPro(int pPageIndex,String pActivityid) {
		String nUrl = String
				.format("%s/applications/Product/ProductInterface/getActivityProductList.aspx", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pagesize", "10"));
		params.add(new BasicNameValuePair("pageindex", String.valueOf(pPageIndex)));
		params.add(new BasicNameValuePair("activityid", pActivityid));

		params.add(new BasicNameValuePair("ver","1"));
		return HttpPost(nUrl, params);
	}

	/**
	 * Posts only the product id under "pid".
	 */
	public static String SetBuyNumber(String pPro) {
		String nUrl = String
		.format("%s/applications/Product/ProductInterface/HitProduct.aspx", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("pid", pPro));
		return HttpPost(nUrl, params);
	 }
	
	
	/**
	 * pPageIndex is already a String and is added as given. The path carries no .aspx suffix,
	 * unlike the AppInterface endpoints.
	 */
	public static String GetFanFJineList(String pPageIndex,String pUid) {
		String nUrl = String
		.format("%s/FanLiGou/List", fDomain);
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", pUid));
		params.add(new BasicNameValuePair("pageindex", pPageIndex));
		return HttpPost(nUrl, params);
	
	}
	
	/**
	 * Each element is fetched with opt and cast to JSONObject, and the inherited
	 * JsonObjectToString reads four keys with "" as the fallback. LinkedHashMap keeps the keys in
	 * the order Name, OrderId, DateCreated, Trad. An empty array yields an empty list. Any
	 * exception, such as an element that is not a JSONObject, is caught silently and the maps
	 * built so far are returned.
	 */
	public static ArrayList<LinkedHashMap<String, String>> JsonToFanLiThreads(
			JSONArray jsonArray) {
		ArrayList<LinkedHashMap<String, String>> data = new ArrayList<LinkedHashMap<String, String>>();
		try {
			int iCount = jsonArray.length();
			for (int i = 0; i < iCount; i++) {
				JSONObject jobj = (JSONObject) jsonArray.opt(i);
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
				map.put("Name", JsonObjectToString(jobj, "Name", ""));
				map.put("OrderId", JsonObjectToString(jobj, "OrderId", ""));
				map.put("DateCreated", JsonObjectToString(jobj, "DateCreated",
						""));
				map.put("Trad", JsonObjectToString(jobj, "Trad", ""));
				data.add(map);
			}
		} catch (Exception e) {
		}

		return data;
	}
	
	
	/**
	 * The Alipay account, name, phone and remark are forwarded. "icard" and "bcard" are always
	 * sent as empty strings.
	 */
	public static String SetFanLiTX(String pUid,String pName,String pTel,String pAlipay,String remark) {
		String nUrl = String
		.format("%s/WithdrawalRecord/create", fDomain);

		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", pUid));
		params.add(new BasicNameValuePair("alipay", pAlipay));
		params.add(new BasicNameValuePair("name", pName));
		params.add(new BasicNameValuePair("tel", pTel));
		params.add(new BasicNameValuePair("remark", remark)); 
		
		params.add(new BasicNameValuePair("icard", ""));
		params.add(new BasicNameValuePair("bcard", ""));
		return HttpPost(nUrl, params);
	}
	
	/**
	 * Only the user id is posted, so the caller must parse the returned string for the amount.
	 */
	public static String GetFanLiJinE(String pUid) {
		String nUrl = String
		.format("%s/UserProfile/WithdrawalMoney", fDomain);

		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", pUid));
		return HttpPost(nUrl, params);
	}
}
