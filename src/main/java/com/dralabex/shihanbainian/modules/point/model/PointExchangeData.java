/*
 * Wraps one page of PointExchange entries with a has-more flag. The flag defaults to false and the
 * list stays null until set, so readers should check for null.
 */
package com.dralabex.shihanbainian.modules.point.model;

import java.util.List;

public class PointExchangeData {
    private List<PointExchange> sh_list;
    boolean sh_has_more;

    public List<PointExchange> getSh_list() {
        return sh_list;
    }

    public void setSh_list(List<PointExchange> sh_list) {
        this.sh_list = sh_list;
    }

    public boolean isSh_has_more() {
        return sh_has_more;
    }

    public void setSh_has_more(boolean sh_has_more) {
        this.sh_has_more = sh_has_more;
    }
}
