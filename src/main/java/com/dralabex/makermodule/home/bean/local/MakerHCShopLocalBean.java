/*
 * Holds one product row of the home list: the product, its zero-based position among all products
 * since the last refresh, and a flag the presenter sets when this row ends the list.
 */
package com.dralabex.makermodule.home.bean.local;

import com.dralabex.commonbean.product.ProductMessage;

public class MakerHCShopLocalBean {
    //商品序号
    private int shopIndex;

    private ProductMessage productMessage;

    //当前是否是最后一个
    public boolean isLast = false;

    public int getShopIndex() {
        return shopIndex;
    }

    public void setShopIndex(int shopIndex) {
        this.shopIndex = shopIndex;
    }

    public ProductMessage getProductMessage() {
        return productMessage;
    }

    public void setProductMessage(ProductMessage productMessage) {
        this.productMessage = productMessage;
    }
}
