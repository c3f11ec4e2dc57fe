/*
 * Gson-mapped holder for an account holder's name and ID number, plus the list of banks offered.
 * Each BankBean entry can feed a picker wheel directly by supplying its label through
 * getPickerViewText.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerBankCardMoreBean implements Serializable {
    @SerializedName("real_name")
    public String realName;
    @SerializedName("id_no")
    public String idNo;
    @SerializedName("bank_list")
    public List<BankBean> bankList;
    /**
     * Non-static inner class. Each entry carries a cert id, a full name, a short name and a card
     * background.
     */
    public class BankBean implements Serializable, IPickerViewData {
        @SerializedName("bankcard_cert_id")
        public String bankcardCertId;
        @SerializedName("full_name")
        public String fullName;
        @SerializedName("short_name")
        public String shortName;
        @SerializedName("cardbg")
        public String cardBg;

        @Override
        public String getPickerViewText() {
            return shortName;
        }
    }
}
