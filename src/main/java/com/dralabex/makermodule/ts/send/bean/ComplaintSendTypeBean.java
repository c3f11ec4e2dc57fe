/*
 * One complaint category from the type-list request: its code, matched against the tag adapter's
 * selection string, and its display name.
 */
package com.dralabex.makermodule.ts.send.bean;

public class ComplaintSendTypeBean {

    private String complaint_issue_type;
    private String issue_type_name;

    public String getComplaint_issue_type() {
        return complaint_issue_type;
    }

    public void setComplaint_issue_type(String complaint_issue_type) {
        this.complaint_issue_type = complaint_issue_type;
    }

    public String getIssue_type_name() {
        return issue_type_name;
    }

    public void setIssue_type_name(String issue_type_name) {
        this.issue_type_name = issue_type_name;
    }
}
