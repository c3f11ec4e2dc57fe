/*
 * Serializable, so instances can be put into an Intent or Bundle. The picker lists and submits
 * only the name; the code is carried along but is not read by the card form.
 */
package com.dralabex.shihanbainian.modules.cash.bean;

import java.io.Serializable;

/**
 * One bank the user can pick for a withdrawal card.
 */
public class BankMessage implements Serializable {
    private String sh_bank_code;
    private String sh_bank_name;

    public String getSh_bank_code() {
        return sh_bank_code;
    }

    public void setSh_bank_code(String sh_bank_code) {
        this.sh_bank_code = sh_bank_code;
    }

    public String getSh_bank_name() {
        return sh_bank_name;
    }

    public void setSh_bank_name(String sh_bank_name) {
        this.sh_bank_name = sh_bank_name;
    }
}
