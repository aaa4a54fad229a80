/*
 * Keeps app settings in the default SharedPreferences behind a lazily created singleton.
 * getInstance builds it on the first call from MyApplication.instance, so that field must already
 * be set. Each setter writes one key with apply(), which updates the in-memory values at once and
 * saves to disk in the background, so a getter called right after sees the new value. Getters fall
 * back to a fixed default when a key is absent, and extras is never saved.
 */
package com.lorbezo.sushisensorapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;

public class AppSettings {
    private static AppSettings instance;
    private SharedPreferences preferences;
    /**
     * Lives only in this singleton, so every caller of getInstance shares it and it is lost when
     * the process ends.
     */
    private Bundle extras;

    private AppSettings(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * synchronized stops two threads from both seeing null and creating two instances.
     */
    public static synchronized AppSettings getInstance() {
        if (null == instance) {
            instance = new AppSettings(MyApplication.instance);
        }
        return instance;
    }

    public void setCloudIp(String cloudIp) {
        preferences.edit().putString("cloudIp", cloudIp).apply();
    }

    public String getCloudIp() {
        return preferences.getString("cloudIp", "");
    }

    public void setCloudUserPwd(String cloudUserPwd) {
        preferences.edit().putString("cloudUserPwd", cloudUserPwd).apply();
    }

    /**
     * Removing the key makes getCloudUserPwd fall back to its "" default.
     */
    public void clearCloudUserPwd() {
        preferences.edit().remove("cloudUserPwd").apply();
    }


    public String getCloudUserPwd() {
        return preferences.getString("cloudUserPwd", "");
    }

    public void setCloudUserName(String cloudUserName) {
        preferences.edit().putString("cloudUserName", cloudUserName).apply();
    }

    public String getCloudUserName() {
        return preferences.getString("cloudUserName", "");
    }

    public void setLicenceState(boolean licenceState) {
        preferences.edit().putBoolean("licenceState", licenceState).apply();
    }

    public boolean getLicenceState() {
        // A missing key reads as true, so a fresh install reports true until false is stored.
        return preferences.getBoolean("licenceState", true);
    }

    public void setValidPeriod(long validPeriod) {
        preferences.edit().putLong("validPeriod", validPeriod).apply();
    }

    public long getValidPeriod() {
        return preferences.getLong("validPeriod", TimeUtils.MILLIS_PER_HOUR * 1L);
    }


    public String getGatewayLeft(Context context) {
        // The placeholder is loaded from resources on every call, which is why a Context is
        // needed, and it is used only while the key is absent.
        return preferences.getString("gatewayLeft", context.getResources().getString(R.string.str_gw_placeholder));
    }

    public void setGatewayLeft(String gateway) {
        preferences.edit().putString("gatewayLeft", gateway).apply();
    }

    /**
     * Stores "" instead of removing the keys, so afterwards both getters return "" rather than the
     * placeholder.
     */
    public void clearGateway() {
        setGatewayLeft("");
        setGatewayRight("");
    }


    public String getGatewayRight(Context context) {
        return preferences.getString("gatewayRight", context.getResources().getString(R.string.str_gw_placeholder));
    }

    public void setGatewayRight(String gateway) {
        preferences.edit().putString("gatewayRight", gateway).apply();
    }

    public void setEndTime(long endTime) {
        preferences.edit().putLong("endTime", endTime).apply();
    }

    public long getEndTime() {
        return preferences.getLong("endTime", 0L);
    }

    public Boolean getFirmwareUpdateShown() {
        return preferences.getBoolean("firmware_update_shown", true);
    }

    public void setFirmwareUpdateShown(boolean shown) {
        preferences.edit().putBoolean("firmware_update_shown", shown).apply();
    }


    public int getVersionCode() {
        return preferences.getInt("version_code", 0);
    }

    public void setVersionCode(int versionCode) {
        preferences.edit().putInt("version_code", versionCode).apply();
    }

    public void setDeviceList(String deviceList) {
        // Key strings are the storage contract, and this one starts with a capital letter;
        // renaming any key hides values saved under the old name.
        preferences.edit().putString("DeviceList", deviceList).apply();
    }

    public String getDeviceList() {
        return preferences.getString("DeviceList", "");
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
