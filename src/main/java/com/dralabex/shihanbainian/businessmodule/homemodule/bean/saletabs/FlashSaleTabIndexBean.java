/*
 * CommonBaseBean carries the common response fields, and Data carries the tab's products.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

/**
 * Answer of /v1/flash_sale/product/list: the products of one flash sale tab.
 */
public class FlashSaleTabIndexBean extends CommonBaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Uses the shared ProductMessage type; stays null when the answer has no list.
         */
        private List<ProductMessage> flash_sale_products;

        public List<ProductMessage> getFlash_sale_products() {
            return flash_sale_products;
        }
    }
}
