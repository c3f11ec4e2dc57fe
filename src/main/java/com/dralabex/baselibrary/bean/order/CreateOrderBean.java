/*
 * Wraps a CreateOrderData payload under data, next to whatever CommonBaseBean itself declares,
 * through one getter and setter.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.common.bean.base.CommonBaseBean;

public class CreateOrderBean extends CommonBaseBean {

    CreateOrderData data;

    public CreateOrderData getData() {
        return data;
    }

    public void setData(CreateOrderData data) {
        this.data = data;
    }
}
