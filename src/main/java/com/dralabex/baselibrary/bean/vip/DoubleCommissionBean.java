/*
 * Holds one block of double-commission data: rule text, an activity image, a countdown value kept
 * as a string, a flag for whether more entries exist, and a list of ProductBean entries. It has no
 * logic; each getter returns the stored value, which reads null (or false for the flag) until set.
 */
package com.dralabex.baselibrary.bean.vip;

import com.dralabex.baselibrary.bean.goods.ProductBean;

import java.util.List;

public class DoubleCommissionBean {

    private String sh_rule;
    private String sh_activity_image;
    private String sh_count_down;
    private boolean sh_has_more;
    /**
     * The list reference is stored and returned as given, with no copy, so changes made through
     * either end are visible to the other.
     */
    private List<ProductBean> sh_product_info;

    public String getSh_rule() {
        return sh_rule;
    }

    public void setSh_rule(String sh_rule) {
        this.sh_rule = sh_rule;
    }

    public String getSh_activity_image() {
        return sh_activity_image;
    }

    public void setSh_activity_image(String sh_activity_image) {
        this.sh_activity_image = sh_activity_image;
    }

    public String getSh_count_down() {
        return sh_count_down;
    }

    public void setSh_count_down(String sh_count_down) {
        this.sh_count_down = sh_count_down;
    }

    public boolean isSh_has_more() {
        return sh_has_more;
    }

    public void setSh_has_more(boolean sh_has_more) {
        this.sh_has_more = sh_has_more;
    }

    public List<ProductBean> getSh_product_info() {
        return sh_product_info;
    }

    public void setSh_product_info(List<ProductBean> sh_product_info) {
        this.sh_product_info = sh_product_info;
    }


}
