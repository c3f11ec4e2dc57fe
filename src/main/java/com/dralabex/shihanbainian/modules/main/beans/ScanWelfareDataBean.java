/*
 * Carries the two item lists for the success dialog. fixed_list is shown as plain rows and
 * sales_rule_list as single-choice coupons. Either list may be null or empty, and
 * ScanWelfareDialog checks both before use.
 */
package com.dralabex.shihanbainian.modules.main.beans;

import java.util.List;

/**
 * 功能：扫码查券内容
 **/
public class ScanWelfareDataBean {


    private List<ScanWelfareItemBean> fixed_list;
    private List<ScanWelfareItemBean> sales_rule_list;

    public List<ScanWelfareItemBean> getFixed_list() {
        return fixed_list;
    }

    public void setFixed_list(List<ScanWelfareItemBean> fixed_list) {
        this.fixed_list = fixed_list;
    }

    public List<ScanWelfareItemBean> getSales_rule_list() {
        return sales_rule_list;
    }

    public void setSales_rule_list(List<ScanWelfareItemBean> sales_rule_list) {
        this.sales_rule_list = sales_rule_list;
    }

}
