/*
 * Wraps a single AgreementItemBean in the dealer_agreement_pop field, exposed through one getter
 * and setter; it stays null until set.
 */
package com.dralabex.baselibrary.bean.firstpager;

import com.dralabex.commonbean.AgreementItemBean;

public class HomeMarkerPopupBean {

    private AgreementItemBean dealer_agreement_pop;

    public AgreementItemBean getDealer_agreement_pop() {
        return dealer_agreement_pop;
    }

    public void setDealer_agreement_pop(AgreementItemBean dealer_agreement_pop) {
        this.dealer_agreement_pop = dealer_agreement_pop;
    }


}
