/*
 * Gson-mapped summary of an available balance, the flags that gate withdrawal, tip texts and help
 * links. The balance is kept as a String.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.google.gson.annotations.SerializedName;

public class AccumulatedIncomeBean {
    @SerializedName("available_balance")
    public String availableBalance;

    /**
     * Boolean flags stay false when their keys are missing, so a partial response reads as not
     * certified and not enabled.
     */
    @SerializedName("is_bank_cert")
    public boolean isBankCert;

    @SerializedName("is_identity_cert")
    public boolean isIdentityCert;

    @SerializedName("wait_settlement_url")
    public String waitSettlementUrl;

    @SerializedName("withdraw_enable")
    public boolean withdrawEnable;

    @SerializedName("available_withdraw_tips")
    public String availableWithdrawTips;

    @SerializedName("bank_bind_tips")
    public String bankBindTips;

    @SerializedName("faq_url")
    public String faqUrl;

}
