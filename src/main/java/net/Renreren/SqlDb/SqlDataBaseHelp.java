/*
 * Opens one writable SQLiteDatabase through DBHelper in the constructor and passes queries,
 * updates and inserts straight to it. The instance belongs to the caller, who must call close when
 * done; close shuts the helper and with it this database.
 */
package net.Renreren.SqlDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 本地数据库的读写入口：每个实例打开一次DBHelper（数据库版本3），用完调用close()。
 */
public class SqlDataBaseHelp {

	private static final String DB_NAME = "wheaterguide.db";
	private static final int DB_VERSION = 3;

	private DBHelper fHelper;
	private SQLiteDatabase fDb;

	public SqlDataBaseHelp(Context pContext) {
		fHelper = new DBHelper(pContext, DB_NAME, null, DB_VERSION);
		fDb = fHelper.getWritableDatabase();
	}

	/** 查询，返回游标（由调用者关闭） */
	public Cursor query(String pTable, String[] pColumns, String pSelection,
			String[] pArgs, String pOrderBy) {
		return fDb.query(pTable, pColumns, pSelection, pArgs, null, null, pOrderBy);
	}

	/** 查询第一行第一列的值，没有结果时返回"" */
	public String query(String pTable, String[] pColumns, String pSelection,
			String[] pArgs) {
		String nResult = "";
		Cursor nCursor = fDb.query(pTable, pColumns, pSelection, pArgs, null, null, null);
		try {
			if (nCursor.moveToFirst()) {
				// Only the first column of the first row is read; any further rows or columns are
				// ignored.
				nResult = nCursor.getString(0);
			}
		} finally {
			nCursor.close();
		}
		return nResult;
	}

	public int update(String pTable, ContentValues pValues, String pWhere, String[] pArgs) {
		// Returns the number of rows changed, 0 when pWhere matches nothing.
		return fDb.update(pTable, pValues, pWhere, pArgs);
	}

	public long insert(String pTable, ContentValues pValues) {
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
		return fDb.insert(pTable, null, pValues);
	}

	public void close() {
		fHelper.close();
	}
}
