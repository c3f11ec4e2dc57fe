/*
 * Holds one page of equity shop products plus has_more and package_num as plain fields. items is
 * the ProductMessage list that EquityShopAdapter binds row by row.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean;

import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

public class EquityShopBean {

    /**
     * has_more : true
     * package_num : 0
     */

    private boolean has_more;
    private List<ProductMessage> items;
    /**
     * package_num is held as a String rather than a number, so callers compare or parse its text.
     */
    private String package_num;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<ProductMessage> getItems() {
        return items;
    }

    public void setItems(List<ProductMessage> items) {
        this.items = items;
    }

    public String getPackage_num() {
        return package_num;
    }

    public void setPackage_num(String package_num) {
        this.package_num = package_num;
    }

}
