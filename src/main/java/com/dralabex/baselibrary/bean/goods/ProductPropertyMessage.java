/*
 * Serializable pair of strings, sh_alias_name and sh_attribute_label, each behind a plain getter
 * and setter; PromotionProductMessage joins the alias names from a list of these into one
 * space-separated text.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

public class ProductPropertyMessage implements Serializable {
    private String sh_alias_name;
    private String sh_attribute_label;

    public String getSh_alias_name() {
        return sh_alias_name;
    }

    public void setSh_alias_name(String sh_alias_name) {
        this.sh_alias_name = sh_alias_name;
    }

    public String getSh_attribute_label() {
        return sh_attribute_label;
    }

    public void setSh_attribute_label(String sh_attribute_label) {
        this.sh_attribute_label = sh_attribute_label;
    }
}
