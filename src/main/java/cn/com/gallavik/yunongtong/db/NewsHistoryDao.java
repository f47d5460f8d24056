/*
 * Keeps one row per news item in the history table, storing the scroll position the reader reached
 * so it can be restored later. addHistory first asks getHistoryID whether a row exists, then
 * inserts a new row or overwrites only the place column. getOffsetById reads the stored position
 * back. Each method opens its database through a RecordSQLiteOpenHelper and keeps it in historyDb,
 * which closeDatabase closes. After a successful write or delete-all, the optional
 * NotifyDataChanged listener is called so a view can refresh.
 */
package cn.com.gallavik.yunongtong.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * 用于浏览记录进行数据库操作。
 */
public class NewsHistoryDao {

    /**
     * Optional listener called after addHistory and deleteAllRecords change the table; while it is
     * null nobody is told.
     */
    private NotifyDataChanged mNotifyDataChanged;

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.mNotifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        if (null != mNotifyDataChanged) {
            mNotifyDataChanged = null;
        }
    }

    private RecordSQLiteOpenHelper historyHelper;
    /**
     * Holds whichever database the most recent method opened, so closeDatabase closes only that
     * reference.
     */
    private SQLiteDatabase historyDb;
    private final String TABLE_NAME = "history"; // 表名

    public NewsHistoryDao(Context context) {
        historyHelper = new RecordSQLiteOpenHelper(context);
    }

    /**
     * Synchronized on this instance, so two threads using the same DAO don't ask the helper for a
     * database at the same moment.
     */
    private synchronized SQLiteDatabase getWritableDatabase() {
        return historyHelper.getWritableDatabase();
    }

    private synchronized SQLiteDatabase getReadableDatabase() {
        return historyHelper.getReadableDatabase();
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase() {
        if ((historyDb != null)) historyDb.close();
    }

    /**
     * 添加或者更新新建浏览记录。
     *
     * @param newsId      -新闻Id
     * @param offsetPlace -滚动条位置
     */
    public void addHistory(String newsId, String offsetPlace) {
        // The lookup runs before the write: -1 means no row for this newsId yet, so a row is
        // inserted; otherwise only place is overwritten, which keeps one row per newsId.
        int record_id = getHistoryID(newsId);
        try {
            historyDb = getReadableDatabase();
            if (-1 == record_id) {
                ContentValues values = new ContentValues();
                values.put("newsId", newsId);
                // offsetPlace arrives as text, but the place column has integer affinity, so
                // numeric text such as "350" is stored as the integer 350 and getOffsetById can
                // read it with getInt.
                values.put("place", offsetPlace);
                historyDb.insert(TABLE_NAME, null, values);
            } else {
                ContentValues values = new ContentValues();
                values.put("place", offsetPlace);
                historyDb.update(TABLE_NAME, values, "newsId = ?", new String[]{newsId});
            }
            if (null != mNotifyDataChanged) {
                mNotifyDataChanged.notifyDataChanged();
            }
        } catch (Exception e) {
            // A failed write is only printed, and in that case the listener is not called.
            e.printStackTrace();
        }
    }

    /**
     * 根据新闻ID获取记录ID
     *
     * @param newsId - id
     * @return:Int - 记录ID，不存在时为-1
     */
    public int getHistoryID(String newsId) {
        int historyID = -1;
        Cursor cursor = null;
        try {
            historyDb = getReadableDatabase();
            cursor = historyDb.query(TABLE_NAME, null, "newsId = ? ", new String[]{newsId}, null, null, null);
            // Every matching row is visited; if several rows share a newsId, the _id of the last
            // row returned is kept.
            while (cursor.moveToNext()) {
                String newsIdInDb = cursor.getString(cursor.getColumnIndexOrThrow("newsId"));
                if (newsId.equals(newsIdInDb))
                    historyID = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            }
        } catch (Exception e) {
            // Any failure is reported as -1, which addHistory treats as no existing row.
            return historyID;
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return historyID;
    }

    /**
     * 删除所有记录
     */
    public void deleteAllRecords() {
        try {
            historyDb = getWritableDatabase();
            // Removes every history row; the records table in the same database is untouched.
            historyDb.execSQL("delete from " + TABLE_NAME);
            if (null != mNotifyDataChanged) {
                mNotifyDataChanged.notifyDataChanged();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     *  获取滚动条位置
     * @param newsId 新闻Id
     * @return 滚动条位置，不存在时为0
     */
    public int getOffsetById(String newsId){
        Cursor cursor = null;
        // Stays 0 when no row matches, so an unread item opens at the top.
        int offsetPlace = 0;
        try {
            historyDb = getReadableDatabase();
            cursor = historyDb.query(TABLE_NAME, null,"newsId = ? ", new String[]{newsId},null,null,null);
            while (cursor.moveToNext()) {
                String newsIdInDb = cursor.getString(cursor.getColumnIndexOrThrow("newsId"));
                if (newsId.equals(newsIdInDb)) {
                    offsetPlace =cursor.getInt(cursor.getColumnIndexOrThrow("place"));
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }finally {
            if(null != cursor)
            {
                cursor.close();
            }
        }
        return offsetPlace;
     }

    /**
     * Callback that addHistory and deleteAllRecords fire after they change the table.
     */
    public interface NotifyDataChanged {
        void notifyDataChanged();
    }
}
