package com.dralabex.commonbean;

import com.google.gson.annotations.SerializedName;

/**
 * An agreement the user has to sign (e.g. the dealer agreement): its name, H5 link and whether
 * it is signed.
 */
public class AgreementItemBean {

    private String agreement_name;
    private String agreement_url;

    public String getAgreement_name() {
        return agreement_name;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    @SerializedName("is_signed")
    private boolean signed;

    public boolean isSigned() {
        return signed;
    }
}
