/*
 * Plain holder for a user row: a number, a name, an authority level, an expiry value and posted
 * and updated stamps, read and written only through getters and setters. With no constructor
 * declared, every field starts at 0 or null.
 */
package com.lorbezo.sushisensorapp.model;

public class AuthenticatorUser {

    private int NO;
    private String NAME;
    private int AUTHORITY;
    /**
     * The expiry is kept as an int, while POSTED and UPDATED are longs.
     */
    private int EXPIRED_DATE;
    private long POSTED;
    private long UPDATED;

    public int getAUTHORITY() {
        return AUTHORITY;
    }

    public int getEXPIRED_DATE() {
        return EXPIRED_DATE;
    }

    public String getNAME() {
        return NAME;
    }

    public int getNO() {
        return NO;
    }

    public long getPOSTED() {
        return POSTED;
    }

    public long getUPDATED() {
        return UPDATED;
    }

    public void setAUTHORITY(int AUTHORITY) {
        this.AUTHORITY = AUTHORITY;
    }

    public void setEXPIRED_DATE(int EXPIRED_DATE) {
        this.EXPIRED_DATE = EXPIRED_DATE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setNO(int NO) {
        this.NO = NO;
    }

    public void setPOSTED(long POSTED) {
        this.POSTED = POSTED;
    }

    public void setUPDATED(long UPDATED) {
        this.UPDATED = UPDATED;
    }
}
