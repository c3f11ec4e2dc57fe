/*
 * One page of product entries with a customer level string and a has_next_page flag. The flag
 * reads false unless set, and the list stays null when unset.
 */
package com.dralabex.baselibrary.bean.material;

import java.util.List;

public class MaterialProductDataBean {
    private String customer_level;
    private boolean has_next_page;
    /**
     * Same element type as MaterialItemBean's relation list.
     */
    private List<MaterialItemProductBean> list;

    public List<MaterialItemProductBean> getList() {
        return list;
    }

    public void setList(List<MaterialItemProductBean> list) {
        this.list = list;
    }

    public String getCustomer_level() {
        return customer_level;
    }

    public void setCustomer_level(String customer_level) {
        this.customer_level = customer_level;
    }

    /**
     * Reads false both when the value is absent and when it is explicitly false.
     */
    public boolean isHas_next_page() {
        return has_next_page;
    }

    public void setHas_next_page(boolean has_next_page) {
        this.has_next_page = has_next_page;
    }
}
