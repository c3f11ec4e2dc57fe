/*
 * Carries the bank list payload in data, which stays null until set.
 */
package com.dralabex.shihanbainian.modules.cash.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply of the bank list request.
 */
public class BankBean extends BaseBean {
    private BankData data;

    public BankData getData() {
        return data;
    }

    public void setData(BankData data) {
        this.data = data;
    }
}
