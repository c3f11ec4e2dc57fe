package com.dralabex.shihanbainian.modules.cash.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply of the card info request: the bound card (null or without a number when none is bound).
 */
public class BankCardBean extends BaseBean {
    private BankCardData data;

    public BankCardData getData() {
        return data;
    }

    public void setData(BankCardData data) {
        this.data = data;
    }
}
