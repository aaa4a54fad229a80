/*
 * Static helpers that turn raw sensor-module flag words and setting codes into the choices and
 * messages the app shows, along with a few device utilities. Time option lists and default
 * sampling intervals are picked from the module type and recording method. For every pair, the
 * list built with samplingInterval 0xFFFF starts at the value getDefaultSamplingInterval returns
 * for that pair. Status builders test bits of two flag words through isBitSet in a fixed priority
 * order and return a message and colour map, and the latest map is kept in the shared static
 * cachedStatus. Colour settings convert both ways between a nine-entry index and a six-value
 * tuple, and the remaining methods wrap Android services for store launch, connectivity, location
 * and a delayed restart.
 */
package com.lorbezo.sushisensorapp.util;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;
import com.lorbezo.sushisensorapp.view.StartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChannelMaskUtils {

    /**
     * Get time options for selected mode
     * ( 1 min 10 min 30 min 1 hour 2 hours 3 hours 4 hours 5 hours 6 hours 12 hours
     * 18 hours 24 hours 48 hours 72 hours)
     *
     * @param context
     * @return time options
     */
    public static ArrayList<SelectBean> getTimeOptions(Context context, int moduleType,
                                                       int recordingMethod, int samplingInterval) {
        // Module types 3 and 5 share one branch and type 2 has its own. Within each branch,
        // recording method 2 and methods 4 or 5 pick a reduced list, and every other method gets
        // the complete fourteen-entry list. Example: moduleType 2, recordingMethod 2 and
        // samplingInterval 0xFFFF go to buildTimeOptionsMid, so the list starts at 240 (4 hours),
        // the same value getDefaultSamplingInterval(2, 2) returns.
        ArrayList<SelectBean> optionList;

        if (moduleType == 3
                || moduleType == 5) {
            if (recordingMethod == 2) {
                // Type 3 or 5 with method 2: with samplingInterval 0xFFFF the full list drops the
                // five entries below 180, so it starts at 3 hours.
                optionList = buildTimeOptionsFull(context, samplingInterval);
            } else if (recordingMethod == 4
                    || recordingMethod == 5) {
                // Methods 4 and 5 use the short list in both module-type branches; with
                // samplingInterval 0xFFFF it starts at 60 (1 hour).
                optionList = buildTimeOptionsShort(context, samplingInterval);
            } else {
                optionList = buildTimeOptionsAll(context);
            }
        } else if (moduleType == 2) {
            if (recordingMethod == 2) {
                // Type 2 with method 2 uses the mid list, which drops one more entry (180) than
                // the full list when samplingInterval is 0xFFFF.
                optionList = buildTimeOptionsMid(context, samplingInterval);
            } else if (recordingMethod == 4
                    || recordingMethod == 5) {
                optionList = buildTimeOptionsShort(context, samplingInterval);
            } else {
                optionList = buildTimeOptionsAll(context);
            }
        } else {
            // Any other module type, including 0 or a negative value, ignores recordingMethod and
            // samplingInterval.
            optionList = buildTimeOptionsAll(context);
        }
        return optionList;
    }

    /**
     * Time options
     * 1 min
     * 10 min
     * 30 min
     * 1 hour
     * 2 hours
     * 3 hours
     * 4 hours
     * 5 hours
     * 6 hours
     * 12 hours
     * 18 hours
     * 24 hours
     * 48 hours
     * 72 hours
     *
     * @param context
     * @return the value of this {@link ArrayList<SelectBean>}
     */
    private static ArrayList<SelectBean> buildTimeOptionsAll(Context context) {
        // Each SelectBean pairs a value in minutes with its label, which is the number, a space,
        // then the localised minutes or hours word. For example, 720 is labelled "12 " plus the
        // hours string. A new ascending list of fourteen entries is built on every call.
        ArrayList<SelectBean> optionList = new ArrayList<>();
        String str_hour = context.getResources().getString(R.string.str_hours);
        String str_minute = context.getResources().getString(R.string.str_minutes);
        optionList.add(new SelectBean(1L, (1 + " " + str_minute)));
        optionList.add(new SelectBean(10L, (10 + " " + str_minute)));
        optionList.add(new SelectBean(30L, (30 + " " + str_minute)));
        // From 60 on, values are whole hours expressed in minutes but labelled in hours, so 60
        // shows as 1 hour and 4320 as 72 hours.
        optionList.add(new SelectBean(60, (1 + " " + str_hour)));
        optionList.add(new SelectBean(120, (2 + " " + str_hour)));
        optionList.add(new SelectBean(180, (3 + " " + str_hour)));
        optionList.add(new SelectBean(240, (4 + " " + str_hour)));
        optionList.add(new SelectBean(300, (5 + " " + str_hour)));
        optionList.add(new SelectBean(360, (6 + " " + str_hour)));
        optionList.add(new SelectBean(720, (12 + " " + str_hour)));
        optionList.add(new SelectBean(1080, (18 + " " + str_hour)));
        optionList.add(new SelectBean(1440, (24 + " " + str_hour)));
        optionList.add(new SelectBean(2880, (48 + " " + str_hour)));
        optionList.add(new SelectBean(4320, (72 + " " + str_hour)));
        return optionList;
    }

    /**
     * Time options
     * 1 min
     * 10 min
     * 30 min
     * 1 hour
     * 2 hours
     * 3 hours
     * 4 hours
     * 5 hours
     * 6 hours
     * 12 hours
     * 18 hours
     * 24 hours
     * 48 hours
     * 72 hours
     *
     * @param context
     * @param samplingInterval
     * @return the value of this {@link ArrayList<SelectBean>}
     */
    private static ArrayList<SelectBean> buildTimeOptionsFull(Context context, int samplingInterval) {
        ArrayList<SelectBean> optionList = new ArrayList<>();
        String str_hour = context.getResources().getString(R.string.str_hours);
        String str_minute = context.getResources().getString(R.string.str_minutes);
        // Only a samplingInterval of exactly 0xFFFF removes the five shortest options (1 to 120
        // minutes), leaving nine entries; any other value, including 0, yields the same fourteen
        // entries as buildTimeOptionsAll.
        if (samplingInterval != 0xFFFF) {
            optionList.add(new SelectBean(1L, (1 + " " + str_minute)));
            optionList.add(new SelectBean(10L, (10 + " " + str_minute)));
            optionList.add(new SelectBean(30L, (30 + " " + str_minute)));
            optionList.add(new SelectBean(60, (1 + " " + str_hour)));
            optionList.add(new SelectBean(120, (2 + " " + str_hour)));
        }
        // These entries are added unconditionally, so the list is never empty.
        optionList.add(new SelectBean(180, (3 + " " + str_hour)));
        optionList.add(new SelectBean(240, (4 + " " + str_hour)));
        optionList.add(new SelectBean(300, (5 + " " + str_hour)));
        optionList.add(new SelectBean(360, (6 + " " + str_hour)));
        optionList.add(new SelectBean(720, (12 + " " + str_hour)));
        optionList.add(new SelectBean(1080, (18 + " " + str_hour)));
        optionList.add(new SelectBean(1440, (24 + " " + str_hour)));
        optionList.add(new SelectBean(2880, (48 + " " + str_hour)));
        optionList.add(new SelectBean(4320, (72 + " " + str_hour)));
        return optionList;
    }

    /**
     * Time options
     * 1 min
     * 10 min
     * 30 min
     * 1 hour
     * 2 hours
     * 3 hours
     * 4 hours
     * 5 hours
     * 6 hours
     * 12 hours
     * 18 hours
     * 24 hours
     * 48 hours
     * 72 hours
     *
     * @param context
     * @param samplingInterval
     * @return the value of this {@link ArrayList<SelectBean>}
     */
    private static ArrayList<SelectBean> buildTimeOptionsShort(Context context, int samplingInterval) {
        ArrayList<SelectBean> optionList = new ArrayList<>();
        String str_hour = context.getResources().getString(R.string.str_hours);
        String str_minute = context.getResources().getString(R.string.str_minutes);
        // Here the 0xFFFF case removes just the three minute-level options, leaving eleven entries
        // that start at 1 hour.
        if (samplingInterval != 0xFFFF) {
            optionList.add(new SelectBean(1L, (1 + " " + str_minute)));
            optionList.add(new SelectBean(10L, (10 + " " + str_minute)));
            optionList.add(new SelectBean(30L, (30 + " " + str_minute)));
        }
        optionList.add(new SelectBean(60, (1 + " " + str_hour)));
        optionList.add(new SelectBean(120, (2 + " " + str_hour)));
        optionList.add(new SelectBean(180, (3 + " " + str_hour)));
        optionList.add(new SelectBean(240, (4 + " " + str_hour)));
        optionList.add(new SelectBean(300, (5 + " " + str_hour)));
        optionList.add(new SelectBean(360, (6 + " " + str_hour)));
        optionList.add(new SelectBean(720, (12 + " " + str_hour)));
        optionList.add(new SelectBean(1080, (18 + " " + str_hour)));
        optionList.add(new SelectBean(1440, (24 + " " + str_hour)));
        optionList.add(new SelectBean(2880, (48 + " " + str_hour)));
        optionList.add(new SelectBean(4320, (72 + " " + str_hour)));
        return optionList;
    }

    /**
     * Time options
     * 1 min
     * 10 min
     * 30 min
     * 1 hour
     * 2 hours
     * 3 hours
     * 4 hours
     * 5 hours
     * 6 hours
     * 12 hours
     * 18 hours
     * 24 hours
     * 48 hours
     * 72 hours
     *
     * @param context
     * @param samplingInterval
     * @return the value of this {@link ArrayList<SelectBean>}
     */
    private static ArrayList<SelectBean> buildTimeOptionsMid(Context context, int samplingInterval) {
        ArrayList<SelectBean> optionList = new ArrayList<>();
        String str_hour = context.getResources().getString(R.string.str_hours);
        String str_minute = context.getResources().getString(R.string.str_minutes);
        // The 0xFFFF case removes six options, 1 minute through 3 hours, so the list starts at 240
        // and holds eight entries.
        if (samplingInterval != 0xFFFF) {
            optionList.add(new SelectBean(1L, (1 + " " + str_minute)));
            optionList.add(new SelectBean(10L, (10 + " " + str_minute)));
            optionList.add(new SelectBean(30L, (30 + " " + str_minute)));
            optionList.add(new SelectBean(60, (1 + " " + str_hour)));
            optionList.add(new SelectBean(120, (2 + " " + str_hour)));
            optionList.add(new SelectBean(180, (3 + " " + str_hour)));
        }
        optionList.add(new SelectBean(240, (4 + " " + str_hour)));
        optionList.add(new SelectBean(300, (5 + " " + str_hour)));
        optionList.add(new SelectBean(360, (6 + " " + str_hour)));
        optionList.add(new SelectBean(720, (12 + " " + str_hour)));
        optionList.add(new SelectBean(1080, (18 + " " + str_hour)));
        optionList.add(new SelectBean(1440, (24 + " " + str_hour)));
        optionList.add(new SelectBean(2880, (48 + " " + str_hour)));
        optionList.add(new SelectBean(4320, (72 + " " + str_hour)));
        return optionList;
    }

    /**
     * Get the first sampling interval offered when the current interval is not set
     *
     * @param moduleType
     * @param recordingMethod
     * @return sampling interval in minutes
     */
    public static int getDefaultSamplingInterval(int moduleType, int recordingMethod) {
        // Each returned value equals the first entry of the list getTimeOptions builds for the
        // same pair when samplingInterval is 0xFFFF: 240 for type 2 with method 2, 180 for types 3
        // and 5 with method 2, and 60 for methods 4 and 5. Every other combination falls through
        // to 1, the first entry of the complete list; type 2 with method 3 is one example.
        if (moduleType == 2) {
            if (recordingMethod == 2) {
                return 240;
            }
            if (recordingMethod == 4 || recordingMethod == 5) {
                return 60;
            }
        } else if (moduleType == 3 || moduleType == 5) {
            if (recordingMethod == 2) {
                return 180;
            }
            if (recordingMethod == 4 || recordingMethod == 5) {
                return 60;
            }
        }
        return 1;
    }

    /**
     * Holds the map most recently returned by getStatusByType or getVibrationStatus. Each call
     * replaces it, so it reflects only the last call, and a module type other than 3 or 5 resets
     * it to null.
     */
    private static Map<String, Object> cachedStatus;

    /**
     * Get information about selected mode
     *
     * @param context
     * @return
     */
    public static Map<String, Object> getStatusByType(Context context, int moduleType, int safeModeFlag, int modeFlag) {

        // Only types 3 and 5 have status builders here. Any other type returns null, so callers
        // must null-check before reading status_msg or status_color.
        switch (moduleType) {
            case 3:
                cachedStatus = buildTemperatureStatus(context, safeModeFlag, modeFlag);
                break;
            case 5:
                cachedStatus = buildPressureStatus(context, safeModeFlag, modeFlag);
                break;
            default:
                cachedStatus = null;
                break;
        }

        return cachedStatus;
    }

    /**
     * Get information about selected mode "Vibration Information"
     *
     * @param context
     * @return
     */
    public static Map<String, Object> getVibrationStatus(Context context, int moduleType, int safeModeFlag, int modeFlag) {

        // A fresh map is built on every call and stored in cachedStatus, replacing whatever
        // getStatusByType left there.
        cachedStatus = buildVibrationStatus(context, safeModeFlag, modeFlag);

        return cachedStatus;
    }

    /**
     * Get information about selected mode "Pressure"
     *
     * @param context
     * @param safeModeFlag
     * @param modeFlag
     * @return
     */
    private static Map<String, Object> buildPressureStatus(Context context, int safeModeFlag, int modeFlag) {
        // The array resource must hold at least twelve strings, because indices 0 to 11 are read.
        // A shorter array throws ArrayIndexOutOfBoundsException on any branch that reaches past
        // its end.
        String[] arrayMsg = StringHelper.getStringArrayResource(R.array.information_pressure_status_array);
        String msg;
        // Red is the colour for every alarm message; only the final fallback, reached when none of
        // the tested bits is set, switches to green.
        int color = ContextCompat.getColor(context, R.color.colorRed);
        // Checks run in a fixed priority order and the first set bit wins, so exactly one message
        // comes back even when several bits are set. Example: modeFlag with bits 21 and 20 set
        // plus safeModeFlag with bit 19 set yields arrayMsg[3], because bit 21 of modeFlag is
        // tested before the others.
        if (isBitSet(modeFlag, 24) || isBitSet(modeFlag, 14) || isBitSet(modeFlag, 13)) {
            msg = arrayMsg[0];
        } else if (isBitSet(modeFlag, 31) || isBitSet(modeFlag, 25)) {
            msg = arrayMsg[1];
        } else if (isBitSet(safeModeFlag, 24)) {
            msg = arrayMsg[2];
        } else if (isBitSet(modeFlag, 21)) {
            msg = arrayMsg[3];
        } else if (isBitSet(modeFlag, 20)) {
            msg = arrayMsg[4];
        } else if (isBitSet(safeModeFlag, 19)) {
            msg = arrayMsg[5];
        } else if (isBitSet(safeModeFlag, 22)) {
            msg = arrayMsg[6];
        } else if (isBitSet(safeModeFlag, 13)) {
            msg = arrayMsg[7];
        } else if (isBitSet(safeModeFlag, 12)) {
            msg = arrayMsg[8];
        } else if (isBitSet(safeModeFlag, 17)) {
            msg = arrayMsg[9];
        } else if (isBitSet(safeModeFlag, 23)) {
            msg = arrayMsg[10];
        } else {
            msg = arrayMsg[11];
            color = ContextCompat.getColor(context, R.color.colorGreen);
        }
        // The message String goes under status_msg and the resolved colour int, boxed, under
        // status_color; both keys are present on every path.
        Map<String, Object> statusMap = new HashMap<>();
        statusMap.put("status_msg", msg);
        statusMap.put("status_color", color);

        return statusMap;
    }

    /**
     * Get information about selected mode "Vibration Information"
     *
     * @param context
     * @param safeModeFlag
     * @param modeFlag
     * @return
     */
    private static Map<String, Object> buildVibrationStatus(Context context, int safeModeFlag, int modeFlag) {
        // Indices 0 to 8 are read, so this array needs at least nine entries.
        String[] arrayMsg = StringHelper.getStringArrayResource(R.array.information_vibration_status_array);
        String msg;
        int color = ContextCompat.getColor(context, R.color.colorRed);
        // Bits from the two words are tested in an interleaved priority, and some rows accept
        // either of two safeModeFlag bits. Example: safeModeFlag with only bit 20 set and a
        // modeFlag of 0 gives arrayMsg[2].
        if (isBitSet(safeModeFlag, 31)) {
            msg = arrayMsg[0];
        } else if (isBitSet(modeFlag, 16)) {
            msg = arrayMsg[1];
        } else if (isBitSet(safeModeFlag, 19) || isBitSet(safeModeFlag, 20)) {
            msg = arrayMsg[2];
        } else if (isBitSet(modeFlag, 23)) {
            msg = arrayMsg[3];
        } else if (isBitSet(safeModeFlag, 22)) {
            msg = arrayMsg[4];
        } else if (isBitSet(modeFlag, 22)) {
            msg = arrayMsg[5];
        } else if (isBitSet(modeFlag, 17)) {
            msg = arrayMsg[6];
        } else if (isBitSet(safeModeFlag, 21) || isBitSet(safeModeFlag, 23)) {
            msg = arrayMsg[7];
        } else {
            msg = arrayMsg[8];
            color = ContextCompat.getColor(context, R.color.colorGreen);
        }
        Map<String, Object> statusMap = new HashMap<>();
        statusMap.put("status_msg", msg);
        statusMap.put("status_color", color);

        return statusMap;
    }

    /**
     * Get information about selected mode "Temperature"
     *
     * @param context
     * @param safeModeFlag
     * @param modeFlag
     * @return
     */
    private static Map<String, Object> buildTemperatureStatus(Context context, int safeModeFlag, int modeFlag) {
        // Indices 0 to 14 are read, so at least fifteen entries are required.
        String[] arrayMsg = StringHelper.getStringArrayResource(R.array.information_temperature_status_array);
        String msg;
        int color = ContextCompat.getColor(context, R.color.colorRed);
        // The first five rows match buildPressureStatus. The temperature variant then inserts
        // three rows on modeFlag bits 11 and 5 before the shared safeModeFlag rows, which moves
        // those rows to indices 8 to 13.
        if (isBitSet(modeFlag, 24) || isBitSet(modeFlag, 14) || isBitSet(modeFlag, 13)) {
            msg = arrayMsg[0];
        } else if (isBitSet(modeFlag, 31) || isBitSet(modeFlag, 25)) {
            msg = arrayMsg[1];
        } else if (isBitSet(safeModeFlag, 24)) {
            msg = arrayMsg[2];
        } else if (isBitSet(modeFlag, 21)) {
            msg = arrayMsg[3];
        } else if (isBitSet(modeFlag, 20)) {
            msg = arrayMsg[4];
        } else if (isBitSet(modeFlag, 11) && isBitSet(modeFlag, 5)) {
            msg = arrayMsg[5];
        } else if (isBitSet(modeFlag, 11)) {
            msg = arrayMsg[6];
        } else if (isBitSet(modeFlag, 5)) {
            msg = arrayMsg[7];
        } else if (isBitSet(safeModeFlag, 19)) {
            msg = arrayMsg[8];
        } else if (isBitSet(safeModeFlag, 22)) {
            msg = arrayMsg[9];
        } else if (isBitSet(safeModeFlag, 13)) {
            msg = arrayMsg[10];
        } else if (isBitSet(safeModeFlag, 12)) {
            msg = arrayMsg[11];
        } else if (isBitSet(safeModeFlag, 17)) {
            msg = arrayMsg[12];
        } else if (isBitSet(safeModeFlag, 23)) {
            msg = arrayMsg[13];
        } else {
            msg = arrayMsg[14];
            color = ContextCompat.getColor(context, R.color.colorGreen);
        }
        Map<String, Object> statusMap = new HashMap<>();
        statusMap.put("status_msg", msg);
        statusMap.put("status_color", color);
        return statusMap;
    }

    /**
     * Get temperature unit
     *
     * @param modeFlag 上（モードフラグ）の2バイト目
     * @return 7 = 摂氏℃
     * 8 = 華氏℉
     * 9 = 絶対温度K
     */

    public static int getTemperatureUnitCode(int modeFlag) {
        // Bit 11 takes precedence over bit 5, so a flag with both bits set returns 7. With neither
        // set the result is 9, including for a flag of 0.
        if (isBitSet(modeFlag, 11))
            return 7;
        else if (isBitSet(modeFlag, 5)) return 8;
        else return 9;
    }

    /**
     * Get mode flag
     *
     * @param moduleFlag 上（モードフラグ）の2バイト目
     * @return -1 = not available
     * 32768 = (1 << 15)：振動
     * 4096 = (1 << 12)：圧力
     */
    public static int getModeFlag(int moduleFlag) {
        // Returns the tested bit's own value rather than a boolean. Bit 15 wins when both bits are
        // set, and a flag with neither bit set gives -1.
        if (isBitSet(moduleFlag, 15))
            return (1 << 15);
        else if (isBitSet(moduleFlag, 12))
            return (1 << 12);
        else return -1;
    }

    /**
     * Shorthand for testing bit 21 of any flag word through isBitSet.
     */
    public static boolean isBit21Set(int flag) {
        return isBitSet(flag, 21);
    }

    public static String stripInvalidChars(String str) {
        // Removes every character that is not an ASCII letter, digit, dot or hyphen, so spaces and
        // underscores go too. For example, "R1.01 03_a!" becomes "R1.0103a". A null str throws
        // NullPointerException from matcher.
        Pattern p = Pattern.compile("[^a-zA-Z0-9.-]");
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static void openAppStore(Context context, String packageName) {
        // A null context returns silently, before any intent is built.
        if (context == null) {
            return;
        }
        // The details URI always names this app's own package, taken from the context. The
        // packageName argument only restricts which installed app may handle the intent in the
        // generic branch.
        String appPackageName = context.getPackageName();
        try {
            Intent intent = new Intent();
            // Devices whose Build.MODEL starts with "SM" get an explicit component for a vendor
            // store app instead of the generic market scheme.
            if (Build.MODEL.startsWith("SM")) {
                Uri uri = Uri.parse("http://www.samsungapps.com/" + "appquery/appDetail.as?appId="
                        + appPackageName);
                intent.setClassName("com.sec.android.app.samsungapps",
                        "com.sec.android.app.samsungapps.Main");
                intent.setData(uri);
            } else {
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                // 设置应用包名，直接打开应用商店的app详情界面，而不是出现选择弹窗
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName);
                }
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity, such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // 如果没有应用商店，进行容错
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context,
                        context.getResources().getText(R.string.toast_have_not_installed_app_market),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure, such as the named component not existing, is printed and swallowed, so
            // the caller gets no signal that nothing opened.
            e.printStackTrace();
        }
    }

    /**
     * 判断网络是否连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns true as soon as any network reported by getAllNetworkInfo is in the CONNECTED
        // state. A missing ConnectivityManager or a null array yields false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        @SuppressWarnings("deprecation")
        NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean checkInternetConnection(Context context) {

        // The dialog has only an OK button with a null listener, which just dismisses it. The
        // boolean result lets the caller stop whatever needed the network. Because a dialog is
        // shown, the context should be one that can host a window, typically an Activity.
        if (!ChannelMaskUtils.isNetworkConnected(context)) {
            new AlertDialog.Builder(context)
                    .setTitle(context.getResources().getString(R.string.str_can_not_connect))
                    .setMessage(context.getResources().getString(R.string.str_check_your_internet_connection))
                    .setPositiveButton(context.getResources().getString(R.string.str_ok), null)
                    .create()
                    .show();
            return false;
        } else {
            return true;
        }
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Location counts as enabled if either the GPS or the network provider is on; both
        // providers are queried whatever the first result.
        gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps_enabled || network_enabled;
    }

    public static HashMap getLastKnownLocation(Context context) {
        try {
            // Returns null only when both the fine and the coarse permission are denied; either
            // one alone is enough to continue.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            HashMap map = new HashMap();
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // getProviders(true) lists enabled providers only. The first one with a non-null
            // cached fix wins, and its latitude, longitude and altitude are stored as boxed
            // doubles.
            List<String> providers = lm.getProviders(true);
            if (providers != null && providers.size() > 0) {
                for (String provider : providers) {
                    Location l = lm.getLastKnownLocation(provider);
                    if (l == null) {
                        continue;
                    }
                    map.put("latitude", l.getLatitude());
                    map.put("longitude", l.getLongitude());
                    map.put("altitude", l.getAltitude());
                    return map;
                }
            }
            // No enabled provider, or no cached fix, gives an empty map. Callers must tell this
            // apart from the null returned for missing permission or an exception.
            return map;
        } catch (Exception ex) {
            FileLogger.logInfo("Don't has location permission.");
        }
        return null;
    }

    public static String getTempTypeName(Context _context, int type) {
        Resources resource = _context.getResources();
        // Codes 1 to 10 map to their own string resources and 0xFFFF maps to str_not_used. Any
        // other code, including 0 and negative values, falls back to the same string as code 1.
        if (type == 1) {
            return resource.getString(R.string.str_temp_type_b);
        } else if (type == 2) {
            return resource.getString(R.string.str_temp_type_c);
        } else if (type == 3) {
            return resource.getString(R.string.str_temp_type_e);
        } else if (type == 4) {
            return resource.getString(R.string.str_temp_type_j);
        } else if (type == 5) {
            return resource.getString(R.string.str_temp_type_k);
        } else if (type == 6) {
            return resource.getString(R.string.str_temp_type_n);
        } else if (type == 7) {
            return resource.getString(R.string.str_temp_type_r);
        } else if (type == 8) {
            return resource.getString(R.string.str_temp_type_s);
        } else if (type == 9) {
            return resource.getString(R.string.str_temp_type_t);
        } else if (type == 10) {
            return resource.getString(R.string.str_temp_type_v);
        } else if (type == 0xFFFF) {
            return resource.getString(R.string.str_not_used);
        } else {
            return resource.getString(R.string.str_temp_type_b);
        }
    }

    public static void restartApp(Context context) {
        Intent intent = new Intent(context, StartActivity.class);
        //清除当前任务中的所有activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //开启一个新任务
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ONE_SHOT lets the pending intent fire only once. This method only schedules the
        // launch; nothing here ends the current activities or process.
        PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        //500毫秒后重新启动
        AlarmManager mgr = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        // AlarmManager.RTC uses wall-clock time and does not wake a sleeping device, so the launch
        // may wait until the device is awake.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 500, restartIntent);
    }

    public static int encodeFlags(int samplingBit, int highBit, int timeLimitBit, int upperBit) {
        // An argument counts as set only when it equals exactly 1; 0, 2 or -1 all store false.
        // Keys follow a different order from the parameters: upperBit goes to key 0, samplingBit
        // to 1, highBit to 2 and timeLimitBit to 3. All four keys are present before
        // ByteUtils.bitMapToInt packs the map.
        Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
        if (upperBit == 1) {
            map.put(0, true);
        } else {
            map.put(0, false);
        }
        if (samplingBit == 1) {
            map.put(1, true);
        } else {
            map.put(1, false);
        }
        if (highBit == 1) {
            map.put(2, true);
        } else {
            map.put(2, false);
        }
        if (timeLimitBit == 1) {
            map.put(3, true);
        } else {
            map.put(3, false);
        }
        return ByteUtils.bitMapToInt(map);
    }

    public static boolean isSafeTemperatureStatus(int safeFlag) {
        // The status is unsafe if any of bits 31, 25, 24, 21, 20 or 14 is set, or if bits 11 and 5
        // are both set. Either bit 11 or bit 5 alone leaves the status safe.
        return !(isBitSet(safeFlag, (31)) == true
                || isBitSet(safeFlag, (25)) == true
                || isBitSet(safeFlag, (24)) == true
                || isBitSet(safeFlag, (21)) == true
                || isBitSet(safeFlag, (20)) == true
                || isBitSet(safeFlag, (14)) == true
                || (isBitSet(safeFlag, (11)) == true && isBitSet(safeFlag, (5)) == true));
    }

    public static boolean isSafeStatus(int safeFlag) {
        // Uses the same bit list as isSafeTemperatureStatus, except that bit 13 replaces the
        // 11-and-5 pair. A flag with only bit 13 set passes isSafeTemperatureStatus but fails this
        // check, and a flag with bits 11 and 5 set does the opposite.
        return isBitSet(safeFlag, (31)) == false
                && isBitSet(safeFlag, (25)) == false
                && isBitSet(safeFlag, (24)) == false
                && isBitSet(safeFlag, (21)) == false
                && isBitSet(safeFlag, (20)) == false
                && isBitSet(safeFlag, (14)) == false
                && isBitSet(safeFlag, (13)) == false;
    }

    public static boolean isFirmwareSupported(String currentVersion) {
        try {
            // The result is true only when FileUtils.compareVersion, given this fixed sample first
            // and currentVersion second, returns zero or more. Any exception it throws is printed
            // and turns into false.
            String firmwareSample = "R1.01.03";
            return FileUtils.compareVersion(firmwareSample, currentVersion) >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Whether the given bit of the flag is 1
     */
    private static boolean isBitSet(int flag, int bit) {
        // Every flag test in this class goes through here, so bit numbering follows
        // ByteUtils.getBit. Any return value other than 1 counts as clear.
        return ByteUtils.getBit(flag, bit) == 1;
    }

    /**
     * Get color index
     *
     * @param r_low
     * @param r_high
     * @param g_low
     * @param g_high
     * @param b_low
     * @param b_high
     * @return
     */
    public static int getColorIndex(int r_low, int r_high, int g_low, int g_high, int b_low, int b_high) {
        // All six values must match one of nine fixed tuples, and these are exactly the ones
        // getColorPalette returns for indices 0 to 8, so the two methods are inverses over that
        // range. Any other combination returns -1. Example: (0x00, 0xFF, 0x00, 0x00, 0x04, 0x00)
        // is index 3. For indices 1 to 8, b_low doubles from 0x01 to 0x80, so each of those
        // indices has its own b_low.
        if ((r_low == 0xFFFF) && (r_high == 0xFFFF) && (g_low == 0xFFFF) && (g_high == 0xFFFF)
                && (b_low == 0xFF) && (b_high == 0x00)) {
            return 0;
        } else if ((r_low == 0xFF) && (r_high == 0x00) && (g_low == 0x00) && (g_high == 0x00)
                && (b_low == 0x01) && (b_high == 0x00)) {
            return 1;
        } else if ((r_low == 0xFF00) && (r_high == 0x00) && (g_low == 0x00) && (g_high == 0x00)
                && (b_low == 0x02) && (b_high == 0x00)) {
            return 2;
        } else if ((r_low == 0x00) && (r_high == 0xFF) && (g_low == 0x00) && (g_high == 0x00)
                && (b_low == 0x04) && (b_high == 0x00)) {
            return 3;
        } else if ((r_low == 0x00) && (r_high == 0xFF00) && (g_low == 0x00) && (g_high == 0x00)
                && (b_low == 0x08) && (b_high == 0x00)) {
            return 4;
        } else if ((r_low == 0x00) && (r_high == 0x00) && (g_low == 0xFF) && (g_high == 0x00)
                && (b_low == 0x10) && (b_high == 0x00)) {
            return 5;
        } else if ((r_low == 0x00) && (r_high == 0x00) && (g_low == 0xFF00) && (g_high == 0x00)
                && (b_low == 0x20) && (b_high == 0x00)) {
            return 6;
        } else if ((r_low == 0x00) && (r_high == 0x00) && (g_low == 0x00) && (g_high == 0xFF)
                && (b_low == 0x40) && (b_high == 0x00)) {
            return 7;
        } else if ((r_low == 0x00) && (r_high == 0x00) && (g_low == 0x00) && (g_high == 0xFF00)
                && (b_low == 0x80) && (b_high == 0x00)) {
            return 8;
        }
        return -1;
    }

    /**
     * Get color palette
     *
     * @param index
     * @return
     */
    public static ArrayList<Integer> getColorPalette(int index) {
        // Values are added in getColorIndex's parameter order: r_low, r_high, g_low, g_high,
        // b_low, b_high. Every branch adds exactly six entries.
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (index == 0) {
            arrayList.add(0xFFFF);
            arrayList.add(0xFFFF);
            arrayList.add(0xFFFF);
            arrayList.add(0xFFFF);
            arrayList.add(0xFF);
            arrayList.add(0x00);
        } else if (index == 1) {
            arrayList.add(0xFF);
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0x01);
            arrayList.add(0x00);
        } else if (index == 2) {
            arrayList.add(0xFF00);
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0x02);
            arrayList.add(0x00);
        } else if (index == 3) {
            arrayList.add(0x00);
            arrayList.add(0xFF);
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0x04);
            arrayList.add(0x00);
        } else if (index == 4) {
            arrayList.add(0x00);
            arrayList.add(0xFF00);
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0x08);
            arrayList.add(0x00);
        } else if (index == 5) {
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0xFF);
            arrayList.add(0x00);
            arrayList.add(0x10);
            arrayList.add(0x00);
        } else if (index == 6) {
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0xFF00);
            arrayList.add(0x00);
            arrayList.add(0x20);
            arrayList.add(0x00);
        } else if (index == 7) {
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0xFF);
            arrayList.add(0x40);
            arrayList.add(0x00);
        } else if (index == 8) {
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0x00);
            arrayList.add(0xFF00);
            arrayList.add(0x80);
            arrayList.add(0x00);
        } else {
            // An index outside 0 to 8 returns index 0's tuple. getColorIndex on that result gives
            // 0, not the original index; for example, getColorPalette(9) maps back to 0.
            arrayList.add(0xFFFF);
            arrayList.add(0xFFFF);
            arrayList.add(0xFFFF);
            arrayList.add(0xFFFF);
            arrayList.add(0xFF);
            arrayList.add(0x00);
        }
        return arrayList;
    }
}
