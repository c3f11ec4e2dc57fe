/*
 * Holds a note's name and description with its tag list, using the same VipTeamTagsBean type that
 * TeamTagsManagerAdapter binds.
 */
package com.dralabex.shihanbainian.modules.team.bean;

import java.util.List;

public class NoteInfoBean {
    private String note_name;
    private String note_desc;
    /**
     * Returned as stored, so callers share the same list.
     */
    private List<VipTeamTagsBean> tags;

    public String getNote_name() {
        return note_name;
    }

    public void setNote_name(String note_name) {
        this.note_name = note_name;
    }

    public String getNote_desc() {
        return note_desc;
    }

    public void setNote_desc(String note_desc) {
        this.note_desc = note_desc;
    }

    public List<VipTeamTagsBean> getTags() {
        return tags;
    }

    public void setTags(List<VipTeamTagsBean> tags) {
        this.tags = tags;
    }
}
