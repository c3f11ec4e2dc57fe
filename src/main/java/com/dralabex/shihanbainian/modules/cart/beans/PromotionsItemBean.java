/*
 * Gson model of a promotion activity's id, name and label name.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

public class PromotionsItemBean {


    @SerializedName("activity_id")
    public String activityId;
    @SerializedName("activity_name")
    public String activityName;


    /**
     * Has no annotation and stays false unless the JSON has a key of this exact name.
     */
    public boolean isSameToLast;

    @SerializedName("label_name")
    public String labelName;
}
