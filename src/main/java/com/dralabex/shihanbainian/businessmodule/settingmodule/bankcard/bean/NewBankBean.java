/*
 * Holds the bank list response parsed by Gson as a list of bank entries, each of which supplies
 * its short name as the label shown in a picker view.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewBankBean implements Serializable {


    @SerializedName("banks")
    public List<BankItemBean> banks;

    public class BankItemBean implements Serializable, IPickerViewData {

        @SerializedName("code")
        public String code;
        @SerializedName("bank_id")
        public String bankId;
        @SerializedName("short_name")
        public String shortName;
        @SerializedName("full_name")
        public String fullName;

        @Override
        public String getPickerViewText() {
            // The picker label is the short name alone, so an entry with no short_name in the
            // response gets a null label.
            return shortName;
        }
    }
}
