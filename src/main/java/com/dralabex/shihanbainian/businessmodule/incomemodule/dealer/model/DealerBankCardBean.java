/*
 * Gson-mapped record of one dealer bank card. Each public field is bound to its JSON key by
 * @SerializedName, so Java names can differ from the keys on the wire. Being Serializable, a card
 * can be passed anywhere Java serialization is used.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a public String, so callers read and write values directly with no accessors or
 * checks.
 */
public class DealerBankCardBean implements Serializable {
    @SerializedName("bank_short_name")
    public String bankShortName;

    @SerializedName("real_name")
    public String realName;

    @SerializedName("bank_card")
    public String bankCard;

    @SerializedName("identity_card")
    public String identityCard;

    /**
     * Gson matches the key text exactly as written, so any change to this string leaves bankMoile
     * null on parse.
     */
    @SerializedName("bank_moile")
    public String bankMoile;

    /**
     * The status and is_default values are kept as Strings, so callers compare text rather than
     * test booleans.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("notice")
    public String notice;

    @SerializedName("is_default")
    public String isDefault;

    @SerializedName("bankcard_cert_id")
    public String bankcardCertId;

    @SerializedName("card")
    public String card;

    @SerializedName("bank_short")
    public String bankShort;

    @SerializedName("cardbg")
    public String cardBg;
}
