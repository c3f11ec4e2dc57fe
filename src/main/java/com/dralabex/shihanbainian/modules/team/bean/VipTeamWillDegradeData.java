/*
 * Holds one response page for members about to degrade: two tip strings, a has_more flag and the
 * rows that WillDegradeAdapter binds.
 */
package com.dralabex.shihanbainian.modules.team.bean;

import java.util.List;

public class VipTeamWillDegradeData {

    private String tips;
    private String pop_tips;

    /**
     * Primitive boolean, false when never set; the list and both tips stay null until set.
     */
    private boolean has_more;

    private List<VipTeamWillDegradeItemBean> list;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getPop_tips() {
        return pop_tips;
    }

    public void setPop_tips(String pop_tips) {
        this.pop_tips = pop_tips;
    }

    public List<VipTeamWillDegradeItemBean> getList() {
        return list;
    }

    public void setList(List<VipTeamWillDegradeItemBean> list) {
        this.list = list;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
