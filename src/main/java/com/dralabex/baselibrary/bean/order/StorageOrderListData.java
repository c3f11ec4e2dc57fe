/*
 * Pairs a list of StorageOrderItemBean entries with a has_more flag. Both are read and set only
 * through the accessors below.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;
import java.util.List;

public class StorageOrderListData implements Serializable {
    /**
     * Null until set. getItems hands back this same list, not a copy, so changes made through it
     * change the bean.
     */
    private List<StorageOrderItemBean> items;
    /**
     * Defaults to false when it is never set.
     */
    private boolean has_more;

    public List<StorageOrderItemBean> getItems() {
        return items;
    }

    public void setItems(List<StorageOrderItemBean> items) {
        this.items = items;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
