/*
 * Application entry that keeps itself in a static field for getAppContext. At startup it restarts
 * a countdown whose stored end time is still ahead; if that time has passed, it deletes any stored
 * gateway keys instead. It then compares the stored version code with the installed one, and on an
 * upgrade it sets the firmware-update flag and saves the new code. onTerminate closes the
 * configuration database handles, clears AppNavigator and ends the process.
 */
package com.lorbezo.sushisensorapp.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.lorbezo.sushisensorapp.data.ConfigurationDbHelper;
import com.lorbezo.sushisensorapp.data.GatewayKeyDao;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.util.AppNavigator;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.CountdownManager;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.List;

public class MyApplication extends Application {
    public static boolean enabled = true;
    /**
     * Null until onCreate runs; getAppContext returns it.
     */
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        checkGatewayKeys();
        try {
            int appVersionCode = AppSettings.getInstance().getVersionCode();
            int myVersionCode = getPackageManager().getPackageInfo(getPackageName(), 4096).versionCode;
            // Example: with 3 stored and 4 installed, the flag is set and 4 is stored, so the next
            // launch compares 4 with 4 and does nothing.
            if (appVersionCode < myVersionCode) {
                AppSettings.getInstance().setFirmwareUpdateShown(true);
                AppSettings.getInstance().setVersionCode(myVersionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            FileLogger.logInfo("PackageName Not Found Exception");
        }
    }

    private void checkGatewayKeys() {
        // Keys are kept only while the countdown is still live; an end time at or before now
        // counts as expired.
        if (AppSettings.getInstance().getEndTime() > System.currentTimeMillis()) {
            CountdownManager.getInstance().start();
            return;
        }
        List<GatewayKey> keyList = GatewayKeyDao.queryAll();
        if (keyList != null && keyList.size() != 0) {
            GatewayKeyDao.deleteAll();
        }
    }

    /**
     * Returns an empty string if the package lookup fails.
     */
    public String getVersionName() {
        String versionName = "";
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return versionName;
        }
    }

    /**
     * On API 28 and later the long code is cast to int, dropping its upper bits; any failure
     * yields 0.
     */
    public int getVersionCode() {
        int longVersionCode = 0;
        try {
            if (Build.VERSION.SDK_INT < 28) {
                return getPackageManager().getPackageInfo(getPackageName(), 1).versionCode;
            }
            return (int) getPackageManager().getPackageInfo(getPackageName(), 1).getLongVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
            return longVersionCode;
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (ConfigurationDbHelper.getInstance().getReadableDatabase().isOpen()) {
            ConfigurationDbHelper.getInstance().getReadableDatabase().close();
        }
        if (ConfigurationDbHelper.getInstance().getWritableDatabase().isOpen()) {
            ConfigurationDbHelper.getInstance().getWritableDatabase().close();
        }
        AppNavigator.getInstance().clear();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static Context getAppContext() {
        return instance;
    }
}
