/*
 * Public-field holder mapped to JSON keys by Gson's SerializedName. UploadIDsPresenter.new_ocr
 * gets it as the data of a successful reply and passes it to the view unchanged.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean;

import com.google.gson.annotations.SerializedName;

public class OcrBean {
    @SerializedName("real_name")
    public String realName;

    @SerializedName("identity_card_number")
    public String identityCardNumber;

    @SerializedName("front_image")
    public String frontImage;

    @SerializedName("back_image")
    public String backImage;
}
