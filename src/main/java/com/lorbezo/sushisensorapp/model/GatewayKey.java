/*
 * Describes one gateway entry (ID, IPADDR, KEY, NO, TAG and a numeric ALIAS) and extends
 * SelectBean, overriding getMsg so that its label is the display tag built from TAG and ALIAS.
 */
package com.lorbezo.sushisensorapp.model;

public class GatewayKey extends SelectBean {
    private String ID;
    private String IPADDR;
    private String KEY;
    private int NO;
    private String TAG;
    /**
     * 0 means no alias; any other value is appended to the tag by getDisplayTag.
     */
    private int ALIAS = 0;

    public GatewayKey() {
    }

    /**
     * The long id is not declared in this class, so this assignment sets the field inherited from
     * SelectBean.
     */
    public GatewayKey(long id, String ID, String IPADDR, String KEY, int NO, String TAG, int alias) {
        this.id = id;
        this.ID = ID;
        this.IPADDR = IPADDR;
        this.KEY = KEY;
        this.NO = NO;
        this.TAG = TAG;
        this.ALIAS = alias;
    }


    public int getALIAS() {
        return ALIAS;
    }

    public void setALIAS(int ALIAS) {
        this.ALIAS = ALIAS;
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getIPADDR() {
        return IPADDR;
    }

    public void setIPADDR(String IPADDR) {
        this.IPADDR = IPADDR;
    }

    public String getKEY() {
        return KEY;
    }

    public void setKEY(String KEY) {
        this.KEY = KEY;
    }

    public int getNO() {
        return NO;
    }

    public void setNO(int NO) {
        this.NO = NO;
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    @Override
    public String getMsg() {
        return getDisplayTag();
    }

    public String getDisplayTag(){
        // With TAG "GW", ALIAS 3 gives "GW(3)" and ALIAS 0 gives just "GW"; a null TAG yields
        // "null(3)" or null.
        if (ALIAS != 0) {
            return TAG + "(" + ALIAS + ")";
        }else {
            return TAG;
        }
    }
    @Override
    public String toString() {
        // Appends the SelectBean toString output after the closing brace.
        return "GatewayKey{" +
                "ID='" + ID + '\'' +
                ", IPADDR='" + IPADDR + '\'' +
                ", KEY='" + KEY + '\'' +
                ", NO=" + NO +
                ", TAG='" + TAG + '\'' +
                ", ALIAS=" + ALIAS +
                '}'+super.toString();
    }
}
