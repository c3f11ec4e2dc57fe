/*
 * Holds one commodity activity's schedule and display strings: start, end, current and sub times,
 * a price, a type, a left title and texts for the waiting, ongoing and over states. Every value,
 * including the times, is a String, so any countdown or comparison must parse it, and nothing here
 * does. Each field has one getter and one setter with no checks, and all start as null.
 */
package com.dralabex.baselibrary.bean.goods;

public class CommodityActivityMessage {
    /**
     * Package access lets classes in this package read and write these fields without the
     * accessors. The declaration order (end before start) has no effect.
     */
    String end_at;
    String start_at;
    String price;
    String left_title;
    String waiting;
    String ongoing;
    String type;
    String waiting_gt;
    String ongoing_gt;
    String over;
    String current_time;
    String sub_time;

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Unlike the other accessors, left_title is reached through the camelCase getLeftTitle and
     * setLeftTitle, while the field keeps its snake_case name.
     */
    public String getLeftTitle() {
        return left_title;
    }

    public void setLeftTitle(String left_title) {
        this.left_title = left_title;
    }

    public String getWaiting() {
        return waiting;
    }

    public void setWaiting(String waiting) {
        this.waiting = waiting;
    }

    public String getOngoing() {
        return ongoing;
    }

    public void setOngoing(String ongoing) {
        this.ongoing = ongoing;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWaiting_gt() {
        return waiting_gt;
    }

    public void setWaiting_gt(String waiting_gt) {
        this.waiting_gt = waiting_gt;
    }

    public String getOngoing_gt() {
        return ongoing_gt;
    }

    public void setOngoing_gt(String ongoing_gt) {
        this.ongoing_gt = ongoing_gt;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getSub_time() {
        return sub_time;
    }

    public void setSub_time(String sub_time) {
        this.sub_time = sub_time;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }
}
