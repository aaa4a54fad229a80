/*
 * Shared write helpers for the configuration database. Each takes a table name and SQLite
 * arguments and returns a status, with -1 meaning failure. The variants without a database
 * parameter open a writable connection from ConfigurationDbHelper, run one transaction and close
 * the connection in a finally block. Those taking a database use it as given and never close it.
 */
package com.lorbezo.sushisensorapp.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.List;

public class SqliteTableOps {
	
	/**
	 * An empty list inserts nothing, yet still commits and returns -1.
	 */
	protected static long insertRows(String tablename, List<ContentValues> values){
		long result = -1;
		SQLiteDatabase db = null;
		try {
			db = ConfigurationDbHelper.getInstance().getWritableDatabase();
			if (db == null){
				Log.e("TAG","DBHelper.getInstance().getWritableDatabase() Failed.");
				return -1;
			}
			db.beginTransaction(); // 手动设置开始事务
            try {
            	for(ContentValues row: values) {
            		// Only the last row's row id is kept. A failed insert gives -1 without
            		// throwing, so it ends the batch and every row is rolled back.
            		result = db.insert(tablename, null, row);
            		if (result == -1) {
            			return -1;
            		}
            	}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} catch (Exception e) {
			e.printStackTrace();
			FileLogger.logInfo(e.toString());
			return -1;
		} finally{
			if(db != null){
				db.close();
			}
		}
		return result;
	}
	
	/**
	 * Unlike the other overload, a failed insert does not stop the loop, and the rows that did
	 * insert are committed. The result is the last insert's row id, which may be -1 even when
	 * earlier rows were written.
	 */
	protected static long insertRows(SQLiteDatabase db, String tablename, List<ContentValues> values){
		long result = -1;
		if(db == null){
			return -1;
		}
		try {
			db.beginTransaction(); // 手动设置开始事务
			try {
				for(ContentValues row : values){
					result = db.insert(tablename, null, row);
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} catch (Exception e) {
			e.printStackTrace();
			FileLogger.logInfo(e.toString());
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Returns the count from SQLiteDatabase.delete, or -1 when no database opens or the delete
	 * throws.
	 */
	protected static int deleteRows(String tablename, String whereClause, String[] whereArgs){
		int result = -1;
		SQLiteDatabase db = null;
		try {
			db = ConfigurationDbHelper.getInstance().getWritableDatabase();
			if (db == null){
				Log.e("TAG","DBHelper.getInstance().getWritableDatabase() Failed.");
				return -1;
			}
			db.beginTransaction(); // 手动设置开始事务
            try {
            	result = db.delete(tablename, whereClause, whereArgs);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} catch (Exception e) {
			e.printStackTrace();
			FileLogger.logInfo(e.toString());
			return -1;
		} finally{
			if(db != null){
				db.close();
			}
		}
		return result;
	}
	
	/**
	 * Returns 0 once the update has run, whatever number of rows matched, including none. An
	 * exception from the update is caught by the inner catch, so the transaction rolls back and -1
	 * is returned.
	 */
	protected static int updateRows(String tablename, ContentValues value, String whereClause, String[] whereArgs){
		int result = -1;
		SQLiteDatabase db = null;
		try {
			db = ConfigurationDbHelper.getInstance().getWritableDatabase();
			if (db == null){
				Log.e("TAG","DBHelper.getInstance().getWritableDatabase() Failed.:" + -1);
				return -1;
			}
			db.beginTransaction(); // 手动设置开始事务
            try {
            	db.update(tablename, value, whereClause, whereArgs);
				// 设置事务标志为成功，当结束事务时就会提交事务
				db.setTransactionSuccessful();
				result = 0;
			} catch(Exception e){
				e.printStackTrace();
				FileLogger.logInfo(e.getMessage()+"update error inner");
			}finally {
				db.endTransaction();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			FileLogger.logInfo(e.getMessage()+"update error");
			result = -1;
		} finally {
			if(db != null)
				db.close();
		}
		return result;
	}
	
	/**
	 * Because of "if exists", a missing table still returns 0. The result is -1 only for a null
	 * database or a failed statement. The table name is concatenated into the SQL.
	 */
	public static int dropTable(SQLiteDatabase db, String tablename) {
		int result = -1;
		if (db == null)
			return -1;
		
		try {
			db.execSQL("drop table if exists "+tablename);
			result = 0;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
