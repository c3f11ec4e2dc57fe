/*
 * Describes one benefit entry as mutable fields whose accessors keep the underscore names, such as
 * getBenefit_name and isShow_benefit; RespecterLevelItemBean holds a list of these in
 * benefit_list.
 */
package com.dralabex.respectermodule.index.bean;

public class RespecterBenefitItemBean {
    private String id;
    private String benefit_name;
    /**
     * Both flags are primitive booleans, so an instance that never has them set reports false for
     * showing and for clicking.
     */
    private boolean show_benefit;
    private boolean can_click;
    private String benefit_img;
    private String tag;
    /**
     * These are two separate link fields: the setters store each one on its own, and nothing here
     * falls back from one to the other, so either may stay null.
     */
    private String jump_url;
    private String equity_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBenefit_name() {
        return benefit_name;
    }

    public void setBenefit_name(String benefit_name) {
        this.benefit_name = benefit_name;
    }

    public boolean isShow_benefit() {
        return show_benefit;
    }

    public void setShow_benefit(boolean show_benefit) {
        this.show_benefit = show_benefit;
    }

    public boolean isCan_click() {
        return can_click;
    }

    public void setCan_click(boolean can_click) {
        this.can_click = can_click;
    }

    public String getBenefit_img() {
        return benefit_img;
    }

    public void setBenefit_img(String benefit_img) {
        this.benefit_img = benefit_img;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getEquity_url() {
        return equity_url;
    }

    public void setEquity_url(String equity_url) {
        this.equity_url = equity_url;
    }
}
