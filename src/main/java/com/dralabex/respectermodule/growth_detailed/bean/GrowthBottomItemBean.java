/*
 * Holds one growth change record as the server sends it. All three values are plain strings that
 * the list adapter shows unchanged, so no number or date parsing happens here.
 */
package com.dralabex.respectermodule.growth_detailed.bean;

public class GrowthBottomItemBean {
    private String change_exp;
    private String change_source;
    private String create_at;

    public String getChange_exp() {
        return change_exp;
    }

    public void setChange_exp(String change_exp) {
        this.change_exp = change_exp;
    }

    public String getChange_source() {
        return change_source;
    }

    public void setChange_source(String change_source) {
        this.change_source = change_source;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }
}
