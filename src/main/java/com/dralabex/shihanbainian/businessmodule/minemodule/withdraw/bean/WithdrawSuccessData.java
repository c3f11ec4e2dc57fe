/*
 * Holds a single message string, sh_message, exposed through a plain getter and setter.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.bean;

public class WithdrawSuccessData {

    private String sh_message;

    public String getSh_message() {
        return sh_message;
    }

    public void setSh_message(String sh_message) {
        this.sh_message = sh_message;
    }
}
