/*
 * Extends CommonBaseBean with a single ConfirmOrderData payload that holds the order confirmation
 * details.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.common.bean.base.CommonBaseBean;

public class ConfirmOrderBean extends CommonBaseBean {
    ConfirmOrderData data;

    public ConfirmOrderData getData() {
        return data;
    }

    public void setData(ConfirmOrderData data) {
        this.data = data;
    }
}
