package com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms;

import java.util.List;

/**
 * A home CMS block (template_cms, special_cms): its head picture and its entries.
 */
public class HomeCmsIndexBean {
    private String image;
    private List<HomeCmsItemBean> list;

    public String getImage() {
        return image;
    }

    public List<HomeCmsItemBean> getList() {
        return list;
    }
}
