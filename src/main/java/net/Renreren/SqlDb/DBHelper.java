/*
 * Creates and migrates the app's local SQLite database through SQLiteOpenHelper. On a fresh
 * database onCreate builds three tables, appConfig, informationlist and userinfodb, then loads two
 * asset text files into informationlist as key-value rows. onUpgrade replays numbered migration
 * steps from the old version up to the new one inside a single transaction, and the version-3 step
 * rebuilds userinfodb with extra columns. The saved Context is needed only to reach the assets.
 */
package net.Renreren.SqlDb;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Kept so execSQLFromFile can open files from the app's assets.
	 */
	private Context mContext;

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL("CREATE TABLE IF NOT EXISTS appConfig(id INTEGER PRIMARY KEY AUTOINCREMENT, keyName TEXT,keyValue TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS informationlist(id INTEGER PRIMARY KEY AUTOINCREMENT, keyName TEXT,keyValue TEXT)");
		// This is already the full version-3 schema, so a newly created database matches what
		// onUpgrade produces and needs no migration step.
		db.execSQL("CREATE TABLE IF NOT EXISTS userinfodb(id INTEGER PRIMARY KEY AUTOINCREMENT, MemId TEXT,Accounts TEXT,NickName TEXT,Tel TEXT,Skin TEXT,Age TEXT,Sex TEXT,LoginType TEXT,Email TEXT,UserImage TEXT,Identification text,isUserDoOauth text,c_snsListCount text,c_cmsListCount text,c_produceListCount text,c_weiboListCount text,introduction text,address text,contact text,experience text,reputation text)");

		// Each asset load has its own try block, so a missing or unreadable file is skipped while
		// the tables and the other file are still handled.
		try {
			// 添加天气虚拟数据
			execSQLFromFile(db, "tempdata/wheaterlistdata.txt",
					"AllWheaterData");
		} catch (Exception ex) {
			ex.toString();
		}
		try {
			// 影视虚拟数据
			execSQLFromFile(db, "tempdata/videolistdata.txt", "AllVideoData");
		} catch (Exception e) {
		}

	}

	/**
	 * 读取assets中的文件内容（到第一个空行为止），以strName为键存入informationlist表
	 * */
	private void execSQLFromFile(SQLiteDatabase db, String pFileName,
			String strName) throws IOException {

		InputStream myInput = mContext.getAssets().open(pFileName);
		InputStreamReader reader = new InputStreamReader(myInput);
		BufferedReader breader = new BufferedReader(reader);
		String strData = "";
		// Lines are joined with no separator, and reading stops at end of file or at the first
		// empty line; for lines "a", "b", "", "c" the stored value is "ab".
		while (true) {
			String s = breader.readLine();
			if (s == null || s.equals("")) {
				break;
			}
			strData = strData + s;
		}

		// Always inserts a new row with no check for an existing keyName; both values are bound
		// through the ? placeholders.
		db.execSQL("insert into informationlist(keyName,keyValue) values(?,?)",
				new Object[] { strName, strData });
		myInput.close();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		try {
			// All steps share one transaction: any exception skips setTransactionSuccessful, so
			// endTransaction in finally rolls the steps back, and the exception is only printed.
			db.beginTransaction();
			int newVerion = oldVersion + 1;
			// Each version between the two is applied in order; going from 1 to 3 runs case 2 and
			// then case 3.
			while (newVerion <= newVersion) {
				switch (newVerion) {
				case 2:
					// Version 2 adds userinfodb with its first ten data columns.
					db.execSQL("CREATE TABLE IF NOT EXISTS userinfodb(id INTEGER PRIMARY KEY AUTOINCREMENT, MemId TEXT,Accounts TEXT,NickName TEXT,Tel TEXT,Skin TEXT,Age TEXT,Sex TEXT,LoginType TEXT,Email TEXT,UserImage TEXT);");
					break;
				case 3:
					// Version 3 rebuilds userinfodb by copying its rows to a temporary backup
					// table, dropping and recreating the table with eleven more text columns, then
					// copying the rows back.
					db.execSQL("CREATE TEMPORARY TABLE userinfodb_backup(id INTEGER PRIMARY KEY AUTOINCREMENT, MemId TEXT,Accounts TEXT,NickName TEXT,Tel TEXT,Skin TEXT,Age TEXT,Sex TEXT,LoginType TEXT,Email TEXT,UserImage TEXT);");
					db.execSQL("INSERT INTO userinfodb_backup SELECT NULL,MemId,Accounts,NickName,Tel,Skin,Age,Sex,LoginType,Email,UserImage FROM userinfodb;");
					db.execSQL("DROP TABLE userinfodb;");
					db.execSQL("CREATE TABLE userinfodb(id INTEGER PRIMARY KEY AUTOINCREMENT, MemId TEXT,Accounts TEXT,NickName TEXT,Tel TEXT,Skin TEXT,Age TEXT,Sex TEXT,LoginType TEXT,Email TEXT,UserImage TEXT,Identification text,isUserDoOauth text,c_snsListCount text,c_cmsListCount text,c_produceListCount text,c_weiboListCount text,introduction text,address text,contact text,experience text,reputation text);");
					// Selecting NULL for id lets AUTOINCREMENT assign fresh ids, and the eleven ''
					// literals fill the new columns with empty strings.
					db.execSQL("INSERT INTO userinfodb SELECT NULL,MemId,Accounts,NickName,Tel,Skin,Age,Sex,LoginType,Email,UserImage,'','','','','','','','','','','' FROM userinfodb_backup;");
					db.execSQL("DROP TABLE userinfodb_backup;");
					break;
				// Versions with no step of their own pass through unchanged.
				default:
					break;
				}
				newVerion++;
			}
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

}
