/*
 * Maps the bank card settings response into three Serializable groups filled by Gson: the
 * withdrawal contract with its signed state, the bound bank card, and withdrawal rules. The leaf
 * fields are public strings plus one boolean, each filled from the JSON key in its annotation, so
 * callers read them directly once parsing is done.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewBankCardBean implements Serializable {

    @SerializedName("withdraw_contract")
    public WithdrawContractBean withdrawContract;
    @SerializedName("bankcard")
    public BankcardBean bankcard;
    @SerializedName("withdraw")
    public WithdrawBean withdraw;

    public static class WithdrawContractBean implements Serializable {
        @SerializedName("rule_url")
        public String ruleUrl;
        /**
         * Left at false when the response has no is_signed key.
         */
        @SerializedName("is_signed")
        public boolean isSigned;
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String desc;
    }

    public static class BankcardBean implements Serializable {
        /**
         * These keys bank_code, bankcard_number, bank_mobile and bankcard_certification_id use the
         * same names as the JSON keys that bankManage in BankCardManagePresenter sends.
         */
        @SerializedName("bank_code")
        public String bankCode;
        @SerializedName("bankcard_number")
        public String bankcardNumber;
        @SerializedName("bankcard_status")
        public String bankcardStatus;
        @SerializedName("bank_mobile")
        public String bankMobile;
        @SerializedName("bank_name")
        public String bankName;
        @SerializedName("bankcard_certification_id")
        public String bankcardCertificationId;
    }

    /**
     * Shares the desc and rule_url keys with WithdrawContractBean but has no title or signed
     * state.
     */
    public static class WithdrawBean implements Serializable {
        @SerializedName("desc")
        public String desc;
        @SerializedName("rule_url")
        public String ruleUrl;
    }

}
