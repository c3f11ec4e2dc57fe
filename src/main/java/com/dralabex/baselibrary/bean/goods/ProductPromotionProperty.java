/*
 * Pairs two strings, an alias name and an attribute label, in a Serializable bean so it can be
 * stored or passed as a serialized object. Both fields are package-private and are reached through
 * getters and setters.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

public class ProductPromotionProperty implements Serializable {

    String alias_name;
    String attribute_label;

    public String getAttribute_label() {
        return attribute_label;
    }

    public void setAttribute_label(String attribute_label) {
        this.attribute_label = attribute_label;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }


}
