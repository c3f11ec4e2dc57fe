/*
 * Public-field holder for four strings. Gson's SerializedName ties each field to a snake_case JSON
 * key, so the Java name and the key differ.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean;

import com.google.gson.annotations.SerializedName;

public class CustomerOcrBean {
    @SerializedName("real_name")
    public String realName;

    @SerializedName("identity_card_number")
    public String identityCardNumber;

    @SerializedName("front_info")
    public String frontInfo;

    @SerializedName("back_info")
    public String backInfo;
}
