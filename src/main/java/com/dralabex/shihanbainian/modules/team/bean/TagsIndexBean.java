/*
 * Groups three tag lists, sys_tags, fans_tags and all_tags, all of VipTeamTagsBean, with no logic
 * beyond storing and returning them.
 */
package com.dralabex.shihanbainian.modules.team.bean;

import java.util.List;

public class TagsIndexBean {
    private List<VipTeamTagsBean> sys_tags;
    private List<VipTeamTagsBean> fans_tags;
    /**
     * Each list is null until its setter runs and is returned as stored, not copied.
     */
    private List<VipTeamTagsBean> all_tags;

    public List<VipTeamTagsBean> getSys_tags() {
        return sys_tags;
    }

    public void setSys_tags(List<VipTeamTagsBean> sys_tags) {
        this.sys_tags = sys_tags;
    }

    public List<VipTeamTagsBean> getFans_tags() {
        return fans_tags;
    }

    public void setFans_tags(List<VipTeamTagsBean> fans_tags) {
        this.fans_tags = fans_tags;
    }

    public List<VipTeamTagsBean> getAll_tags() {
        return all_tags;
    }

    public void setAll_tags(List<VipTeamTagsBean> all_tags) {
        this.all_tags = all_tags;
    }
}
