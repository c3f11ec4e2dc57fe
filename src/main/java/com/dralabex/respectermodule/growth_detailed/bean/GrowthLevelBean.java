/*
 * Maps a response object with the fixed keys v1 to v5, each holding a level's name and value, into
 * five separate fields instead of a list.
 */
package com.dralabex.respectermodule.growth_detailed.bean;

public class GrowthLevelBean {
    /**
     * v1 : {"name":"荣耀1","val":""}
     * v2 : {"name":"荣耀2","val":""}
     * v3 : {"name":"荣耀3","val":""}
     * v4 : {"name":"荣耀4","val":""}
     * v5 : {"name":"荣耀5","val":""}
     */

    private GrowthLevelItemBean v1;
    private GrowthLevelItemBean v2;
    private GrowthLevelItemBean v3;
    private GrowthLevelItemBean v4;
    private GrowthLevelItemBean v5;

    public GrowthLevelItemBean getV1() {
        return v1;
    }

    public void setV1(GrowthLevelItemBean v1) {
        this.v1 = v1;
    }

    public GrowthLevelItemBean getV2() {
        return v2;
    }

    public void setV2(GrowthLevelItemBean v2) {
        this.v2 = v2;
    }

    public GrowthLevelItemBean getV3() {
        return v3;
    }

    public void setV3(GrowthLevelItemBean v3) {
        this.v3 = v3;
    }

    public GrowthLevelItemBean getV4() {
        return v4;
    }

    public void setV4(GrowthLevelItemBean v4) {
        this.v4 = v4;
    }

    public GrowthLevelItemBean getV5() {
        return v5;
    }

    public void setV5(GrowthLevelItemBean v5) {
        this.v5 = v5;
    }
}
