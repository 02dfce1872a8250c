/*
 * Static key-value helpers over the local database: each call opens its own SqlDataBaseHelp, runs
 * one lookup, insert or update against a table with keyName and keyValue columns, and closes it in
 * finally. Errors are caught, so callers get false or an empty string instead of an exception.
 */
package net.Renreren.SqlDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class DataBaseBLL {

	/**
	 * 判断是否存在信息数据
	 * 
	 * @param pKey
	 *            键名
	 * **/
	public static Boolean InfomationDataIsExists(Context pContext, String pKey) {

		Boolean nIsExists = false;
		SqlDataBaseHelp db = new SqlDataBaseHelp(pContext);
		Cursor cursor = null;
		try {

			String table = "informationlist";
			cursor = db.query(table, new String[] { "keyName" }, " keyName=? ",
					new String[] { pKey }, "");
			// A key counts as present when at least one row matches, so duplicate rows still give
			// true.
			if (cursor != null && cursor.getCount() > 0) {
				nIsExists = true;
			}
			cursor.close();
		} catch (Exception ex) {
		} finally {
			db.close();
		}
		return nIsExists;
	}

	/**
	 * 添加本地数据信息
	 * 
	 * @param pKey
	 *            键名
	 * @param pValue
	 *            键值
	 * **/
	public static Boolean AddInfomationData(Context pContext, String pKey,
			String pValue) {

		Boolean nResult = false;
		SqlDataBaseHelp db = new SqlDataBaseHelp(pContext);
		ContentValues tempV = new ContentValues();
		tempV.put("keyValue", pValue);
		try {
			// Choosing update or insert by this check means keys written through this method get
			// one row; the check opens and closes a second helper while db is still open.
			if (InfomationDataIsExists(pContext, pKey)) {

				db.update("informationlist", tempV, "keyName=?",
						new String[] { pKey });
			} else {
				// keyName is added only for inserts, since an update already selects its row by
				// that key.
				tempV.put("keyName", pKey);
				db.insert("informationlist", tempV);

			}
			// true means only that no exception was thrown; the insert or update result is not
			// inspected.
			nResult = true;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			db.close();
		}
		return nResult;
	}

	/**
	 * 获取本地信息数据
	 * 
	 * @param strKey
	 *            键名
	 * **/
	public static String getInformationData(String strKey, Context context) {

		// Stays empty when the query throws; otherwise it holds whatever SqlDataBaseHelp.query
		// returns.
		String strValues = "";
		SqlDataBaseHelp sqlDB = new SqlDataBaseHelp(context);
		try {
			strValues = sqlDB.query("informationlist",
					new String[] { "keyValue" }, "keyName=?",
					new String[] { strKey });
		} catch (Exception e) {
		} finally {
			sqlDB.close();
		}
		return strValues;
	}

	/**
	 * 获取本地存储配置数据
	 * 
	 * @param strTable
	 *            表名
	 * @param strKey
	 *            键名
	 * **/
	public static String getAppConfigData(String strTable, String strKey,
			Context context) {

		String strValues = "";
		SqlDataBaseHelp sqlDB = new SqlDataBaseHelp(context);
		try {
			// The table name comes from the caller and must have keyName and keyValue columns, as
			// appConfig does.
			strValues = sqlDB.query(strTable, new String[] { "keyValue" },
					"keyName=?", new String[] { strKey });
		} catch (Exception e) {
		} finally {
			sqlDB.close();
		}
		return strValues;
	}
}
