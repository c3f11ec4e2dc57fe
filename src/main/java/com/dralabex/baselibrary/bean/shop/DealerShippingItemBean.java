/*
 * One shipping option with a delivery id, a title and two flags, check_delivery and is_default,
 * stored as strings rather than booleans.
 */
package com.dralabex.baselibrary.bean.shop;

import java.io.Serializable;

public class DealerShippingItemBean implements Serializable {
    private String delivery_id;
    private String title;
    /**
     * Because these flags are strings, they need a text comparison, such as equals against the
     * expected code. An unset value is null, not false, and calling equals on it directly would
     * throw.
     */
    private String check_delivery;
    private String is_default;

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCheck_delivery() {
        return check_delivery;
    }

    public void setCheck_delivery(String check_delivery) {
        this.check_delivery = check_delivery;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
