/*
 * Holds the header summary: current level, progress text, and the total and today's growth values.
 * All four are strings. As the sample shows, the total can arrive already formatted with a unit
 * suffix, so these are display text rather than numbers to compute with.
 */
package com.dralabex.respectermodule.growth_detailed.bean;

public class GrowthHeadBean {
    /**
     * level_now : L4.1
     * growth_detail : 距离荣耀4.2还差3000
     * total_growth_value : 1.1万
     * today_growth_value : 32
     */

    private String level_now;
    private String growth_detail;
    private String total_growth_value;
    private String today_growth_value;

    public String getLevel_now() {
        return level_now;
    }

    public void setLevel_now(String level_now) {
        this.level_now = level_now;
    }

    public String getGrowth_detail() {
        return growth_detail;
    }

    public void setGrowth_detail(String growth_detail) {
        this.growth_detail = growth_detail;
    }

    public String getTotal_growth_value() {
        return total_growth_value;
    }

    public void setTotal_growth_value(String total_growth_value) {
        this.total_growth_value = total_growth_value;
    }

    public String getToday_growth_value() {
        return today_growth_value;
    }

    public void setToday_growth_value(String today_growth_value) {
        this.today_growth_value = today_growth_value;
    }
}
