package com.dralabex.makermodule.work.nadd.bean;

/**
 * One tab of the today-new page: its type (sent back as the list filter), its title and how many
 * entries it holds.
 */
public class VipTodayNewClassBean {
    private String type;
    private String title;
    private String count;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    /**
     * The count as the tab label shows it; a missing count shows as 0.
     */
    public String getCountStr() {
        return count != null ? count : "0";
    }
}
