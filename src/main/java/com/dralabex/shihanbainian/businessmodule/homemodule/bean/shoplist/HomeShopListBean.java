package com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

/**
 * Answer of /v1/index/footer/product/list: one page of a feed tab and whether more follow.
 */
public class HomeShopListBean extends CommonBaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean has_more;
        private List<ProductHomeMessage> products;

        public boolean isHas_more() {
            return has_more;
        }

        public List<ProductHomeMessage> getProducts() {
            return products;
        }
    }
}
