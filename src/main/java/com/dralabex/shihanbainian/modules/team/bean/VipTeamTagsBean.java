package com.dralabex.shihanbainian.modules.team.bean;

/**
 * A team tag or filter entry. Tags use tag_id, title and count; the level filter uses level and name.
 */
public class VipTeamTagsBean {

    private String tag_id;
    private String title;
    private String count;
    private String level;
    private String name;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
