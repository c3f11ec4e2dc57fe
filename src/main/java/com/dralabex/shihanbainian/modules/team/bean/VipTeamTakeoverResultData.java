/*
 * One page of takeover results, filled by the presenter's reply and handed whole to the screen's
 * showData.
 */
package com.dralabex.shihanbainian.modules.team.bean;

import java.util.List;

/**
 * One page of takeover results with the banner text shown on page 1.
 */
public class VipTeamTakeoverResultData {

    /**
     * Only the first page's copy is shown as the banner, so later pages may carry it unused.
     */
    private String receipt_tips;
    /**
     * False until set, so a page without the flag counts as the last one.
     */
    private boolean has_more;
    private List<VipTeamTakeoverResultItemBean> list;

    public String getReceipt_tips() {
        return receipt_tips;
    }

    public void setReceipt_tips(String receipt_tips) {
        this.receipt_tips = receipt_tips;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<VipTeamTakeoverResultItemBean> getList() {
        return list;
    }

    public void setList(List<VipTeamTakeoverResultItemBean> list) {
        this.list = list;
    }

}
