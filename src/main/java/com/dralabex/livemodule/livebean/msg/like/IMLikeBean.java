package com.dralabex.livemodule.livebean.msg.like;

/**
 * Payload of the "refresh_stat" room message sent on a like.
 */
public class IMLikeBean {
    private String customer_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
