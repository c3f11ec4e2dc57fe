/*
 * Carries a page of shop search results: the total as text, whether more results exist, and the
 * list of SearchShopMessage items.
 */
package com.dralabex.shihanbainian.modules.search;

import java.util.List;

public class SearchShopData {

    private String sh_total;
    /**
     * Defaults to false, and sh_items to null, until a setter is called.
     */
    private boolean sh_has_more;
    private List<SearchShopMessage> sh_items;

    public String getSh_total() {
        return sh_total;
    }

    public void setSh_total(String sh_total) {
        this.sh_total = sh_total;
    }

    public boolean isSh_has_more() {
        return sh_has_more;
    }

    public void setSh_has_more(boolean sh_has_more) {
        this.sh_has_more = sh_has_more;
    }

    public List<SearchShopMessage> getSh_items() {
        return sh_items;
    }

    public void setSh_items(List<SearchShopMessage> sh_items) {
        this.sh_items = sh_items;
    }


}
