/*
 * Holds one entry of a complaint's progress list as five string fields with plain getters and
 * setters. The presenter passes the whole list into the progress row by reference and unchanged.
 * Entries are therefore never copied or reordered there, and later changes to the list show up in
 * that row.
 */
package com.dralabex.makermodule.ts.detail.bean.data;

public class ComplaintDetailProgressBean {

    private String content;
    private String issue_progress_status;
    private String issue_progress_status_desc;
    private String progress_sub_desc;
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    private String submit_at;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIssue_progress_status() {
        return issue_progress_status;
    }

    public void setIssue_progress_status(String issue_progress_status) {
        this.issue_progress_status = issue_progress_status;
    }

    public String getIssue_progress_status_desc() {
        return issue_progress_status_desc;
    }

    public void setIssue_progress_status_desc(String issue_progress_status_desc) {
        this.issue_progress_status_desc = issue_progress_status_desc;
    }

    public String getProgress_sub_desc() {
        return progress_sub_desc;
    }

    public void setProgress_sub_desc(String progress_sub_desc) {
        this.progress_sub_desc = progress_sub_desc;
    }

    public String getSubmit_at() {
        return submit_at;
    }

    public void setSubmit_at(String submit_at) {
        this.submit_at = submit_at;
    }
}
