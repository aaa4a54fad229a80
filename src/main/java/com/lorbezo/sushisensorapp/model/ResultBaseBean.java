/*
 * Generic result wrapper holding a list of T items in data plus two strings, object and url; each
 * is set and read without checks, and data is null until setData runs.
 */
package com.lorbezo.sushisensorapp.model;

import java.util.List;

/**
 * 返回结果父类
 */

public class ResultBaseBean<T> {

    private List<T> data;
    private String object;
    private String url;

    public List<T> getData() {
        return data;
    }

    public String getObject() {
        return object;
    }

    public String getUrl() {
        return url;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
