/*
 * Every field is private and has no setter, so values only come in through whatever fills the
 * fields and are read through the getters below; all are text except the boolean flag.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.bean;

/**
 * One product of an equity package's detail popup. button_status: "1" and "2" usable, "3" used
 * (opens its order), "4" expired; button_text is the side button's label.
 */
public class EquityPopItemBean {
    private String product_id;
    private String package_id;
    private String order_no;
    private String title;
    private String image;
    private String price;
    private String end_at;
    private String button_text;
    /**
     * Kept as text, so the states are string values such as "3" and must be compared with equals,
     * not as numbers.
     */
    private String button_status;
    /**
     * The getter is named isIs_expire_soon because the boolean field keeps its is_ prefix.
     */
    private boolean is_expire_soon;

    public String getProduct_id() {
        return product_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getButton_status() {
        return button_status;
    }

    public boolean isIs_expire_soon() {
        return is_expire_soon;
    }
}
