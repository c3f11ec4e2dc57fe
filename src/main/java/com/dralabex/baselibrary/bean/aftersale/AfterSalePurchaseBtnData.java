/*
 * Pairs a tip string with a button group of type AfterSaleDetailData.ButtonArrBean; both are
 * stored and returned unchanged.
 */
package com.dralabex.baselibrary.bean.aftersale;

public class AfterSalePurchaseBtnData {

    private String tips;

    private AfterSaleDetailData.ButtonArrBean button;
    public AfterSaleDetailData.ButtonArrBean getButton() {
        return button;
    }
    public void setButton(AfterSaleDetailData.ButtonArrBean button) {
        this.button = button;
    }
    public String getTips() {
        return tips;
    }
    public void setTips(String tips) {
        this.tips = tips;
    }

}
