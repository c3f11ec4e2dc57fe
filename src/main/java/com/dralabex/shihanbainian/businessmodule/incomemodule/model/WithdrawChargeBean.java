/*
 * Holds the withdraw quote figures that ApplyWithdrawDialog displays, namely the amount, fee,
 * total, description and mobile, as Gson-annotated public strings. It also keeps account info and
 * a need_rein boolean as private fields with accessors. Those private fields have no
 * @SerializedName, so any binding uses their exact field names.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawChargeBean {

    @SerializedName("withdraw_amount")
    public String withdrawAmount;                       //提现金额
    @SerializedName("withdraw_charge_amount")
    public String withdrawChargeAmount;                 //提现手续费
    @SerializedName("total_amount")
    public String totalAmount;                          //总收益
    @SerializedName("withdraw_desc")
    public String withdrawDesc;                         //提现说明
    /**
     * ApplyWithdrawDialog shows the last four characters of this value and passes it to every
     * listener callback, so it must be non-null and at least four characters long before the code
     * page opens.
     */
    @SerializedName("mobile")
    public String mobile;                               //用户手机号

    /**
     * This stays null until it is set, and nothing in this class creates it.
     */
    private WithdrawAcctInfoBean acct_info;
    private boolean need_rein;

    public WithdrawAcctInfoBean getAcct_info() {
        return acct_info;
    }

    public void setAcct_info(WithdrawAcctInfoBean acct_info) {
        this.acct_info = acct_info;
    }

    public boolean isNeed_rein() {
        return need_rein;
    }

    public void setNeed_rein(boolean need_rein) {
        this.need_rein = need_rein;
    }

    /**
     * WithdrawAcctInfoBean is static, so it can exist without a WithdrawChargeBean, and all four
     * of its values are strings.
     */
    public static class WithdrawAcctInfoBean {

        private String sub_acct_no;
        private String third_platform_code;
        private String third_user_id;
        private String pop_tips; // 弹框描述

        public String getSub_acct_no() {
            return sub_acct_no;
        }

        public void setSub_acct_no(String sub_acct_no) {
            this.sub_acct_no = sub_acct_no;
        }

        public String getThird_platform_code() {
            return third_platform_code;
        }

        public void setThird_platform_code(String third_platform_code) {
            this.third_platform_code = third_platform_code;
        }

        public String getThird_user_id() {
            return third_user_id;
        }

        public void setThird_user_id(String third_user_id) {
            this.third_user_id = third_user_id;
        }

        /**
         * The getter turns each literal backslash-n pair into a real line break and writes the
         * result back into the field, so the first read changes the stored value. For example, the
         * four characters a, backslash, n, b become a, a newline and b.
         */
        public String getPop_tips() {
            if (pop_tips != null) {
                pop_tips = pop_tips.replace("\\n","\n");
            }
            return pop_tips;
        }

        public void setPop_tips(String pop_tips) {
            this.pop_tips = pop_tips;
        }
    }
}
