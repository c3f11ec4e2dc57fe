/*
 * Holds one page of after-sale purchase items plus a flag telling whether more pages follow; the
 * accessors only read and write the two fields.
 */
package com.dralabex.baselibrary.bean.aftersale;

import java.io.Serializable;
import java.util.List;

public class AfterSalePurchaseListData implements Serializable {
    /**
     * Starts as null and stays null until setItems is called, so check it before iterating.
     */
    private List<AfterSalePurchaseItemBean> items;
    private boolean has_more;

    public List<AfterSalePurchaseItemBean> getItems() {
        return items;
    }

    public void setItems(List<AfterSalePurchaseItemBean> items) {
        this.items = items;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
