/*
 * Carries one Gson-parsed page of products, with a flag saying whether a further page exists.
 */
package com.dralabex.respectermodule.index.bean;

import com.dralabex.baselibrary.product.bean.ProductBean;

import java.util.List;

/**
 * One page of the centre's product list.
 */
public class RespecterProductsData {
    private List<ProductBean> products;
    /**
     * has_more stays false when the answer lacks the key, which is the same as having no further
     * page.
     */
    private boolean has_more;

    public List<ProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
