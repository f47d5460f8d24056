/*
 * Stores search keywords in the records table, each instance scoped to one stype so that several
 * keyword lists can share the same table. addRecords calls getRecordId first and either inserts a
 * new keyword or refreshes the time of the existing row, so repeating a keyword moves it to the
 * front of every list ordered by time desc. The query methods return keywords of the current
 * stype, newest first. The delete methods remove by type, by id, by keyword or everything, and
 * each write then calls the optional NotifyDataChanged listener. Every method reopens the database
 * via the helper and keeps it in recordsDb for closeDatabase.
 */
package cn.com.gallavik.yunongtong.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordsDao {
	
	private NotifyDataChanged mNotifyDataChanged;
	
    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged){  
        this.mNotifyDataChanged = notifyDataChanged; 
    }
    
    public void removeNotifyDataChanged(){
	    if(null != mNotifyDataChanged)
	    {
	    	mNotifyDataChanged = null;
	    }
    }
	private RecordSQLiteOpenHelper recordHelper;
	/**
	 * Holds the database opened by the most recent call; closeDatabase closes only this reference.
	 */
	private SQLiteDatabase recordsDb;
	private final String TABLE_NAME = "records"; //表名
	private String mUsername;
	
	/**
	 * Filter applied to every query, to inserts, and to deleteAllRecordsByType and
	 * deleteRecord(String); deleteRecord(int) and deleteAllRecords ignore it.
	 */
	private int stype;

	public RecordsDao(Context context, int stype) {  
		recordHelper = new RecordSQLiteOpenHelper(context);  
		this.stype = stype;
	} 
	
	private synchronized SQLiteDatabase getWritableDatabase(){
		return recordHelper.getWritableDatabase();
	}
	
    private synchronized SQLiteDatabase getReadableDatabase(){
    	return recordHelper.getReadableDatabase();
    }

	public void closeDatabase(){
		if((recordsDb != null)){
			recordsDb.close();
		}
	}

	public void addRecords(String keyword){
		// -1 means this keyword has no row under the current stype, so a row is inserted;
		// otherwise the existing row only gets a fresh time.
		int record_id = getRecordId(keyword);
		try {
			recordsDb = getReadableDatabase();
			if(-1 == record_id)
			{
				ContentValues values=new ContentValues();
				
				values.put("keyword", keyword);
				// time is left out so the column default fills in the current local time.
				values.put("stype", stype);
				
				recordsDb.insert(TABLE_NAME, null, values);
			}
			else
			{
				// The pattern produces the same text layout as the column's datetime default, so
				// sorting by time desc stays chronological across both inserted and updated rows.
				Date date = new Date();
				SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		        
				ContentValues values=new ContentValues();
				values.put("time", simpleDate.format(date));
				
				// Updating by _id touches only the row found above, not rows with the same keyword
				// under other stype values.
				recordsDb.update(TABLE_NAME, values,"_id = ?", new String[]{Integer.toString(record_id)});
			}
			
			if(null != mNotifyDataChanged){
				mNotifyDataChanged.notifyDataChanged();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Returns true when at least one row with this exact keyword exists under the current stype;
	 * the query already filters, and the loop repeats the check in Java.
	 */
	public boolean isHasRecord(String keyword){
		boolean found = false;
		Cursor cursor = null;
    	try{
    		recordsDb = getReadableDatabase();
            cursor = recordsDb.query(TABLE_NAME, null, "keyword = ? AND stype = ? ", new String[]{keyword,String.valueOf(stype)},null,null,null);
            while (cursor.moveToNext()) {
                String dbeyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                if (keyword.equals(dbeyword))
                {
                	found = true;
                }
            }
    	} catch(IllegalArgumentException e){
    		e.printStackTrace();
    	}finally{
    		if(null != cursor)
    		{
    			cursor.close();
    		}
    	}
		return found;
	}



	/**
	 * Returns the _id of the matching row under the current stype, or -1 when none matches; if
	 * duplicates exist, the last row returned wins.
	 */
	public int getRecordId(String keyword){
		int record_id = -1;
		Cursor cursor = null;
    	try{
    		recordsDb = getReadableDatabase();
            cursor = recordsDb.query(TABLE_NAME, null, "keyword = ? AND stype = ?", new String[]{ keyword,String.valueOf(stype)}, null, null, null);
            while (cursor.moveToNext()) {
                String dbeyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                if (keyword.equals(dbeyword))
                {
                	record_id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                }
            }
    	} catch(IllegalArgumentException e){
    		e.printStackTrace();
    	}finally{
    		if(null != cursor)
    		{
    			cursor.close();
    		}
    	}
		return record_id;
	}

	/**
	 * Returns at most 10 keywords of the current stype, newest time first; the last query argument
	 * is the LIMIT clause.
	 */
	public List<String> getRecordsList(){
		List<String> keywordList = new ArrayList<String>();;
		Cursor cursor = null;
    	try{
    		recordsDb = getReadableDatabase();
            cursor = recordsDb.query(TABLE_NAME, 
            		null, "stype = ?", new String[]{String.valueOf(stype)}, null, null,"time desc","10");
            while (cursor.moveToNext()) {
                String dbeyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                keywordList.add(dbeyword);
            }
    	} catch(IllegalArgumentException e){
    		e.printStackTrace();
    	}finally{
    		if(null != cursor)
    		{
    			cursor.close();
    		}
    	}
		return keywordList;
	}

	public List<String> getRecordsByNumber(int number){
		List<String> keywordList = new ArrayList<String>();
		Cursor cursor = null;
		// Negative counts are rejected, and zero returns an empty list without opening the
		// database.
		if(number<0){
			throw new IllegalArgumentException();
		}
		if(0 == number){
			return keywordList;
		}
		try{
    		recordsDb = getReadableDatabase();
            cursor = recordsDb.query(TABLE_NAME, 
            		null, "stype = ?", new String[]{String.valueOf(stype)}, null, null,"time desc limit " + number);
            while (cursor.moveToNext()) {
                String dbeyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                keywordList.add(dbeyword);
            }
    	} catch(IllegalArgumentException e){
    		e.printStackTrace();
    	}finally{
    		if(null != cursor)
    		{
    			cursor.close();
    		}
    	}
		return keywordList;
	}

	/**
	 * Finds keywords of the current stype that contain the given text anywhere, newest first; for
	 * example "apple" matches "green apple". SQLite's LIKE ignores ASCII case by default.
	 */
	public List<String> querySimlarRecord(String keyword){
		List<String> keywordList = new ArrayList<String>();;
		Cursor cursor = null;
    	try{
    		recordsDb = getReadableDatabase();
            cursor = recordsDb.query(TABLE_NAME, 
            		null, "stype = ? and keyword like ?", new String[]{String.valueOf(stype), "%" + keyword + "%"}, null, null,"time desc");
            while (cursor.moveToNext()) {
                String dbeyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
                keywordList.add(dbeyword);
            }
    	} catch(IllegalArgumentException e){
    		e.printStackTrace();
    	}finally{
    		if(null != cursor)
    		{
    			cursor.close();
    		}
    	}
		return keywordList;
	}

	public void deleteAllRecordsByType() {
		try {
			recordsDb = getWritableDatabase();
			// Removes only the rows of the current stype and leaves other lists intact.
			recordsDb.delete(TABLE_NAME, "stype = ?", new String[]{String.valueOf(stype)});
			if(null != mNotifyDataChanged){
				mNotifyDataChanged.notifyDataChanged();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void deleteAllRecords() {
		try {
			recordsDb = getWritableDatabase();
			// Clears the table for every stype, not only the current one.
			recordsDb.execSQL("delete from " + TABLE_NAME);
			if(null != mNotifyDataChanged){
				mNotifyDataChanged.notifyDataChanged();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public int deleteRecord(int id){  
		// Stays -1 only when the delete throws; otherwise it holds the number of rows removed,
		// which can be 0. The listener is called even when nothing was deleted.
		int count = -1;
		try {
			recordsDb = getWritableDatabase();
			count = recordsDb.delete(TABLE_NAME, "_id = ?", new String[]{ Integer.toString(id) });
			if(null != mNotifyDataChanged){
				mNotifyDataChanged.notifyDataChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count; 
	}

	public int deleteRecord(String keyword){  
		int count = -1;
		try {
			recordsDb = getWritableDatabase();
			// Removes every row with this keyword under the current stype and returns how many
			// there were.
			count = recordsDb.delete(TABLE_NAME, "stype = ? and keyword = ?", new String[]{ String.valueOf(stype),keyword });
			if(null != mNotifyDataChanged){
				mNotifyDataChanged.notifyDataChanged();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return count; 
	}
	/**
	 * Callback fired after addRecords and each delete method change the table.
	 */
	public interface NotifyDataChanged {  
	    void notifyDataChanged();
	}  
}
