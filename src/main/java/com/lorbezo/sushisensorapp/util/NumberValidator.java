/*
 * Accepts signed numbers with dot or comma, such as "-0.5" or "12,75", but rejects leading zeros,
 * "-0" and "+".
 */
package com.lorbezo.sushisensorapp.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberValidator {
    public static boolean isValidNumber(String s) {
        String regex = "(^0[,\\.][0-9]+$|^[1-9][0-9]*([,\\.][0-9]+)?$)|(^-0[,\\.][0-9]+$|^-[1-9][0-9]*([,\\.][0-9]+)?$)|^0$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(s);
        return m.matches();
    }
}
