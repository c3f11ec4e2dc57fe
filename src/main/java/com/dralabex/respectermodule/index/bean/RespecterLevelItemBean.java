/*
 * Describes one level in the list that RespecterData.getLevel_list returns: its numbers, name,
 * images, colour and experience text, plus the benefits it grants as RespecterBenefitItemBean
 * entries. Each field sits behind a plain getter and setter with no checks.
 */
package com.dralabex.respectermodule.index.bean;

import java.util.List;

public class RespecterLevelItemBean {

    /**
     * level and customer_respecter_level are two separate int fields, each defaulting to 0;
     * nothing in this class relates them, so code comparing an entry with RespecterData's own
     * customer_respecter_level must choose which one it means.
     */
    private int level;
    private String level_name;
    private int customer_respecter_level;
    private String head_img;
    private String medal_img;
    private String head_bg;
    private String head_color;
    /**
     * The experience bound and its description are text, matching RespecterData's respecter_exp,
     * which is also a String.
     */
    private String end_exp;
    private String exp_desc;
    /**
     * The getter returns the stored list itself, or null if none was set.
     */
    private List<RespecterBenefitItemBean> benefit_list;


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getCustomer_respecter_level() {
        return customer_respecter_level;
    }

    public void setCustomer_respecter_level(int customer_respecter_level) {
        this.customer_respecter_level = customer_respecter_level;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getMedal_img() {
        return medal_img;
    }

    public void setMedal_img(String medal_img) {
        this.medal_img = medal_img;
    }

    public String getHead_bg() {
        return head_bg;
    }

    public void setHead_bg(String head_bg) {
        this.head_bg = head_bg;
    }

    public String getHead_color() {
        return head_color;
    }

    public void setHead_color(String head_color) {
        this.head_color = head_color;
    }

    public String getEnd_exp() {
        return end_exp;
    }

    public void setEnd_exp(String end_exp) {
        this.end_exp = end_exp;
    }

    public String getExp_desc() {
        return exp_desc;
    }

    public void setExp_desc(String exp_desc) {
        this.exp_desc = exp_desc;
    }

    public List<RespecterBenefitItemBean> getBenefit_list() {
        return benefit_list;
    }

    public void setBenefit_list(List<RespecterBenefitItemBean> benefit_list) {
        this.benefit_list = benefit_list;
    }

}
