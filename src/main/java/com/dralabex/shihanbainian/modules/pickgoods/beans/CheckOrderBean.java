/*
 * Holds the order-check reply, which Gson fills from the to_purchase flag and the error_tips text.
 */
package com.dralabex.shihanbainian.modules.pickgoods.beans;

import com.google.gson.annotations.SerializedName;

public class CheckOrderBean {


    @SerializedName("to_purchase")
    public boolean toPurchase;
    @SerializedName("error_tips")
    public String errorTips;


}
