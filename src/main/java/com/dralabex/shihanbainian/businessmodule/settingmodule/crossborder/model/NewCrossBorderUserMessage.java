/*
 * Cross-border person whose public fields take the server's snake_case JSON keys through
 * @SerializedName. Both adapters read realName, identityCardNumber and isDefault from it directly.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewCrossBorderUserMessage implements Serializable {
    @SerializedName("customs_clearance_id")
    public String customsClearanceId;

    @SerializedName("real_name")
    public String realName;

    @SerializedName("identity_card_number")
    public String identityCardNumber;

    /**
     * A primitive boolean, so an absent key leaves it false.
     */
    @SerializedName("is_default")
    public boolean isDefault;

    @SerializedName("address")
    public String address;
}
