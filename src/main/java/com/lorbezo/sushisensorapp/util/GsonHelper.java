/*
 * Lazily created singleton around one shared Gson for converting between JSON text and objects,
 * returning null for empty or null input instead of calling Gson.
 */
package com.lorbezo.sushisensorapp.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

//功能：将json字符串转成json对象
//处理Json帮助类
public class GsonHelper {

    //单例
    private static GsonHelper instance;
    /**
     * Static, but assigned together with instance inside getInstance, so it is set by the time any
     * instance method can be reached.
     */
    private static Gson gson;

    private GsonHelper() {
    }

    public static synchronized GsonHelper getInstance() {
        // The first call creates both the helper and the Gson; later calls return the same helper.
        if (instance == null) {
            synchronized (GsonHelper.class) {
                if (instance == null) {
                    instance = new GsonHelper();
                    gson = new Gson();
                }
            }
        }
        return instance;
    }


    /**
     * 将json字符串转成json对象
     *
     * @param json    json字符串
     * @param outType 目标类型
     */
    public <T> T fromJson(String json, Class<T> outType) {
        if (TextUtils.isEmpty(json) || outType == null) {
            return null;
        } else {
            // Malformed JSON is not caught here; Gson's JsonSyntaxException reaches the caller.
            return gson.fromJson(json, outType);
        }
    }

    /**
     * 描述：转化为Json字符串.
     *
     * @param object
     */
    public String toJson(Object object) {
        if (object == null) {
            // Returns null instead of letting Gson produce the text "null".
            return null;
        } else {
            return gson.toJson(object);
        }
    }

    public String toJson(Object object, Type type) {
        if (object != null && type != null) {
            return gson.toJson(object, type);
        }
        return null;
    }


}
