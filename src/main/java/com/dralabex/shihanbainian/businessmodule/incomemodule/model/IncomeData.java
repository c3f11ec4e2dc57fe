/*
 * Flat holder of profit figures, all kept as Strings. It holds the overall, settled and pending
 * totals, seven per-category amounts, a rate for each of those categories, and a team-leader
 * manager switch. Every field is private, so callers go through the get/set pairs. No value is
 * parsed or checked, so formatting and numeric meaning come from whatever set them.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

public class IncomeData{
    /**
     * The three totals. Nothing here ties them together, so settled plus pending is never checked
     * against the total.
     */
    private String sh_total_profits;
    private String sh_settled_profits;
    private String sh_wait_settle_profits;
    /**
     * Seven category amounts, from product to coach. Each has a rate field below with the same
     * stem plus _rate.
     */
    private String sh_product_profits;
    private String sh_gift_profits;
    private String sh_sale_profits;
    private String sh_extend_profits;
    private String sh_platform_profits;
    private String sh_achievement_profits;
    private String sh_coach_profits;
    /**
     * Rates follow the same order as the amounts above; for example, sh_gift_profits pairs with
     * sh_gift_profits_rate. They are text, so a caller doing arithmetic must parse them and handle
     * null.
     */
    private String sh_product_profits_rate;
    private String sh_gift_profits_rate;
    private String sh_sale_profits_rate;
    private String sh_extend_profits_rate;
    private String sh_platform_profits_rate;
    private String sh_achievement_profits_rate;
    private String sh_coach_profits_rate;
    /**
     * Kept as a String, not a boolean, so callers compare its text.
     */
    private String sh_team_leader_manager_switch;

    /**
     * Returns null when the switch was never set.
     */
    public String getSh_team_leader_manager_switch() {
        return sh_team_leader_manager_switch;
    }

    public void setSh_team_leader_manager_switch(String sh_team_leader_manager_switch) {
        this.sh_team_leader_manager_switch = sh_team_leader_manager_switch;
    }



    /**
     * The accessors below are plain pass-throughs in field order. Setters accept null and any
     * text.
     */
    public String getSh_total_profits() {
        return sh_total_profits;
    }

    public void setSh_total_profits(String sh_total_profits) {
        this.sh_total_profits = sh_total_profits;
    }

    public String getSh_settled_profits() {
        return sh_settled_profits;
    }

    public void setSh_settled_profits(String sh_settled_profits) {
        this.sh_settled_profits = sh_settled_profits;
    }

    public String getSh_wait_settle_profits() {
        return sh_wait_settle_profits;
    }

    public void setSh_wait_settle_profits(String sh_wait_settle_profits) {
        this.sh_wait_settle_profits = sh_wait_settle_profits;
    }

    public String getSh_product_profits() {
        return sh_product_profits;
    }

    public void setSh_product_profits(String sh_product_profits) {
        this.sh_product_profits = sh_product_profits;
    }

    public String getSh_gift_profits() {
        return sh_gift_profits;
    }

    public void setSh_gift_profits(String sh_gift_profits) {
        this.sh_gift_profits = sh_gift_profits;
    }

    public String getSh_sale_profits() {
        return sh_sale_profits;
    }

    public void setSh_sale_profits(String sh_sale_profits) {
        this.sh_sale_profits = sh_sale_profits;
    }

    public String getSh_extend_profits() {
        return sh_extend_profits;
    }

    public void setSh_extend_profits(String sh_extend_profits) {
        this.sh_extend_profits = sh_extend_profits;
    }

    public String getSh_platform_profits() {
        return sh_platform_profits;
    }

    public void setSh_platform_profits(String sh_platform_profits) {
        this.sh_platform_profits = sh_platform_profits;
    }

    public String getSh_achievement_profits() {
        return sh_achievement_profits;
    }

    public void setSh_achievement_profits(String sh_achievement_profits) {
        this.sh_achievement_profits = sh_achievement_profits;
    }

    public String getSh_coach_profits() {
        return sh_coach_profits;
    }

    public void setSh_coach_profits(String sh_coach_profits) {
        this.sh_coach_profits = sh_coach_profits;
    }

    /**
     * Rate accessors start here and match the amount accessors above one for one.
     */
    public String getSh_product_profits_rate() {
        return sh_product_profits_rate;
    }

    public void setSh_product_profits_rate(String sh_product_profits_rate) {
        this.sh_product_profits_rate = sh_product_profits_rate;
    }

    public String getSh_gift_profits_rate() {
        return sh_gift_profits_rate;
    }

    public void setSh_gift_profits_rate(String sh_gift_profits_rate) {
        this.sh_gift_profits_rate = sh_gift_profits_rate;
    }

    public String getSh_sale_profits_rate() {
        return sh_sale_profits_rate;
    }

    public void setSh_sale_profits_rate(String sh_sale_profits_rate) {
        this.sh_sale_profits_rate = sh_sale_profits_rate;
    }

    public String getSh_extend_profits_rate() {
        return sh_extend_profits_rate;
    }

    public void setSh_extend_profits_rate(String sh_extend_profits_rate) {
        this.sh_extend_profits_rate = sh_extend_profits_rate;
    }

    public String getSh_platform_profits_rate() {
        return sh_platform_profits_rate;
    }

    public void setSh_platform_profits_rate(String sh_platform_profits_rate) {
        this.sh_platform_profits_rate = sh_platform_profits_rate;
    }

    public String getSh_achievement_profits_rate() {
        return sh_achievement_profits_rate;
    }

    public void setSh_achievement_profits_rate(String sh_achievement_profits_rate) {
        this.sh_achievement_profits_rate = sh_achievement_profits_rate;
    }

    /**
     * Coach rate closes the list. Each category needs an amount field, a rate field and an
     * accessor pair for each.
     */
    public String getSh_coach_profits_rate() {
        return sh_coach_profits_rate;
    }

    public void setSh_coach_profits_rate(String sh_coach_profits_rate) {
        this.sh_coach_profits_rate = sh_coach_profits_rate;
    }
}
