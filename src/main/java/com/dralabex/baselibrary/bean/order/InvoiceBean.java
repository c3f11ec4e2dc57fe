/*
 * Serializable set of invoice details held as ten strings, each with a plain getter and setter and
 * no validation, formatting or cross-field checks.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class InvoiceBean implements Serializable {
    /**
     * The three type fields are free text; this class never checks them against allowed values or
     * ties other fields to them, so callers decide which of the remaining fields must be filled.
     */
    private String name_type;
    private String vat_type;
    private String type;
    private String name;
    /**
     * Email, phone and bank number are stored exactly as given, with no format check here.
     */
    private String email;
    private String duty_paragraph;
    private String address;
    private String tel;
    private String bank_name;
    /**
     * The bank number stays a string, which keeps leading zeros that a numeric type would drop.
     */
    private String bank_number;

    public String getName_type() {
        return name_type;
    }

    public void setName_type(String name_type) {
        this.name_type = name_type;
    }

    public String getVat_type() {
        return vat_type;
    }

    public void setVat_type(String vat_type) {
        this.vat_type = vat_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDuty_paragraph() {
        return duty_paragraph;
    }

    public void setDuty_paragraph(String duty_paragraph) {
        this.duty_paragraph = duty_paragraph;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }
}
