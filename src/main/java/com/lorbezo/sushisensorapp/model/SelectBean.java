package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

/**
 * One entry of a selection list: a numeric id (a code or a row id) and the text shown for it.
 */
public class SelectBean implements Serializable {

    /**
     * A long, so either a code or a row id fits.
     */
    protected long id;

    protected String msg;

    /**
     * Leaves id 0 and msg null until the setters run.
     */
    public SelectBean() {
    }

    public SelectBean(long id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "SelectBean{" +
                "id=" + id +
                ", msg='" + msg + '\'' +
                '}';
    }
}
