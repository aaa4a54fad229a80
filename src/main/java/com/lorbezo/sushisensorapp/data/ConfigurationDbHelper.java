/*
 * Keeps the app's SQLite database of sensor configurations: it creates the schema for fresh
 * installs and walks older databases forward one version step at a time until they match the
 * current schema. The upgrade path first moves legacy CONFIGURATION_TABLE rows into
 * NEW_CONFIGURATION_TABLE, storing each configuration as a JSON document. It then adds region
 * columns and re-encodes each stored JSON into a region-specific bean format. Upgrade steps rely
 * on ConfigurationDbManager for row-level work and on Gson for the JSON encoding. All access goes
 * through one process-wide instance bound to the application context.
 */
package com.lorbezo.sushisensorapp.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.GsonHelper;
import com.lorbezo.sushisensorapp.util.PressConfigConverter;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.ConfigurationListBean;
import com.lorbezo.sushisensorapp.model.TemperatureASConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationASConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationDeviceInformationBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationExtendConfiguration;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationUSConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressAsConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The SQLiteOpenHelper base calls onCreate for an empty database and onUpgrade when the stored
 * schema version is lower than the version passed to the constructor.
 */
public class ConfigurationDbHelper extends SQLiteOpenHelper {

    /**
     * Holds the one shared helper; volatile so a thread that sees it non-null also sees it fully
     * constructed.
     */
    private static volatile ConfigurationDbHelper instance;

    private ConfigurationDbHelper(Context context) {
        // Version 5 is the target of onUpgrade; raising it needs a matching case in the onUpgrade
        // switch for the new last step, or that step is skipped.
        super(context, "FieldMateSushi.db", null, 5);
    }

    /**
     * Lazily builds the helper from MyApplication.instance, so the application object must already
     * be set before the first call; later calls return the same object.
     */
    public static synchronized ConfigurationDbHelper getInstance() {
        if (instance == null) {
            synchronized (ConfigurationDbHelper.class) {
                if (instance == null) {
                    instance = new ConfigurationDbHelper(MyApplication.instance);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh install gets the version 5 layout directly, including REGION_CODE and
        // SUB_REGION_CODE, so none of the migration steps run for it.
        db.execSQL(
                "CREATE TABLE GATEWAY_KEY_TABLE(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,GATEWAY_ID text,IPADDR text,KEY text,NO integer,TAG text,ALIAS integer)");
        // Same column set as CONFIGURATION_TABLE_TEMP and as the tables rebuilt by recreateTables;
        // keep all three definitions in step when columns change.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS NEW_CONFIGURATION_TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,TAG text,TYPE text,EUI text,TIME text,MD5 text,MEMO text,REGION_CODE text,SUB_REGION_CODE text,POSTED long,CONFIGURATION_JSON text)");
        db.execSQL(
                "CREATE TABLE CONFIGURATION_TABLE_TEMP(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,TAG text,TYPE text,EUI text,TIME text,MD5 text,MEMO text,REGION_CODE text,SUB_REGION_CODE text,POSTED long,CONFIGURATION_JSON text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The loop below runs step i to move from version i to i+1. For example, oldVersion 2 and
        // newVersion 5 runs cases 2, 3 and 4 in that order, and there is no case for 0.
        FileLogger.logInfo("onUpgrade--------------------------------------------------------oldVersion=" + oldVersion + "  newVersion=" + newVersion);
        // Apply each schema step in turn from the old version up to the new one
        for (int i = oldVersion; i < newVersion; ++i) {
            switch (i) {
                case 1:
                    migrateFromVersion1(db);
                    break;
                case 2:
                    addRegionColumns(db);
                    break;
                case 3:
                    migrateFromVersion3(db);
                    break;
                case 4:
                    migrateFromVersion4(db);
                    break;
            }
        }
    }

    /**
     * Used only as the fallback when the version 4 step fails. Both configuration tables lose all
     * rows and return in the version 5 layout; GATEWAY_KEY_TABLE is not touched.
     */
    private void recreateTables(SQLiteDatabase db) {
        db.execSQL("drop table if exists NEW_CONFIGURATION_TABLE");
        db.execSQL("drop table if exists CONFIGURATION_TABLE_TEMP");
        db.execSQL("CREATE TABLE IF NOT EXISTS NEW_CONFIGURATION_TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,TAG text,TYPE text,EUI text,TIME text,MD5 text,MEMO text,REGION_CODE text,SUB_REGION_CODE text,POSTED long,CONFIGURATION_JSON text)");
        db.execSQL("CREATE TABLE CONFIGURATION_TABLE_TEMP(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,TAG text,TYPE text,EUI text,TIME text,MD5 text,MEMO text,REGION_CODE text,SUB_REGION_CODE text,POSTED long,CONFIGURATION_JSON text)");
    }

    private void migrateFromVersion1(SQLiteDatabase db) {
        // Step from version 1 to 2; the row work is done by ConfigurationDbManager on the same
        // open database.
        ConfigurationDbManager.fillEuiById(db);
    }

    /**
     * Step from version 2 to 3. Both tables must already exist here, and these ALTERs have no
     * catch, so a failure leaves onUpgrade by exception.
     */
    private void addRegionColumns(SQLiteDatabase db) {
        db.execSQL("Alter table CONFIGURATION_TABLE add column REGION_CODE integer");
        db.execSQL("Alter table CONFIGURATION_TABLE add column HIGH_SPEED_CODE integer");
        db.execSQL("Alter table CONFIGURATION_TABLE_TEMP add column REGION_CODE integer");
        db.execSQL("Alter table CONFIGURATION_TABLE_TEMP add column HIGH_SPEED_CODE integer");
    }

    private void migrateFromVersion3(SQLiteDatabase db) {
        // Creates the new table without REGION_CODE and SUB_REGION_CODE; the version 4 step adds
        // those two columns. Running this step alone therefore does not yield the version 5
        // layout.
        db.execSQL("CREATE TABLE IF NOT EXISTS NEW_CONFIGURATION_TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,TAG text,TYPE text,EUI text,TIME text,MD5 text,MEMO text,POSTED long,CONFIGURATION_JSON text)");
        // Recreating the temp table discards any rows it held before the copy below.
        recreateTempTable(db);
        // The copy must come before the drop on the next line, because it reads every row of
        // CONFIGURATION_TABLE.
        migrateConfigurationTable(db);
        // Passes the now-copied legacy table to SqliteTableOps.dropTable.
        clearTable(db, "CONFIGURATION_TABLE");
    }

    /**
     * Drops and rebuilds CONFIGURATION_TABLE_TEMP in the version 4 column layout, without region
     * columns.
     */
    private void recreateTempTable(SQLiteDatabase db) {
        db.execSQL("drop table if exists CONFIGURATION_TABLE_TEMP");
        db.execSQL("CREATE TABLE CONFIGURATION_TABLE_TEMP(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,TAG text,TYPE text,EUI text,TIME text,MD5 text,MEMO text,POSTED long,CONFIGURATION_JSON text)");
    }

    /**
     * Reads every CONFIGURATION_TABLE row, wraps each one as a vibration configuration serialized
     * to JSON, and inserts the results into NEW_CONFIGURATION_TABLE. All of this runs inside its
     * own transaction; any exception is logged and not rethrown.
     */
    private void migrateConfigurationTable(SQLiteDatabase db) {
        if (db == null)
            return;
        List<ConfigurationListBean> configurationListBeanList = new ArrayList<>();
        Cursor cursor = null;
        try {
            try {
                db.beginTransaction();
                // Rows are read in TAG order, and that order is kept in the list that gets
                // inserted. The reads below expect USER, NAME, Axis_* and Angel_xy columns to
                // exist in the legacy table.
                cursor = db.query("CONFIGURATION_TABLE", null, null, null, null, null, "TAG");
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int id = cursor.getInt(cursor.getColumnIndex("id"));
                        String eui = cursor.getString(cursor.getColumnIndex("EUI"));
                        String mD5 = cursor.getString(cursor.getColumnIndex("MD5"));
                        String memo = cursor.getString(cursor.getColumnIndex("MEMO"));
                        long posted = cursor.getLong(cursor.getColumnIndex("POSTED"));
                        String tAG = cursor.getString(cursor.getColumnIndex("TAG"));
                        String uSER = cursor.getString(cursor.getColumnIndex("USER"));
                        String nAME = cursor.getString(cursor.getColumnIndex("NAME"));
                        String tYPE = cursor.getString(cursor.getColumnIndex("TYPE"));
                        String tIME = cursor.getString(cursor.getColumnIndex("TIME"));
                        int axis_x = cursor.getInt(cursor.getColumnIndex("Axis_x"));
                        int axis_y = cursor.getInt(cursor.getColumnIndex("Axis_y"));
                        int axis_z = cursor.getInt(cursor.getColumnIndex("Axis_z"));
                        int axis_xyz = cursor.getInt(cursor.getColumnIndex("Axis_xyz"));
                        int angel_xy = cursor.getInt(cursor.getColumnIndex("Angel_xy"));
                        int regionCode = cursor.getInt(cursor.getColumnIndex("REGION_CODE"));
                        // A stored 0 counts as unset and is mapped to 1; for example REGION_CODE 0
                        // becomes 1, while 3 stays 3. HIGH_SPEED_CODE is handled the same way
                        // below.
                        if (regionCode == 0) {
                            regionCode = 1;
                        }
                        int highSpeedCode = cursor.getInt(cursor.getColumnIndex("HIGH_SPEED_CODE"));
                        if (highSpeedCode == 0) {
                            highSpeedCode = 1;
                        }
                        configurationListBeanList.add(new ConfigurationListBean(id, eui, mD5, memo, 0, posted, tAG, uSER, nAME, tYPE, tIME, axis_x, axis_y, axis_z, axis_xyz, angel_xy, regionCode, highSpeedCode));
                    } while (cursor.moveToNext());
                    // The conversion runs only after the whole cursor has been read, so the insert
                    // sees the complete list.
                    Gson gson = new Gson();
                    List<ConfigRowDataBean> configRowDataBeanList = new ArrayList<>();
                    for (ConfigurationListBean item : configurationListBeanList) {
                        ConfigRowDataBean configRowDataBean = new ConfigRowDataBean();
                        configRowDataBean.setTagName(item.getTAG());
                        // TYPE and TIME are parsed as numbers. A non-numeric value throws; the
                        // transaction then ends without being marked successful, so nothing from
                        // this copy is kept, and the error is logged by the outer catch.
                        configRowDataBean.setDeviceType(Integer.parseInt(item.getTYPE()));
                        configRowDataBean.setEUI(item.getEUI());
                        configRowDataBean.setSendingInterval(Long.parseLong(item.getTIME()));
                        configRowDataBean.setTime(item.getPOSTED());
                        configRowDataBean.setUserName(item.getUSER());
                        // Every legacy row becomes a VibrationConfigurationBean whatever its TYPE
                        // value; the axis columns feed the extended configuration and Axis_z goes
                        // in directly.
                        BaseConfigurationBean configurationBean = new VibrationConfigurationBean(item.getTAG(), Integer.parseInt(item.getTYPE()), item.getEUI(), item.getTIME(), item.getPOSTED(), item.getAxis_z(), new VibrationDeviceInformationBean(item.getEUI()), new VibrationExtendConfiguration(item.getAxis_xyz(), item.getAxis_x(), item.getAxis_y(), item.getAngel_xy()));
                        configurationBean.setRegionCode(item.getREGION_CODE());
                        configurationBean.setHighSpeedMode(item.getHIGH_SPEED_MODE());
                        // The serialized bean is the JSON that the version 4 step later reads back
                        // from CONFIGURATION_JSON.
                        configRowDataBean.setFILE(gson.toJson(configurationBean));
                        configRowDataBeanList.add(configRowDataBean);
                    }
                    ConfigurationDbManager.insertConfigurations(db, "NEW_CONFIGURATION_TABLE", configRowDataBeanList);
                } else {
                    // An empty legacy table also reaches this branch, and the empty transaction is
                    // still marked successful below.
                    Log.e("TAG", "db.query() Failed.");
                }
                // Marking success only after the insert means endTransaction commits the copied
                // rows; an exception skips this line, and the rows are rolled back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so migrateFromVersion3 still goes on to drop
            // CONFIGURATION_TABLE.
            FileLogger.logInfo("ConfigurationDBManager Exception" + e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Step from version 4 to 5. It adds the region columns, then rewrites each row's
     * CONFIGURATION_JSON into the format chosen by device type and region, and fills REGION_CODE
     * and SUB_REGION_CODE.
     */
    private void migrateFromVersion4(SQLiteDatabase db) {
        if (db == null) {
            db.setTransactionSuccessful();
            db.endTransaction();
            return;
        }
        // Because the finally block always marks success, whatever ran before an exception is
        // committed along with the fallback rebuild.
        db.beginTransaction();
        try {
            // The ALTER statements run inside the transaction. If any column already
            // exists, the exception is caught below and both tables are dropped and recreated
            // empty.
            db.execSQL("Alter table NEW_CONFIGURATION_TABLE add column REGION_CODE integer");
            db.execSQL("Alter table NEW_CONFIGURATION_TABLE add column SUB_REGION_CODE integer");
            db.execSQL("Alter table CONFIGURATION_TABLE_TEMP add column REGION_CODE integer");
            db.execSQL("Alter table CONFIGURATION_TABLE_TEMP add column SUB_REGION_CODE integer");
            Cursor cursor = db.query("NEW_CONFIGURATION_TABLE", null, null, null, null, null, "TAG");
            if (cursor != null && cursor.moveToFirst()) {
                // Re-encode each stored configuration in its region-specific format
                do {
                    String configurationJson = cursor.getString(cursor.getColumnIndex("CONFIGURATION_JSON"));
                    // The base bean is read first only to get the device type and region code. A
                    // row whose JSON is empty makes Gson return null, and the resulting exception
                    // sends the whole step to the rebuild in the catch.
                    BaseConfigurationBean baseConfigurationBean = new Gson().fromJson(configurationJson, BaseConfigurationBean.class);
                    // Device types 2, 3 and 5 are re-encoded. Any other type keeps its JSON
                    // unchanged but still gets its region columns written below.
                    switch (baseConfigurationBean.getDeviceType()) {
                        case 2:
                            VibrationConfigurationBean vibrationConfigurationBean = new Gson().fromJson(configurationJson, VibrationConfigurationBean.class);
                            VibrationConfigurationBaseBean vibrationBaseBean = new VibrationConfigurationBaseBean(vibrationConfigurationBean.getTagName(), vibrationConfigurationBean.getDeviceType(), vibrationConfigurationBean.getEui(), vibrationConfigurationBean.getSendingInterval(), vibrationConfigurationBean.getTime(), vibrationConfigurationBean.getRegionCode(), 1, vibrationConfigurationBean.getZ_Axis_Temp(), vibrationConfigurationBean.getDataType(), vibrationConfigurationBean.getVibrationExtendConfiguration().getXYZ_Axis_Temp(), vibrationConfigurationBean.getVibrationExtendConfiguration().getX_Axis(), vibrationConfigurationBean.getVibrationExtendConfiguration().getY_Axis(), vibrationConfigurationBean.getVibrationExtendConfiguration().getXY_Angle(), vibrationConfigurationBean.getVibrationDeviceInformationBean());
                            BaseConfigurationBean mConfigurationBean;
                            // The switch uses the normalized code, while the REGION_CODE column
                            // below gets the raw code from the base bean.
                            int regionCode = SensorCodes.normalizeUnit(baseConfigurationBean.getRegionCode());
                            // Codes 1, 2, 3 and 5 each pick a vibration bean class. Any other code
                            // keeps the original JSON, which is then written back unchanged.
                            switch (regionCode) {
                                case 1:
                                    mConfigurationBean = new VibrationASConfigurationBean(vibrationBaseBean);
                                    mConfigurationBean.setUserName(vibrationConfigurationBean.getUserName());
                                    mConfigurationBean.setMD5(vibrationConfigurationBean.getMD5());
                                    mConfigurationBean.setMemo(vibrationConfigurationBean.getMemo());
                                    configurationJson = new Gson().toJson(mConfigurationBean, VibrationASConfigurationBean.class);
                                    break;
                                case 2:
                                    mConfigurationBean = new VibrationEUConfigurationBean(vibrationBaseBean, vibrationConfigurationBean.getHighSpeedMode());
                                    mConfigurationBean.setUserName(vibrationConfigurationBean.getUserName());
                                    mConfigurationBean.setMD5(vibrationConfigurationBean.getMD5());
                                    mConfigurationBean.setMemo(vibrationConfigurationBean.getMemo());
                                    configurationJson = new Gson().toJson(mConfigurationBean, VibrationEUConfigurationBean.class);
                                    break;
                                case 3:
                                    mConfigurationBean = new VibrationUSConfigurationBean(vibrationBaseBean, vibrationConfigurationBean.getVibrationExtendConfiguration().getLoraSubBand(), vibrationConfigurationBean.getVibrationExtendConfiguration().getAccelerationUnit(), vibrationConfigurationBean.getVibrationExtendConfiguration().getVelocityUnit(), vibrationConfigurationBean.getVibrationExtendConfiguration().getTemperatureUnit());
                                    mConfigurationBean.setUserName(vibrationConfigurationBean.getUserName());
                                    mConfigurationBean.setMD5(vibrationConfigurationBean.getMD5());
                                    mConfigurationBean.setMemo(vibrationConfigurationBean.getMemo());
                                    configurationJson = new Gson().toJson(mConfigurationBean, VibrationUSConfigurationBean.class);
                                    break;
                                case 5:
                                    mConfigurationBean = new VibrationKRConfigurationBean(vibrationBaseBean, vibrationConfigurationBean.getHighSpeedMode(), "R1.01.03");
                                    mConfigurationBean.setUserName(vibrationConfigurationBean.getUserName());
                                    mConfigurationBean.setMD5(vibrationConfigurationBean.getMD5());
                                    mConfigurationBean.setMemo(vibrationConfigurationBean.getMemo());
                                    configurationJson = new Gson().toJson(mConfigurationBean, VibrationKRConfigurationBean.class);
                                    break;
                            }
                            break;
                        case 3:
                            // A null result makes the JSON empty, so this row is skipped by the
                            // update below and its region columns stay unset.
                            TemperatureConfigurationBean vibrationConfigurationBean2 = new Gson().fromJson(configurationJson, TemperatureConfigurationBean.class);
                            if (vibrationConfigurationBean2 != null) {
                                TemperatureASConfigurationBean dataBean = new TemperatureASConfigurationBean(vibrationConfigurationBean2.getTagName(), vibrationConfigurationBean2.getDeviceType(), vibrationConfigurationBean2.getEui(), vibrationConfigurationBean2.getSendingInterval(), vibrationConfigurationBean2.getTime());
                                dataBean.setUserName(vibrationConfigurationBean2.getUserName());
                                dataBean.setDeviceInformation(vibrationConfigurationBean2.getDeviceInformation());
                                dataBean.setTemperatureUnit(vibrationConfigurationBean2.getTemperatureMoreConfigurationBean().getTemperatureUnit());
                                dataBean.setTemperature1SendData(vibrationConfigurationBean2.isTemperature1SendData());
                                dataBean.setTemperature2SendData(vibrationConfigurationBean2.isTemperature2SendData());
                                dataBean.setTempSensor1Type(vibrationConfigurationBean2.getTemperatureMoreConfigurationBean().getTempSensor1Type());
                                dataBean.setTempSensor2Type(vibrationConfigurationBean2.getTemperatureMoreConfigurationBean().getTempSensor2Type());

                                dataBean.setTempSensor1SerialNo(vibrationConfigurationBean2.getTemperatureMoreConfigurationBean().getTempSensor1SerialNo());
                                dataBean.setTempSensor2SerialNo(vibrationConfigurationBean2.getTemperatureMoreConfigurationBean().getTempSensor2SerialNo());
                                dataBean.setRegionCode(vibrationConfigurationBean2.getRegionCode());
                                // The sub-region is set to 1 for every temperature row, matching
                                // the SUB_REGION_CODE column value written below.
                                dataBean.setSubRegionCode(1);
                                configurationJson = new Gson().toJson(dataBean, TemperatureASConfigurationBean.class);
                            } else {
                                configurationJson = "";
                            }
                            break;
                        case 5:
                            // Returns null unless the region is 1 and the JSON parses; in that
                            // case the row, including its region columns, is left as it was.
                            configurationJson = convertPressConfig(configurationJson, baseConfigurationBean.getRegionCode());
                            break;
                    }
                    ContentValues contentValues = new ContentValues();
                    // SUB_REGION_CODE is set to 1 for every row this step updates.
                    contentValues.put("REGION_CODE", baseConfigurationBean.getRegionCode());
                    contentValues.put("SUB_REGION_CODE", 1);
                    // Region columns are written only together with a non-empty JSON, so skipped
                    // rows keep both new columns empty.
                    if (!TextUtils.isEmpty(configurationJson)) {
                        contentValues.put("CONFIGURATION_JSON", configurationJson);
                        // Rows are matched by id, so rows sharing an EUI are each updated on
                        // their own.
                        int result = db.update("NEW_CONFIGURATION_TABLE", contentValues, "id = ?",
                                new String[]{String.valueOf(cursor.getInt(cursor.getColumnIndex("id")))});
                        FileLogger.logInfo("update result=======" + result);
                    }
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            FileLogger.logInfo("ConfigurationDBManager Exception" + e.getMessage());
            // Any failure, such as an ALTER on a column that already exists or a malformed row,
            // rebuilds both configuration tables empty.
            recreateTables(db);
        } finally {
            // Committing in the finally block keeps either the rewritten rows or the rebuilt empty
            // tables.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Re-serializes a press configuration only for region 1. An empty input, another region, a
     * parse failure or an empty serialization all return null, and a null result means the caller
     * leaves the row unchanged.
     */
    private String convertPressConfig(String configJson, int regionCode) {
        if (TextUtils.isEmpty(configJson) || regionCode != 1) {
            return null;
        }
        PressAsConfigBean bean = PressConfigConverter.parsePressAsConfig(configJson);
        if (bean == null) {
            return null;
        }
        String converted = GsonHelper.getInstance().toJson(bean, PressAsConfigBean.class);
        return TextUtils.isEmpty(converted) ? null : converted;
    }

    private void clearTable(SQLiteDatabase db, String tableName) {
        // Passes the named table to SqliteTableOps.dropTable; the only caller here passes
        // CONFIGURATION_TABLE after its rows are copied.
        SqliteTableOps.dropTable(db, tableName);
    }
}
