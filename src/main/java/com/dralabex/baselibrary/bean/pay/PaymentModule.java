/*
 * One selectable payment method, of the kind listed in PaymentInfoBean.DataBean's payment_module.
 * It holds two identifiers, a name, a description and a logo, all strings with plain accessors and
 * no validation.
 */
package com.dralabex.baselibrary.bean.pay;

import java.io.Serializable;

public class PaymentModule implements Serializable {
    /**
     * id and payment_id are two separate identifiers. Nothing here links or compares them, so
     * callers must use the one their lookup expects.
     */
    private String id;
    private String payment_id;
    private String name;
    private String description;
    private String logo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
