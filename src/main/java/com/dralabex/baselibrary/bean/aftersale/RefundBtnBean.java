/*
 * Wraps the refund-button response. CommonBaseBean supplies the shared envelope, and data carries
 * a button definition reused from AfterSaleBean's nested ShButtonBean plus a tip string.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.dralabex.common.bean.base.CommonBaseBean;

/**
 * 申请退款
 */
public class RefundBtnBean extends CommonBaseBean {

    private RefundBtnData data;

    public RefundBtnData getData() {
        return data;
    }

    public void setData(RefundBtnData data) {
        this.data = data;
    }

    public static class RefundBtnData {
        AfterSaleBean.DataBean.ShTipItemsBean.ShButtonBean sh_button;

        String sh_tips;

        public AfterSaleBean.DataBean.ShTipItemsBean.ShButtonBean getSh_button() {
            return sh_button;
        }

        public void setSh_button(AfterSaleBean.DataBean.ShTipItemsBean.ShButtonBean sh_button) {
            this.sh_button = sh_button;
        }

        public String getSh_tips() {
            return sh_tips;
        }

        public void setSh_tips(String sh_tips) {
            this.sh_tips = sh_tips;
        }
    }
}
