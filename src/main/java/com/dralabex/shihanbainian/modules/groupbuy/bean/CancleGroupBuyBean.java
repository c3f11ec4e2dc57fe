package com.dralabex.shihanbainian.modules.groupbuy.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply to cancelling a group buy; data is true when it was cancelled.
 */
public class CancleGroupBuyBean extends BaseBean {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
