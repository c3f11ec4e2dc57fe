/*
 * Gson fills customer_id from the same-named JSON key of a message payload.
 */
package com.dralabex.livemodule.livebean.msg.shutup;

import com.google.gson.annotations.SerializedName;

public class IMShutUpBean {
    @SerializedName("customer_id")
    public String customer_id;
}
