package com.dralabex.respectermodule.growth_detailed.bean;

/**
 * One level column of the growth header: its name, its growth value and whether it is the
 * user's current level.
 */
public class GrowthLevelItemBean {
    /**
     * name : 荣耀1
     * val :
     * is_current : false
     */

    private String name;
    private String val;
    private boolean is_current;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public boolean isIs_current() {
        return is_current;
    }

}
