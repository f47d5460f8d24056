/*
 * Creates and versions the ynt_history.db SQLite file used by both DAOs, holding the records table
 * of search keywords and the history table of news scroll positions.
 */
package cn.com.gallavik.yunongtong.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper{
	private static final String DB_NAME="ynt_history.db";  //数据库名称  
	private static final int DB_VERSION = 3;   //数据库版本
	
	public RecordSQLiteOpenHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// time defaults to the local date and time at insert, which is why RecordsDao inserts new
		// keywords without setting time.
		db.execSQL("CREATE TABLE IF NOT EXISTS records (_id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT, stype INT, time NOT NULL DEFAULT (datetime('now','localtime')));");
        db.execSQL("CREATE TABLE IF NOT EXISTS history (_id INTEGER PRIMARY KEY AUTOINCREMENT, newsId TEXT, place INT);");
    }

	/**
	 * 重建数据库
     */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading from an older DB_VERSION drops both tables and recreates them empty,
		// discarding all stored keywords and positions.
		db.execSQL("drop table if exists records");
		db.execSQL("drop table if exists  history");
		onCreate(db);
	}

}
