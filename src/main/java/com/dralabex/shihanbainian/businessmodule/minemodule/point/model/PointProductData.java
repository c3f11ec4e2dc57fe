/*
 * One page of the points store product list: a title, a banner with one image, the PointProduct
 * list, and sh_has_more for paging.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

import java.util.List;

/*
 * MARK:积分商城
 */
public class PointProductData {
     boolean sh_has_more;
     String sh_title;
     /**
      * Banner data sits in the nested BannerBean, which holds only an image string. The field is
      * null when no banner was set, so callers should check it before reading the image.
      */
     BannerBean sh_banner;
     List<PointProduct> sh_products;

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

    public BannerBean getSh_banner() {
        return sh_banner;
    }

    public void setSh_banner(BannerBean sh_banner) {
        this.sh_banner = sh_banner;
    }

    public static class BannerBean{

        String sh_image;

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }
    }
}
