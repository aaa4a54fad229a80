/*
 * Static data access for GATEWAY_KEY_TABLE, using the insert, update and delete helpers of
 * SqliteTableOps and the shared ConfigurationDbHelper for reads. Writes turn GatewayKey objects or
 * caller values into ContentValues for those helpers. Both query methods go through
 * queryGatewayKeys, which maps each cursor row to a GatewayKey and closes the cursor and database
 * when done.
 */
package com.lorbezo.sushisensorapp.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.ArrayList;
import java.util.List;

public class GatewayKeyDao extends SqliteTableOps {

    /**
     * 批量插入网关密钥数据。
     *
     * @param gatewayKeys 要插入的网关密钥列表
     * @return 插入结果，列表为null时返回-1
     */
    public static long insertKeys(List<GatewayKey> gatewayKeys) {
        // 检查参数是否为null
        if (gatewayKeys == null) {
            return -1;
        }
        // 创建一个用于存储要插入的键值对的列表
        List<ContentValues> rows = new ArrayList<>();
        // 遍历网关密钥列表
        for (GatewayKey gatewayKey : gatewayKeys) {
            // 检查网关密钥是否为null
            if (gatewayKey != null) {
                // 创建一个用于存储键对用的容器
                ContentValues contentValues = new ContentValues();

                // 将网关密钥的各个属性放入contentValues中
                contentValues.put("GATEWAY_ID", gatewayKey.getID());
                // Only GATEWAY_ID, KEY, TAG, IPADDR and ALIAS are written; the id and NO columns
                // read back later are left to the table. Null list entries are skipped, so fewer
                // rows than keys may be inserted.
                contentValues.put("KEY", gatewayKey.getKEY());
                contentValues.put("TAG", gatewayKey.getTAG());
                contentValues.put("IPADDR", gatewayKey.getIPADDR());
                contentValues.put("ALIAS", gatewayKey.getALIAS());
                // 将contentValues添加到rows列表中
                rows.add(contentValues);
            }
        }
        // 调用SqliteTableOps的insertRows方法，插入rows列表中的数据到数据库
        return SqliteTableOps.insertRows("GATEWAY_KEY_TABLE", rows);
    }


    /**
     * 按照指定字段排序查询网关密钥列表。
     *
     * @param sortName 排序字段名
     * @return 按照指定字段排序的网关密钥列表
     */
    public static List<GatewayKey> queryAllSorted(String sortName) {
        // sortName is passed as the raw ORDER BY clause, so it can be a column name such as TAG or
        // carry a direction such as TAG DESC; null means no ordering.
        return queryGatewayKeys("GATEWAY_KEY_TABLE", null, null, null, null, null, sortName);
    }

    /**
     * 查询网关密钥列表。
     *
     * @return 网关密钥列表
     */
    public static List<GatewayKey> queryAll() {
        return queryGatewayKeys("GATEWAY_KEY_TABLE", null, null, null, null, null, null);
    }


    /**
     * 根据TAG删除数据
     */
    public static int deleteByTag(String tag) {
        // The tag is bound as a selection argument, so its text is matched literally; the count
        // comes from deleteRows.
        return SqliteTableOps.deleteRows("GATEWAY_KEY_TABLE", "TAG=?", new String[]{tag});
    }

    /**
     * 删除全部数据
     */
    public static int deleteAll() {
        // A null where clause makes SQLite delete every row.
        return SqliteTableOps.deleteRows("GATEWAY_KEY_TABLE", null, null);
    }

    /**
     * 根据传入的字段进行更新
     */
    public static int updateRecords(ContentValues values, String where, String[] whereArgs) {
        // where must be a single column name because =? is appended; for example where TAG with
        // whereArgs {"A1"} becomes TAG=? bound to A1.
        return SqliteTableOps.updateRows("GATEWAY_KEY_TABLE", values, where + "=?", whereArgs);
    }

    /**
     * @param tableName   表名
     * @param columns     列名
     * @param selection   删选条件
     * @param groupBy     组
     * @param selectionArgs 参数组
     * @param having      条件
     * @param orderBy       排序
     * @return 网关密钥列表，查询无结果或失败时返回null
     */
    public static List<GatewayKey> queryGatewayKeys(String tableName, String[] columns, String selection, String[] selectionArgs,
                                                    String groupBy, String having, String orderBy) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<GatewayKey> gatewayKeys = new ArrayList<>();
        try {

            // This database is closed in the finally block, which also runs on the early returns
            // below.
            db = ConfigurationDbHelper.getInstance().getReadableDatabase();
            if (db == null) {
                Log.e("TAG", "DBHelper.getInstance().getWritableDatabase() Failed.");
                return null;
            }

            cursor = db.query(tableName, columns,selection ,selectionArgs,groupBy,having,orderBy);

            // A query with no rows is treated like a failure: it is logged and null is returned,
            // not an empty list, so callers must check for null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(cursor.getColumnIndex("id"));
                    String IPADDR = cursor.getString(cursor.getColumnIndex("IPADDR"));
                    String KEY = cursor.getString(cursor.getColumnIndex("KEY"));
                    String TAG = cursor.getString(cursor.getColumnIndex("TAG"));
                    String ID = cursor.getString(cursor.getColumnIndex("GATEWAY_ID"));
                    int NO = cursor.getInt(cursor.getColumnIndex("NO"));
                    int ALIAS = cursor.getInt(cursor.getColumnIndex("ALIAS"));

                    // The constructor takes the values in the order id, GATEWAY_ID, IPADDR, KEY,
                    // NO, TAG, ALIAS, which differs from the read order above.
                    GatewayKey gatewayKey = new GatewayKey(id,ID, IPADDR, KEY, NO, TAG, ALIAS);
                    gatewayKeys.add(gatewayKey);
                } while (cursor.moveToNext());
            } else {
                FileLogger.logInfo("db.query() Failed.");
                return null;
            }

            return gatewayKeys;

        } catch (Exception e) {
            // After the exception is printed and logged, control falls through to return null once
            // cleanup has run.
            e.printStackTrace();
            FileLogger.logInfo("GatewayKeyDBManager Exception" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }
}
