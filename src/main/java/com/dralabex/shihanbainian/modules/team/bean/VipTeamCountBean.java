/*
 * Holds two counts, direct_num and degrade_num, as longs, so an unset count reads as 0 rather than
 * null.
 */
package com.dralabex.shihanbainian.modules.team.bean;

public class VipTeamCountBean {
    private long direct_num;
    private long degrade_num;

    public long getDirect_num() {
        return direct_num;
    }

    public void setDirect_num(long direct_num) {
        this.direct_num = direct_num;
    }

    public long getDegrade_num() {
        return degrade_num;
    }

    public void setDegrade_num(long degrade_num) {
        this.degrade_num = degrade_num;
    }
}
