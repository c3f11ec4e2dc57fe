package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean;

/**
 * One option of a member filter group: its id (sent when chosen) and its name.
 */
public class UserFilterChildBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
