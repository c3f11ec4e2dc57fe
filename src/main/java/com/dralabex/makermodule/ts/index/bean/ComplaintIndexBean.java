/*
 * Holds one page of the complaint list response: the header card, whether more pages follow, and
 * the page's items. The presenter reads the card only when loading page 1.
 */
package com.dralabex.makermodule.ts.index.bean;

import java.util.List;

public class ComplaintIndexBean {

    private ComplaintCardBean card;
    private boolean has_more;
    private List<ComplaintItemBean> list;

    public ComplaintCardBean getCard() {
        return card;
    }

    public void setCard(ComplaintCardBean card) {
        this.card = card;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<ComplaintItemBean> getList() {
        return list;
    }

    public void setList(List<ComplaintItemBean> list) {
        this.list = list;
    }

}
