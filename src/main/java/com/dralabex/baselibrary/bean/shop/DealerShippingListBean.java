/*
 * Wraps a single list of shipping items that stays null until setList is called.
 */
package com.dralabex.baselibrary.bean.shop;

import java.util.List;

public class DealerShippingListBean {
    private List<DealerShippingItemBean> list;

    public List<DealerShippingItemBean> getList() {
        return list;
    }

    public void setList(List<DealerShippingItemBean> list) {
        this.list = list;
    }

}
