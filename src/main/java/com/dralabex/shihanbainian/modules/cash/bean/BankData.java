/*
 * Wraps a single BankMessage list under sh_bank. Unlike BankCardData, it is not Serializable.
 */
package com.dralabex.shihanbainian.modules.cash.bean;

import java.util.List;

public class BankData {


    List<BankMessage> sh_bank ;

    public List<BankMessage> getSh_bank() {
        return sh_bank;
    }

    public void setSh_bank(List<BankMessage> sh_bank) {
        this.sh_bank = sh_bank;
    }


}
