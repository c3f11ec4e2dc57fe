/*
 * Holds one page of the followed-shops response with its fields kept as strings.
 * StoreFavoriteActivity parses sh_total as an integer and pages through sh_shops.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.store.bean;

import com.dralabex.shihanbainian.modules.search.SearchShopMessage;

import java.util.List;

public class CollectShopBean {
    private String sh_page;
    private String sh_page_size;
    /**
     * Must hold a decimal integer, because showShopList passes it to Integer.parseInt.
     */
    private String sh_total;
    /**
     * Becomes the presenter's list on page 1, or is appended to it on later pages.
     */
    private List<SearchShopMessage> sh_shops;

    public String getSh_page() {
        return sh_page;
    }

    public void setSh_page(String sh_page) {
        this.sh_page = sh_page;
    }

    public String getSh_page_size() {
        return sh_page_size;
    }

    public void setSh_page_size(String sh_page_size) {
        this.sh_page_size = sh_page_size;
    }

    public String getSh_total() {
        return sh_total;
    }

    public void setSh_total(String sh_total) {
        this.sh_total = sh_total;
    }

    public List<SearchShopMessage> getSh_shops() {
        return sh_shops;
    }

    public void setSh_shops(List<SearchShopMessage> sh_shops) {
        this.sh_shops = sh_shops;
    }
}
