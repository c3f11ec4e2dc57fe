/*
 * Holds one complaint record for a multi-type list adapter: an id, the submit time, a status code,
 * the status text, the content and the latest progress line. The values are read through getters.
 * getItemType hands itemType to the adapter, which picks the row layout by it.
 */
package com.dralabex.makermodule.ts.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One complaint record in the list: submit time, status and its text, content (HTML) and the
 * latest progress line. Item type 0 is a record.
 */
public class ComplaintItemBean implements MultiItemEntity {
    /**
     * No setter or constructor assigns this field, so it stays at Java's default of 0, the record
     * type.
     */
    private int itemType;
    private String issue_id;
    private String submit_at;
    private String issue_status;
    /**
     * The display text for the status comes separately from the code, and unlike the code it has
     * only a getter.
     */
    private String issue_status_desc;
    private String content;
    private String progress_sub_desc;

    public String getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public String getSubmit_at() {
        return submit_at;
    }

    public void setSubmit_at(String submit_at) {
        this.submit_at = submit_at;
    }

    public String getIssue_status() {
        return issue_status;
    }

    public void setIssue_status(String issue_status) {
        this.issue_status = issue_status;
    }

    public String getIssue_status_desc() {
        return issue_status_desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProgress_sub_desc() {
        return progress_sub_desc;
    }

    public void setProgress_sub_desc(String progress_sub_desc) {
        this.progress_sub_desc = progress_sub_desc;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
