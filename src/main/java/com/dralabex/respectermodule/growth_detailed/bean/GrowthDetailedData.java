/*
 * Holds one page of the growth-detail response. The activity reads the rule URL, header summary
 * and level list only from page 1. It appends the bottom_respecter records on every page and uses
 * has_more to decide whether to advance the page number or stop load-more.
 */
package com.dralabex.respectermodule.growth_detailed.bean;

import java.util.List;

public class GrowthDetailedData {
    /**
     * respecter_system_url : 荣耀规则
     * head_respecter : {"level_now":"L4.1","growth_detail":"距离荣耀4.2还差3000","total_growth_value":"1.1万","today_growth_value":"32"}
     * respecter_desc : 荣耀描述
     * has_more : true
     */

    private String respecter_system_url;
    private GrowthHeadBean head_respecter;
    /**
     * Passed to the header view together with head_respecter, on page 1 only.
     */
    private List<GrowthLevelItemBean> top_growth_value;
    /**
     * May be null or empty. On page 1 either case shows the empty view.
     */
    private List<GrowthBottomItemBean> bottom_respecter;
    private String respecter_desc;
    /**
     * When false, the activity disables load-more and shows the end footer.
     */
    private boolean has_more;

    public String getRespecter_system_url() {
        return respecter_system_url;
    }

    public void setRespecter_system_url(String respecter_system_url) {
        this.respecter_system_url = respecter_system_url;
    }

    public GrowthHeadBean getHead_respecter() {
        return head_respecter;
    }

    public void setHead_respecter(GrowthHeadBean head_respecter) {
        this.head_respecter = head_respecter;
    }

    public List<GrowthLevelItemBean> getTop_growth_value() {
        return top_growth_value;
    }

    public void setTop_growth_value(List<GrowthLevelItemBean> top_growth_value) {
        this.top_growth_value = top_growth_value;
    }

    public List<GrowthBottomItemBean> getBottom_respecter() {
        return bottom_respecter;
    }

    public void setBottom_respecter(List<GrowthBottomItemBean> bottom_respecter) {
        this.bottom_respecter = bottom_respecter;
    }

    public String getRespecter_desc() {
        return respecter_desc;
    }

    public void setRespecter_desc(String respecter_desc) {
        this.respecter_desc = respecter_desc;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
