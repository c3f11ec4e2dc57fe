/*
 * Gson-mapped data for a withdrawal request: balance, minimum amount, the chosen bank card and a
 * link.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.google.gson.annotations.SerializedName;

public class ApplyWithdrawBean {
    @SerializedName("book_id")
    public String bookId;
    @SerializedName("url")
    public String url;
    @SerializedName("available_balance")
    public String availableBalance;
    @SerializedName("bankcard_cert_id")
    public String bankcardCertId;
    @SerializedName("bank_card")
    public String bankCard;
    @SerializedName("bank_short_name")
    public String bankShortName;
    /**
     * Amounts arrive as Strings, so any numeric comparison needs parsing first.
     */
    @SerializedName("min_amount")
    public String minAmount;
}
