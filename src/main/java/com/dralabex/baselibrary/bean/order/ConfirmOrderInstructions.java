/*
 * Holds the explanatory texts for the order confirmation, one String per topic plus a
 * MarketingServiceBean with a message and a tip, all set and read through plain accessors.
 * ConfirmOrderData reaches it through getInstructions. Each text is null until assigned.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class ConfirmOrderInstructions implements Serializable {
    /**
     * balance_introduce 余额说明
     * bupiao_introduce 补票说明
     * cross_border_introduce 免税协议
     * gold_introduce 黄金红包说明
     * invoice_introduce//电子发票说明
     */
    String balance_introduce;
    String bupiao_introduce;
    String cross_border_introduce;
    String gold_introduce;
    /**
     * Like the other four texts, this field is package-private, so classes in this package can
     * read it directly as well as through the getter.
     */
    String invoice_introduce;

    /**
     * 营销服务费（包括满减服务费和运费跨店返还）
     */
    private MarketingServiceBean marketing_expenses_introduce;

    public MarketingServiceBean getMarketing_expenses_introduce() {
        return marketing_expenses_introduce;
    }

    public void setMarketing_expenses_introduce(MarketingServiceBean marketing_expenses_introduce) {
        this.marketing_expenses_introduce = marketing_expenses_introduce;
    }

    public String getInvoice_introduce() {
        return invoice_introduce;
    }

    public void setInvoice_introduce(String invoice_introduce) {
        this.invoice_introduce = invoice_introduce;
    }

    public String getBalance_introduce() {
        return balance_introduce;
    }

    public String getBupiao_introduce() {
        return bupiao_introduce;
    }

    public void setBupiao_introduce(String bupiao_introduce) {
        this.bupiao_introduce = bupiao_introduce;
    }

    public void setBalance_introduce(String balance_introduce) {
        this.balance_introduce = balance_introduce;
    }

    public String getGold_introduce() {
        return gold_introduce;
    }

    public String getCross_border_introduce() {
        return cross_border_introduce;
    }

    public void setCross_border_introduce(String cross_border_introduce) {
        this.cross_border_introduce = cross_border_introduce;
    }

    public void setGold_introduce(String gold_introduce) {
        this.gold_introduce = gold_introduce;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * ConfirmOrderInstructions, which the language constructor requires; Java serialization writes
     * that enclosing object along with it, which works only because the outer class is also
     * Serializable.
     */
    public class MarketingServiceBean implements Serializable {
        private String message;
        private String tip;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
