/*
 * Keeps one Toast built on the application context and reuses it. A new message replaces the text
 * of that toast instead of queuing another one. Both methods show it for the long duration.
 */
package com.lorbezo.sushisensorapp.util;

import android.widget.Toast;

import com.lorbezo.sushisensorapp.base.MyApplication;

/**
 * @desc 单例模式单个Toast显示
 */
public class ToastUtil {

    private static Toast toast;

    public static void showToastResource(int text) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getAppContext(), (MyApplication.getAppContext().getString(text)), Toast.LENGTH_LONG);
        } else {
            toast.setText(MyApplication.getAppContext().getString(text));
        }
        toast.show();
    }

    public static void showToastText(String text) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
