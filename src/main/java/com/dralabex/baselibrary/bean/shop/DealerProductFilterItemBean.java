/*
 * Holds one filter entry made of a display name and a special_product_type value. Both are Strings
 * that are set and read without checks.
 */
package com.dralabex.baselibrary.bean.shop;

public class DealerProductFilterItemBean {

    private String name;
    /**
     * Kept as text, so it is compared by string equality rather than as a number.
     */
    private String special_product_type;

    public String getSpecial_product_type() {
        return special_product_type;
    }

    public void setSpecial_product_type(String special_product_type) {
        this.special_product_type = special_product_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
