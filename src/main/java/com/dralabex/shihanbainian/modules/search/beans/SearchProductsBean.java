package com.dralabex.shihanbainian.modules.search.beans;

import com.dralabex.commonbean.product.ProductMessage;
import java.util.List;

/**
 * One page of a product search: the products and whether another page exists.
 */
public class SearchProductsBean {

    private boolean has_more;
    private List<ProductMessage> products;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<ProductMessage> getProducts() {
        return products;
    }

    public void setProducts(List<ProductMessage> products) {
        this.products = products;
    }

}
