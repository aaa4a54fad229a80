/*
 * Stores and reads device configuration rows in the app's SQLite database, mostly in
 * NEW_CONFIGURATION_TABLE, with one read from CONFIGURATION_TABLE_TEMP and one pass over
 * CONFIGURATION_TABLE. For writes, beans become column maps. For reads, beans are rebuilt from
 * cursors. Inserts, deletes and updates go through the SqliteTableOps helpers. Methods that take
 * no database open one through ConfigurationDbHelper and close it before returning, while the
 * overloads taking an SQLiteDatabase leave opening and closing to the caller. The list readers
 * return null rather than an empty list when nothing matches or a step fails.
 */
package com.lorbezo.sushisensorapp.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.ConfigurationListBean;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationDbManager extends SqliteTableOps {
	
	/**
	 * Maps each bean to one row keyed by column name, keeping input order. The sending interval is
	 * stored under POSTED and the text from getFILE under CONFIGURATION_JSON.
	 */
	private static List<ContentValues> toContentValues(List<ConfigRowDataBean> data) {
		List<ContentValues> rows = new ArrayList<>();
		for (ConfigRowDataBean row: data) {
			ContentValues value = new ContentValues();
			value.put("TAG",row.getTagName());
			value.put("TYPE",row.getDeviceType());
			value.put("EUI", row.getEUI());
			value.put("TIME",row.getTime());
			value.put("MD5",row.getMD5());
			value.put("MEMO",row.getMEMO());
			value.put("POSTED",row.getSendingInterval());
			value.put("REGION_CODE",row.getRegionCode());
			value.put("SUB_REGION_CODE",row.getSubRegionCode());
			value.put("CONFIGURATION_JSON", row.getFILE());
			rows.add(value);
		}
		return rows;
	}
	
	/**
	 * A null or empty list returns -1 before any database work. Otherwise insertRows writes every
	 * row in one transaction on a connection it opens and closes, and returns the last row id or
	 * -1.
	 */
	public static long insertConfigurations(String tablename ,List<ConfigRowDataBean> values){
		if(values == null || values.size() == 0)
			return -1;
		return insertRows(tablename, toContentValues(values));
	}

	/**
	 * A row is kept when no row with the same EUI has a larger TIME, so two rows sharing an EUI
	 * and its largest TIME are both returned. Returns null when the table is empty or any step
	 * throws.
	 */
	public static List<ConfigRowDataBean> getLatestConfigurations() {
        List<ConfigRowDataBean> result = new ArrayList<ConfigRowDataBean>();

        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Newest row per EUI from the temp table, ordered by tag
        String sql = "SELECT * FROM CONFIGURATION_TABLE_TEMP a where not exists(select 1 from CONFIGURATION_TABLE_TEMP where EUI = a.EUI and TIME>a.TIME) order by TAG asc";
        try{
            db = ConfigurationDbHelper.getInstance().getReadableDatabase();

            if (db == null){
                return null;
            }

            // The inner finally ends the transaction even when mapping a row throws. This happens
            // before the outer finally closes the cursor and database.
            db.beginTransaction();
            try {
                cursor = db.rawQuery(sql, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String tagname = cursor.getString(cursor.getColumnIndex("TAG"));
                        String type = cursor.getString(cursor.getColumnIndex("TYPE"));
                        String eui = cursor.getString(cursor.getColumnIndex("EUI"));
                        long posted = cursor.getLong(cursor.getColumnIndex("POSTED"));
                        String time = cursor.getString(cursor.getColumnIndex("TIME"));
                        String strfile = cursor.getString(cursor.getColumnIndex("CONFIGURATION_JSON"));
                        int region_code =  cursor.getInt(cursor.getColumnIndex("REGION_CODE"));
                        int sub_region_code =  cursor.getInt(cursor.getColumnIndex("SUB_REGION_CODE"));
                        String md5 = cursor.getString(cursor.getColumnIndex("MD5"));
                        String memo = cursor.getString(cursor.getColumnIndex("MEMO"));

                        // TYPE and TIME are read as text and parsed, so a null or non-numeric
                        // value throws and the outer catch turns it into a null result; for
                        // example TIME "1700" becomes 1700L.
                        ConfigRowDataBean bean = new ConfigRowDataBean(tagname,Integer.valueOf(type),
                                eui, posted,Long.valueOf(time),"",false,md5,memo,region_code,sub_region_code,strfile);
                        result.add(bean);
                    } while (cursor.moveToNext());


                }else{
                    Log.e("TAG","db.query() Failed.");
                    // An empty result set gives null, not an empty list, and the transaction is
                    // still marked successful.
                    result = null;
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch(Exception e){
            return null;
        } finally{
            if (cursor != null) {
                cursor.close();
            }
            if(db != null){
                db.close();
            }
        }
        return result;
	}
	
	/**
	 * Uses the caller's open database and leaves it open. Unlike toContentValues, each row carries
	 * no REGION_CODE or SUB_REGION_CODE. Returns -1 for a null database or a null or empty list,
	 * else the overload's result.
	 */
	public static long insertConfigurations(SQLiteDatabase db, String tablename ,List<ConfigRowDataBean> values){
		if(db == null)
			return -1;
		
		if(values == null || values.size() == 0)
			return -1;
		List<ContentValues> rows = new ArrayList<ContentValues>();
		for (ConfigRowDataBean row: values) {
			ContentValues value = new ContentValues();
			value.put("TAG",row.getTagName());
			value.put("TYPE",row.getDeviceType());
			value.put("EUI", row.getEUI());
			value.put("TIME",row.getTime());
			value.put("MD5",row.getMD5());
			value.put("MEMO",row.getMEMO());
			value.put("POSTED",row.getSendingInterval());
			value.put("CONFIGURATION_JSON", row.getFILE());
			rows.add(value);
		}
		return insertRows(db, tablename, rows);
	}

	/**
	 * Returns every row of NEW_CONFIGURATION_TABLE sorted by TAG, reading TYPE and TIME directly
	 * as numbers. Returns null when the table is empty or a step throws, and a thrown exception's
	 * message goes to FileLogger.
	 */
	public static List<ConfigRowDataBean> getConfigurations(){
		List<ConfigRowDataBean> result = new ArrayList<ConfigRowDataBean>();

		SQLiteDatabase db = null;
		Cursor cursor = null;
		try{
			db = ConfigurationDbHelper.getInstance().getReadableDatabase();
			
			if (db == null){
				return null;
			}
			
			db.beginTransaction();
			try {
				cursor = db.query("NEW_CONFIGURATION_TABLE", null,
						null, null, null,
						null, "TAG");

				if (cursor != null  && cursor.moveToFirst()) {
					do {
						String tagname = cursor.getString(cursor.getColumnIndex("TAG"));
						int type = cursor.getInt(cursor.getColumnIndex("TYPE"));
						String eui = cursor.getString(cursor.getColumnIndex("EUI"));
						long posted = cursor.getLong(cursor.getColumnIndex("POSTED"));
						long time = cursor.getLong(cursor.getColumnIndex("TIME"));
						String strfile = cursor.getString(cursor.getColumnIndex("CONFIGURATION_JSON"));
						String md5 = cursor.getString(cursor.getColumnIndex("MD5"));
						String memo = cursor.getString(cursor.getColumnIndex("MEMO"));
						int region_code =  cursor.getInt(cursor.getColumnIndex("REGION_CODE"));
						int sub_region_code =  cursor.getInt(cursor.getColumnIndex("SUB_REGION_CODE"));

						ConfigRowDataBean bean = new ConfigRowDataBean(tagname,type,
								eui, posted,time,"",false,md5,memo,region_code,sub_region_code,strfile);
						result.add(bean);
					} while (cursor.moveToNext());
					

				}else{
					Log.e("TAG","db.query() Failed.");
					result = null;
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} catch(Exception e){
			FileLogger.logInfo("ConfigurationDBManager Exception" + e.getMessage());
			return null;
		} finally{
			if (cursor != null) {
				cursor.close();
			}
			if(db != null){
				db.close();
			}
		}
		return result;
	}


	/**
	 * Collects the EUI of every row in the order the query yields them, with no sorting or
	 * de-duplication. Returns null on an empty table or on failure.
	 */
	public static List<String> getEuis(){
		List<String> euis = new ArrayList<String>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try{
			db = ConfigurationDbHelper.getInstance().getReadableDatabase();
			
			if (db == null){
				return null;
			}
			
			db.beginTransaction();
			try {
				cursor = db.query("NEW_CONFIGURATION_TABLE", null,
						null, null, null,
						null, null);

				if (cursor != null  && cursor.moveToFirst()) {
					do {
						String s_temp = cursor.getString(cursor.getColumnIndex("EUI"));
						euis.add(s_temp);
					} while (cursor.moveToNext());
				}else{
					Log.e("TAG","db.query() Failed.");
					euis = null;
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} catch(Exception e){
			return null;
		} finally{
			if (cursor != null) {
				cursor.close();
			}
			if(db != null){
				db.close();
			}
		}
		return euis;
	}
	
	/**
	 * Returns a boxed value so three outcomes differ: null when no database could be opened, true
	 * when at least one row has this EUI, and false when none does or anything throws.
	 */
	public static Boolean hasEui(String eui){
		boolean result = false;
		String[] columns = new String[] {"EUI"};
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try{
			db = ConfigurationDbHelper.getInstance().getReadableDatabase();
			if (db == null){
				return null;
			}
			cursor = db.query("NEW_CONFIGURATION_TABLE", columns,
			"EUI=?", new String[]{eui},
					null, null, null);
			// Only the row count is used; the selected EUI column is never read.
			int cnt = cursor.getCount();
			
			result = cnt > 0;

		} catch(Exception e){
			result = false;
		} finally{
			if (cursor != null) {
				cursor.close();
			}
			if(db != null){
				db.close();
			}
		}
		
		return result;
	}
	
	/**
	 * Whatever column is named, the value matched is each bean's EUI, and the name is pasted into
	 * the SQL. Each delete runs in its own transaction, so earlier deletions stay if a later one
	 * fails. The return is only the last call's result, or 0 for an empty list.
	 */
	public static int deleteConfigurationsByColumn(List<ConfigRowDataBean> beans, String column) {
		int result = 0;
		for(ConfigRowDataBean bean : beans){
			result = deleteRows("NEW_CONFIGURATION_TABLE",
					column+"=?", new String[]{bean.getEUI()});	
		}
		return result;
	}
	
	/**
	 * Counts the rows first and deletes only when there are any. Returns 0 for an already empty
	 * table, -1 if counting fails, else deleteAllRows' result. The table name is concatenated into
	 * the SQL.
	 */
	public static int clearTable(String tablename) {
		int ret = -1;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		int count = 0;
		try {
			db = ConfigurationDbHelper.getInstance().getReadableDatabase();
			if (db == null)
			{
				return -1;
			}
			
			cursor = db.rawQuery("select * from "+tablename,null);
			count = cursor.getCount();
			ret = 0;
		} catch (Exception e) {
			e.printStackTrace();
			ret = -1;
		} finally {
			// The reading connection is closed before deleteAllRows opens a writable one through
			// deleteRows.
			if (db != null) {
				db.close();
			}
		}
		if (count > 0) {
			ret = deleteAllRows(tablename);
		}
		
		return ret;
	}
	
	/**
	 * Same loop as deleteConfigurationsByColumn but matches each given string, again returning
	 * only the last delete's result.
	 */
	public static int deleteByColumnValues(List<String> values, String column) {	
		int result = 0;		
		for(String  value : values){
			result = deleteRows("NEW_CONFIGURATION_TABLE",
					column+"=?", new String[]{value});
		}
		return result;
	}
	
	/**
	 * The row is found by the eui argument while the bean's own EUI is written, so this can change
	 * a row's EUI. MD5 and MEMO are not updated. Returns updateRows' 0 or -1, or -1 for a null
	 * bean or empty eui.
	 */
	public static int updateConfiguration(ConfigRowDataBean bean, String eui){
		int result = -1;
		if(bean == null || TextUtils.isEmpty(eui))
			return result;
		ContentValues value = new ContentValues();			
		value.put("TAG",bean.getTagName());
		value.put("TYPE",bean.getDeviceType());
		value.put("EUI", bean.getEUI());
		value.put("TIME",bean.getTime());
		value.put("POSTED",bean.getSendingInterval());
		value.put("CONFIGURATION_JSON", bean.getFILE());
		value.put("REGION_CODE", bean.getRegionCode());
		value.put("SUB_REGION_CODE", bean.getSubRegionCode());
		result = updateRows("NEW_CONFIGURATION_TABLE",
				value, "EUI=?", new String[]{eui});		
		return result;
	}
	
	/**
	 * A null where clause matches every row of the table.
	 */
	public static int deleteAllRows(String tablename){
		return  deleteRows(tablename,null, null);
	}
	
	/**
	 * Reads id and EUI of every CONFIGURATION_TABLE row, then writes each EUI back into the row
	 * with the same id. Reading finishes before any update. Everything runs in one transaction on
	 * the caller's database, which stays open. Failures are only logged, and an exception before
	 * setTransactionSuccessful rolls back every update.
	 */
	public static void fillEuiById(SQLiteDatabase db) {		
		List<ConfigurationListBean> beans = new ArrayList<ConfigurationListBean>();
		
		try {
			try {
				db.beginTransaction();
				Cursor cursor = db.query(
						"CONFIGURATION_TABLE", null, 
						null, null, null, null, "TAG");
				if (cursor != null && cursor.moveToFirst()) {
					do{
						int id =  cursor.getInt(cursor.getColumnIndex("id"));
						String eui = cursor.getString(cursor.getColumnIndex("EUI"));
						
						ConfigurationListBean bean = new ConfigurationListBean();
						bean.setEUI(eui);
						bean.setId(id);
						beans.add(bean);
					} while (cursor.moveToNext());
					
					for(ConfigurationListBean bean : beans){
						ContentValues values = new ContentValues();
						values.put("EUI", bean.getEUI());
						db.update("CONFIGURATION_TABLE", values, 
								"id=?", new String[]{""+bean.getId()});
					}			
				} else {
					Log.e("TAG", "No data in configration table");
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}catch(Exception e){
			FileLogger.logInfo("upDataEuiByNo="+e.getMessage());
		}
		
	}
}
