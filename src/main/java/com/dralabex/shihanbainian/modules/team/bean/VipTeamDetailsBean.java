/*
 * Gathers a member's detail page: base info, order figures, detail fields and purchase analysis as
 * nested beans, plus an analysis display switch and an expiring-coupon list. Each part is null
 * until set, so readers need to check it before use.
 */
package com.dralabex.shihanbainian.modules.team.bean;

import java.util.List;

public class VipTeamDetailsBean {
    private BaseInfoChildBean base_info;
    private OrderInfoChildBean order_info;
    private DetailsChildBean detail;
    private AnalysisChildBean analysis;

    /**
     * A String rather than a boolean, so callers decide visibility by comparing its text; a
     * missing value stays null.
     */
    private String is_show_analysis;
    /**
     * Returned as stored, so callers share this list.
     */
    private List<ExpireCouponBean> expire_coupon_list;

    public String getIs_show_analysis() {
        return is_show_analysis;
    }

    public void setIs_show_analysis(String is_show_analysis) {
        this.is_show_analysis = is_show_analysis;
    }

    public BaseInfoChildBean getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfoChildBean base_info) {
        this.base_info = base_info;
    }

    public OrderInfoChildBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoChildBean order_info) {
        this.order_info = order_info;
    }

    public DetailsChildBean getDetail() {
        return detail;
    }

    public void setDetail(DetailsChildBean detail) {
        this.detail = detail;
    }

    public AnalysisChildBean getAnalysis() {
        return analysis;
    }

    public void setAnalysis(AnalysisChildBean analysis) {
        this.analysis = analysis;
    }

    public List<ExpireCouponBean> getExpire_coupon_list() {
        return expire_coupon_list;
    }

    public void setExpire_coupon_list(List<ExpireCouponBean> expire_coupon_list) {
        this.expire_coupon_list = expire_coupon_list;
    }
}
