/*
 * Returns the MD5 digest of a string's UTF-8 bytes as hex text from HexEncoder; a null string is
 * rejected with IllegalArgumentException before any digest is made.
 */
package com.lorbezo.sushisensorapp.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import codec.hex.HexEncoder;

/**
 * 求指定字符串的MD5摘要（用十六进制字符串表达）
 */
public class Md5Helper {
    public static String md5Hex(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        if (text == null) throw new IllegalArgumentException("text cannot be null");
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] digest = md.digest(text.getBytes("UTF-8")); // 16 bytes
        HexEncoder enc = new HexEncoder();
        return enc.encode(digest);
    }
}
