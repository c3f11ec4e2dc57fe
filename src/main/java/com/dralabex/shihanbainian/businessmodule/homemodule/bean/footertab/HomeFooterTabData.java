package com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab;

import java.util.List;

/**
 * The product feed under the home page (footer_product_tabs_obj): its head picture and its tabs.
 */
public class HomeFooterTabData {
    private String image;
    private List<HomeFooterTabBean> list;

    public String getImage() {
        return image;
    }

    public List<HomeFooterTabBean> getList() {
        return list;
    }
}
