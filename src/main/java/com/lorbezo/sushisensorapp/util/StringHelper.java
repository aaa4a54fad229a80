/*
 * String helpers that format a 16-character hex string as eight colon-separated pairs, remove
 * separators, drop a file extension, read string resources through the application context and
 * turn a stack trace into text. The argument checks throw IllegalArgumentException for null input.
 */
package com.lorbezo.sushisensorapp.util;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.base.MyApplication;

public class StringHelper {

    public static String formatHexAddress(String hexStr) {
        if (hexStr == null)
            throw new IllegalArgumentException("hexStr cannot be null");

        int length = hexStr.length();
        // Only a length of exactly 16 passes this check.
        if (length != 16)
            throw new IllegalArgumentException("The length of hexStr must be 16 or 32");

        char[] chars = hexStr.toCharArray();
        String[] args = new String[length];
        for (int i = 0; i < args.length; i++)
            args[i] = String.valueOf(chars[i]);
        // "0123456789ABCDEF" becomes "01:23:45:67:89:AB:CD:EF". The characters are not checked to
        // be hex digits.
        String pattern = "%s%s:%s%s:%s%s:%s%s:%s%s:%s%s:%s%s:%s%s";
        return String.format(pattern, (Object[]) args);
    }

    public static String stripSeparators(String text) {
        if (text == null)
            throw new IllegalArgumentException("text cannot be null");
        // Only one kind of separator is removed: colons if any are present, otherwise dashes, so
        // "AA:BB-CC" becomes "AABB-CC".
        if (text.contains(":"))
            text = text.replace(":", "");
        else if (text.contains("-"))
            text = text.replace("-", "");
        return text;
    }

    public static String stripExtension(String fileName) {
        // A null or empty name is returned as given.
        if (!TextUtils.isEmpty(fileName)) {
            // lastIndexOf cuts only the last extension, so "a.tar.gz" becomes "a.tar", and ".cfg"
            // becomes an empty string.
            int dotIndex = fileName.lastIndexOf('.');
            // 没有扩展名时原样返回
            if (dotIndex >= 0)
                fileName = fileName.substring(0, dotIndex);
        }
        return fileName;
    }

    public static String getStringResource(int resId) {
        return MyApplication.getAppContext().getResources().getString(resId);
    }

    public static String[] getStringArrayResource(int resId) {
        return MyApplication.getAppContext().getResources().getStringArray(resId);
    }

    public static String stackTraceToString(Throwable e) {
        if (e == null)
            throw new IllegalArgumentException("e cannot be null");
        StackTraceElement[] traceElements = e.getStackTrace();
        if (traceElements == null || traceElements.length == 0) {
            return "";
        }
        StringBuilder cacheExceptionTrace = new StringBuilder();

        // The first frame gets "at" with no following space, later frames get two tabs and " at ",
        // and CRLF goes between frames with none after the last one.
        int elementIndex = 1;
        for (StackTraceElement element : traceElements) {
            String space = "\t\t at ";
            if (elementIndex == 1) {
                space = "at";
            }
            cacheExceptionTrace.append(space + element.toString());
            int index = elementIndex++;
            if (index < traceElements.length) {
                cacheExceptionTrace.append("\r\n");
            }
        }
        return cacheExceptionTrace.toString();
    }

}
