/*
 * Plain holder for two private strings, eid and m, each reached only through its own getter and
 * setter, with no validation.
 */
package com.dralabex.livemodule.livebean.msg.lottery;

public class IMLotteryBigTipsBean {

    private String eid;
    private String m;

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }
}
