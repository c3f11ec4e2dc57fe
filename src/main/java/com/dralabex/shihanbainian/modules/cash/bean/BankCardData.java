/*
 * Carries the bank-card details: a URL, a status, withdrawal text and rules, the bank code and
 * name, the card and identity numbers, the real name, the bank mobile number, an id, and a list of
 * BankMessage entries. All data fields are package-private, so classes in this package can read
 * them without the accessors. The accessors copy values with no checks, and any field never set
 * stays null.
 */
package com.dralabex.shihanbainian.modules.cash.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an instance go into an Intent extra or a Bundle. Writing it succeeds only if
 * every non-transient field, including each BankMessage in the list, is serializable too.
 */
public class BankCardData implements Serializable{

    String sh_url;
    /**
     * Kept as a String, so a status check must compare text; no allowed values are defined here.
     */
    String sh_status;
    String sh_withdraw_content;
    String sh_withdraw_rule;

    public String getSh_url() {
        return sh_url;
    }

    public void setSh_url(String sh_url) {
        this.sh_url = sh_url;
    }

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
    }

    public String getSh_withdraw_content() {
        return sh_withdraw_content;
    }

    public void setSh_withdraw_content(String sh_withdraw_content) {
        this.sh_withdraw_content = sh_withdraw_content;
    }

    public String getSh_withdraw_rule() {
        return sh_withdraw_rule;
    }

    public void setSh_withdraw_rule(String sh_withdraw_rule) {
        this.sh_withdraw_rule = sh_withdraw_rule;
    }

    /**
     * Bank and owner details are plain strings, with no format checks on the card, identity or
     * mobile numbers.
     */
    String sh_bank_code;
    String sh_bank_name;
    String sh_card_number;
    String sh_id_number;
    String sh_real_name;
    String sh_bank_mobile;
    String sh_id;
    /**
     * Serialized together with this object, so any BankMessage placed here must also be
     * serializable or writing fails.
     */
    List<BankMessage> sh_bank_list ;

    public String getSh_id() {
        return sh_id;
    }

    public void setSh_id(String sh_id) {
        this.sh_id = sh_id;
    }

    public String getSh_bank_mobile() {
        return sh_bank_mobile;
    }

    public void setSh_bank_mobile(String sh_bank_mobile) {
        this.sh_bank_mobile = sh_bank_mobile;
    }

    public String getSh_real_name() {
        return sh_real_name;
    }

    public void setSh_real_name(String sh_real_name) {
        this.sh_real_name = sh_real_name;
    }

    public String getSh_id_number() {
        return sh_id_number;
    }

    public void setSh_id_number(String sh_id_number) {
        this.sh_id_number = sh_id_number;
    }

    public String getSh_card_number() {
        return sh_card_number;
    }

    public void setSh_card_number(String sh_card_number) {
        this.sh_card_number = sh_card_number;
    }

    public String getSh_bank_name() {
        return sh_bank_name;
    }

    public void setSh_bank_name(String sh_bank_name) {
        this.sh_bank_name = sh_bank_name;
    }

    public String getSh_bank_code() {
        return sh_bank_code;
    }

    public void setSh_bank_code(String sh_bank_code) {
        this.sh_bank_code = sh_bank_code;
    }

    public List<BankMessage> getSh_bank_list() {
        return sh_bank_list;
    }

    public void setSh_bank_list(List<BankMessage> sh_bank_list) {
        this.sh_bank_list = sh_bank_list;
    }

}
