/*
 * Formats timestamps and durations into display text, taking the unit words from string resources.
 * formatDuration divides by the MILLIS_PER constants, picks the largest non-zero unit and rounds
 * up by any remainder through the two private helpers.
 */
package com.lorbezo.sushisensorapp.util;

import android.content.Context;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtils {

    /**
     * Each constant builds on the one above it, giving 1000, 60000, 3600000 and 86400000
     * milliseconds.
     */
    public static long MILLIS_PER_SECOND = 1000;
    public static long MILLIS_PER_MINUTE = (long) (MILLIS_PER_SECOND * 60);
    public static long MILLIS_PER_HOUR = (long) (MILLIS_PER_MINUTE * 60);
    public static long MILLIS_PER_DAY = (long) (MILLIS_PER_HOUR * 24);

    /**
     * 时间格式化 yyyy/MM/dd  HH:mm
     */
    public static String formatDateTime(long time) {
        String format = "yyyy/MM/dd  HH:mm";
        // Creates a new SimpleDateFormat on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    /**
     * For example, 90,000,000 ms is one day with a remainder and gives 2 days, and 5,400,000 ms
     * gives 2 hours, while exactly 3,600,000 ms shows as 60 minutes. Under an hour the minutes are
     * rounded by roundUpMinutes, and a zero result returns the bare string "0".
     */
    public static String formatDuration(long duration) {
        try {
            long days = duration / MILLIS_PER_DAY;
            long day_remain = duration % MILLIS_PER_DAY;
            long hours = duration / MILLIS_PER_HOUR;
            long hour_remain = duration % MILLIS_PER_HOUR;
            long minutes = duration / MILLIS_PER_MINUTE;
            long minutes_remain = duration % MILLIS_PER_MINUTE;
            if (days > 0) {
                days = adjustForRemainder(days, day_remain);
                return "" + days + MyApplication.instance.getResources().getString(R.string.str_days);
            } else if (hours > 0) {
                if (hours == 1 && hour_remain == 0) {
                    return "60" + MyApplication.instance.getResources().getString(R.string.str_minutes);
                } else {
                    hours = adjustForRemainder(hours, hour_remain);
                    return "" + hours + MyApplication.instance.getResources().getString(R.string.str_hours);
                }
            } else {
                minutes = roundUpMinutes(minutes, minutes_remain);
                return minutes>0? (minutes + MyApplication.instance.getResources().getString(R.string.str_minutes)) : "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Values under 60 show as minutes. Otherwise integer division drops the leftover, so 90 shows
     * as 1 hour.
     */
    public static String formatMinutesOrHours(Context context, int minutes) {
        StringBuffer minutesOrHours = new StringBuffer();
        if (minutes < 60) {
            minutesOrHours.append(minutes);
            minutesOrHours.append(context.getResources().getString(R.string.str_minutes));
        } else {
            minutes = minutes / 60;
            minutesOrHours.append(minutes);
            minutesOrHours.append(context.getResources().getString(R.string.str_hours));
        }
        return minutesOrHours.toString();
    }

    /**
     * Whole minutes are kept when under 10 or already a multiple of 10. With seconds left over,
     * counts under 10 add one and the rest round up to the next multiple of 10, so 7 min 20 s
     * gives 8, 23 min gives 30 and 40 min 10 s gives 50.
     */
    private static long roundUpMinutes(long minutes, long remain) {
        long minute = minutes / 10;
        long second = minutes % 10;
        if (remain == 0) { //整分钟不处理
            if(minute==0){
                return minutes;
            }
            if(second==0){
                return minutes;
            }
        }else if(minute<=0){ //0-10分钟，如果有余数，只需要分钟数+1
            return minutes+1;
        }
        return (minute+1)*10;
    }


    /**
     * 获取当前系统秒数
     */
    public static int getCurrentTimeSeconds() {
        // Epoch seconds cast to int, and each call also logs the value.
        int time = (int) (new Date().getTime() / 1000);
        FileLogger.logInfo("time------------------------" + time);
        return time;
    }

    /**
     * A negative remainder, which only a negative duration produces, resets the count to 0.
     */
    private static long adjustForRemainder(long minutes, long remain) {
        if (remain > 0) {
            minutes = minutes + 1;
        } else if (remain < 0) {
            minutes = 0;
        }
        return minutes;
    }

}
