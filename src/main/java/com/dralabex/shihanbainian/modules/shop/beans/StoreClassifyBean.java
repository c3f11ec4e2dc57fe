/*
 * Wraps the store's category nav groups, the same list type StoreBean exposes as navs.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

import java.util.List;

public class StoreClassifyBean {
    private List<StoreClassifyGroupBean> navs;

    public List<StoreClassifyGroupBean> getNavs() {
        return navs;
    }

    public void setNavs(List<StoreClassifyGroupBean> navs) {
        this.navs = navs;
    }
}
