/*
 * Holds the complaint detail that the detail request returns, as plain fields with a getter and a
 * setter for each. The presenter keeps one instance as its latest loaded state and rebuilds every
 * list row from it. The type description, content, contact, images and videos feed the first row.
 * The supply list feeds the expandable row and the corner flags, and the progress list feeds the
 * last row. Timestamps and statuses stay strings, and nothing here parses or checks them.
 */
package com.dralabex.makermodule.ts.detail.bean.data;

import java.util.List;

public class ComplaintDetailBean {

    /**
     * Field names keep their snake_case spelling, and the accessors mirror them one to one, for
     * example getIssue_id for issue_id.
     */
    private String issue_id;
    private String issue_no;
    private String biz_type;
    private String auto_over_end_at;
    private String biz_type_desc;
    private String contact;
    private String complaint_issue_type;
    private String complaint_issue_type_desc;
    private String issue_status;
    private String submit_at;
    private String content;
    /**
     * The booleans default to false when they are never set.
     */
    private boolean can_continue_supply;
    private boolean has_evaluated;//是否评价
    private String current_issue_stage;//当前阶段
    /**
     * The presenter turns each image string into a LocalMedia path and lists these after the
     * videos; a null list and an empty list both yield no media.
     */
    private List<String> images;
    /**
     * Each video string becomes a LocalMedia with mime type video/mp4; a non-empty videos or
     * images list sets isHasImageOrVideo on the corner and supply rows.
     */
    private List<String> videos;
    /**
     * On every expand the presenter clears and refills each entry's mediaBeanList in place, so
     * these entry objects are mutated and are shared with the supply row.
     */
    private List<ComplaintDetailSupplyBean> supply_list;
    /**
     * Handed by reference to the progress row, which is only created when this list is non-null
     * and non-empty.
     */
    private List<ComplaintDetailProgressBean> progress_list;

    public boolean isHas_evaluated() {
        return has_evaluated;
    }

    public void setHas_evaluated(boolean has_evaluated) {
        this.has_evaluated = has_evaluated;
    }

    public String getCurrent_issue_stage() {
        return current_issue_stage;
    }

    public void setCurrent_issue_stage(String current_issue_stage) {
        this.current_issue_stage = current_issue_stage;
    }

    public String getAuto_over_end_at() {
        return auto_over_end_at;
    }

    public void setAuto_over_end_at(String auto_over_end_at) {
        this.auto_over_end_at = auto_over_end_at;
    }

    public String getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public String getIssue_no() {
        return issue_no;
    }

    public void setIssue_no(String issue_no) {
        this.issue_no = issue_no;
    }

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public String getBiz_type_desc() {
        return biz_type_desc;
    }

    public void setBiz_type_desc(String biz_type_desc) {
        this.biz_type_desc = biz_type_desc;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getComplaint_issue_type() {
        return complaint_issue_type;
    }

    public void setComplaint_issue_type(String complaint_issue_type) {
        this.complaint_issue_type = complaint_issue_type;
    }

    public String getComplaint_issue_type_desc() {
        return complaint_issue_type_desc;
    }

    public void setComplaint_issue_type_desc(String complaint_issue_type_desc) {
        this.complaint_issue_type_desc = complaint_issue_type_desc;
    }

    public String getIssue_status() {
        return issue_status;
    }

    public void setIssue_status(String issue_status) {
        this.issue_status = issue_status;
    }

    public String getSubmit_at() {
        return submit_at;
    }

    public void setSubmit_at(String submit_at) {
        this.submit_at = submit_at;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCan_continue_supply() {
        return can_continue_supply;
    }

    public void setCan_continue_supply(boolean can_continue_supply) {
        this.can_continue_supply = can_continue_supply;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }

    public List<ComplaintDetailSupplyBean> getSupply_list() {
        return supply_list;
    }

    public void setSupply_list(List<ComplaintDetailSupplyBean> supply_list) {
        this.supply_list = supply_list;
    }

    public List<ComplaintDetailProgressBean> getProgress_list() {
        return progress_list;
    }

    public void setProgress_list(List<ComplaintDetailProgressBean> progress_list) {
        this.progress_list = progress_list;
    }
}
