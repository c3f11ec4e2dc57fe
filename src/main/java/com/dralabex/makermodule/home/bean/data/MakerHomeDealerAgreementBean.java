/*
 * Plain holder for the agreement's name, its URL and whether it has been signed, with one getter
 * and one setter per field and no logic.
 */
package com.dralabex.makermodule.home.bean.data;

/**
 * 经销商协议
 */

public class MakerHomeDealerAgreementBean {

    /**
     * agreement_name : 经销商协议
     * agreement_url : 协议链接
     * is_signed : 否已签
     */

    private String agreement_name;
    private String agreement_url;
    /**
     * A primitive boolean, so it reads as false whenever it has not been set.
     */
    private boolean signed;

    public String getAgreement_name() {
        return agreement_name;
    }

    public void setAgreement_name(String agreement_name) {
        this.agreement_name = agreement_name;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }
}
