/*
 * Wraps one page of PointProduct items with a title and a has-more flag. The flag defaults to
 * false and the list and title are null until their setters run.
 */
package com.dralabex.shihanbainian.modules.point.model;

import java.util.List;

public class PointProductData {
    List<PointProduct> sh_products;
    String sh_title;
    boolean sh_has_more;

    public boolean isSh_has_more() {
        return sh_has_more;
    }

    public void setSh_has_more(boolean sh_has_more) {
        this.sh_has_more = sh_has_more;
    }

    public String getSh_title() {
        return sh_title;
    }

    public void setSh_title(String sh_title) {
        this.sh_title = sh_title;
    }

    public List<PointProduct> getSh_products() {
        return sh_products;
    }

    public void setSh_products(List<PointProduct> sh_products) {
        this.sh_products = sh_products;
    }

}
