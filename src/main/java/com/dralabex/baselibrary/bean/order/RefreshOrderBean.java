/*
 * Wraps a RefreshOrderData in the package-private data field, alongside the fields CommonBaseBean
 * declares.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.common.bean.base.CommonBaseBean;

public class RefreshOrderBean extends CommonBaseBean {

    RefreshOrderData data;

    public RefreshOrderData getData() {
        return data;
    }

    public void setData(RefreshOrderData data) {
        this.data = data;
    }
}
