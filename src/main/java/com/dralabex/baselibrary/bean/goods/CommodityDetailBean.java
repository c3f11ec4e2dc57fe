/*
 * Wraps a CommodityDetailData payload in a CommonBaseBean subclass; getData returns the stored
 * object, which is null until setData assigns one.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.common.bean.base.CommonBaseBean;

public class CommodityDetailBean extends CommonBaseBean {
    CommodityDetailData data;

    public CommodityDetailData getData() {
        return data;
    }

    public void setData(CommodityDetailData data) {
        this.data = data;
    }

}
