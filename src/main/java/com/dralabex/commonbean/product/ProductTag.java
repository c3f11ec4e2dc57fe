package com.dralabex.commonbean.product;

/**
 * A product tag: type ("3" reduction, "4" gift, ...) and text.
 */
public class ProductTag {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
