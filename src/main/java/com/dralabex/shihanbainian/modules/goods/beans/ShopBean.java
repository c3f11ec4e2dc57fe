/*
 * Models a shop page reply as nested mutable objects for Gson to fill. ShopBean wraps one DataBean
 * holding the seller record, a total-row count and three product lists: recommended, new and full
 * listing. Gson matches JSON keys to field names, except for the field first, which
 * @SerializedName binds to the key "0" in both product types that have it. Full-listing entries
 * reference ShLabelBean, which sits directly under ShopBean rather than under DataBean. All values
 * are stored as Strings or lists with no checking, so missing keys stay null and callers convert
 * text to numbers or flags themselves.
 */
package com.dralabex.shihanbainian.modules.goods.beans;

import com.dralabex.shihanbainian.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopBean extends BaseBean
{

    /**
     * Null until set, either by setData or by Gson when the reply carries a data key; readers must
     * check before use.
     */
    private DataBean data;

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Extends BaseBean like the outer class, so Gson also fills any fields BaseBean declares from
     * this nested object. It is a different type from ProductTeamViewBean.DataBean despite the
     * shared simple name.
     */
    public static class DataBean extends BaseBean
    {

        private ShSellerBean sh_seller;
        /**
         * Holds the total as text. Gson reads a JSON number here as its digits, so 42 becomes
         * "42", and paging code must parse it and allow for null when the key is absent.
         */
        private String sh_total_rows;
        /**
         * Each of the three lists is null, not empty, when its key is missing, and the getters
         * return the stored list itself rather than a copy.
         */
        private List<ShProductRecomBean> sh_product_recom;
        private List<ShNewProductsBean> sh_new_products;
        private List<ShProductsBean> sh_products;

        public String getSh_total_rows()
        {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows)
        {
            this.sh_total_rows = sh_total_rows;
        }

        public ShSellerBean getSh_seller()
        {
            return sh_seller;
        }

        public void setSh_seller(ShSellerBean sh_seller)
        {
            this.sh_seller = sh_seller;
        }

        public List<ShProductRecomBean> getSh_product_recom()
        {
            return sh_product_recom;
        }

        public void setSh_product_recom(List<ShProductRecomBean> sh_product_recom)
        {
            this.sh_product_recom = sh_product_recom;
        }

        public List<ShNewProductsBean> getSh_new_products()
        {
            return sh_new_products;
        }

        public void setSh_new_products(List<ShNewProductsBean> sh_new_products)
        {
            this.sh_new_products = sh_new_products;
        }

        public List<ShProductsBean> getSh_products()
        {
            return sh_products;
        }

        public void setSh_products(List<ShProductsBean> sh_products)
        {
            this.sh_products = sh_products;
        }

        public static class ShSellerBean
        {

            private String sh_id;
            private String sh_store_name;
            private String sh_logo;
            private String sh_banner;
            private String sh_create_time;
            /**
             * A flag kept as a String, so callers must compare its text rather than test a
             * boolean. Gson turns a JSON true into "true" and a 1 into "1", which are different
             * strings.
             */
            private String sh_is_favorite;
            private String sh_description;
            /**
             * Null when the key is missing; each element is whatever text the reply holds at that
             * position.
             */
            private List<String> sh_license;
            /**
             * The four share fields are independent of sh_url; each is filled from its own key and
             * may be null on its own.
             */
            private String sh_share_url;
            private String sh_share_title;
            private String sh_share_image;
            private String sh_share_description;

            /**
             * These accessors sit before the sh_url field they use. Java allows a field to be
             * declared after the methods that reference it, and Gson still maps it by name.
             */
            public String getSh_url()
            {
                return sh_url;
            }

            public void setSh_url(String sh_url)
            {
                this.sh_url = sh_url;
            }

            private String sh_url;

            public String getSh_share_url()
            {
                return sh_share_url;
            }

            public void setSh_share_url(String sh_share_url)
            {
                this.sh_share_url = sh_share_url;
            }

            public String getSh_share_title()
            {
                return sh_share_title;
            }

            public void setSh_share_title(String sh_share_title)
            {
                this.sh_share_title = sh_share_title;
            }

            public String getSh_share_image()
            {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image)
            {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_share_description()
            {
                return sh_share_description;
            }

            public void setSh_share_description(String sh_share_description)
            {
                this.sh_share_description = sh_share_description;
            }

            public String getSh_id()
            {
                return sh_id;
            }

            public void setSh_id(String sh_id)
            {
                this.sh_id = sh_id;
            }

            public String getSh_store_name()
            {
                return sh_store_name;
            }

            public void setSh_store_name(String sh_store_name)
            {
                this.sh_store_name = sh_store_name;
            }

            public String getSh_logo()
            {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo)
            {
                this.sh_logo = sh_logo;
            }

            public String getSh_banner()
            {
                return sh_banner;
            }

            public void setSh_banner(String sh_banner)
            {
                this.sh_banner = sh_banner;
            }

            public String getSh_create_time()
            {
                return sh_create_time;
            }

            public void setSh_create_time(String sh_create_time)
            {
                this.sh_create_time = sh_create_time;
            }

            public String getSh_is_favorite()
            {
                return sh_is_favorite;
            }

            public void setSh_is_favorite(String sh_is_favorite)
            {
                this.sh_is_favorite = sh_is_favorite;
            }

            public String getSh_description()
            {
                return sh_description;
            }

            public void setSh_description(String sh_description)
            {
                this.sh_description = sh_description;
            }

            public List<String> getSh_license()
            {
                return sh_license;
            }

            public void setSh_license(List<String> sh_license)
            {
                this.sh_license = sh_license;
            }
        }

        /**
         * A recommended entry with only a product id and an image. It has no first field, so Gson
         * ignores a "0" key in these entries.
         */
        public static class ShProductRecomBean
        {

            private String sh_product_id;
            private String sh_image;

            public String getSh_product_id()
            {
                return sh_product_id;
            }

            public void setSh_product_id(String sh_product_id)
            {
                this.sh_product_id = sh_product_id;
            }

            public String getSh_image()
            {
                return sh_image;
            }

            public void setSh_image(String sh_image)
            {
                this.sh_image = sh_image;
            }
        }

        /**
         * A new-product entry. Unlike ShProductsBean it has no stock, label, video, new-flag or
         * subname fields, so Gson ignores those keys here.
         */
        public static class ShNewProductsBean
        {

            // value of the JSON key "0"
            @SerializedName("0")
            private String first;
            private String sh_id;
            private String sh_name;
            private String sh_image;
            private String sh_show_price;
            private String sh_line_price;
            /**
             * Commission is kept as text like the prices, so parse it before doing arithmetic.
             */
            private String sh_partner_commission;

            public String getSh_partner_commission()
            {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission)
            {
                this.sh_partner_commission = sh_partner_commission;
            }

            /**
             * Accessor names do not affect parsing, because Gson binds the field first through its
             * annotation; these methods only expose that value to callers.
             */
            public String get_$0()
            {
                return first;
            }

            public void set_$0(String first)
            {
                this.first = first;
            }

            public String getSh_id()
            {
                return sh_id;
            }

            public void setSh_id(String sh_id)
            {
                this.sh_id = sh_id;
            }

            public String getSh_name()
            {
                return sh_name;
            }

            public void setSh_name(String sh_name)
            {
                this.sh_name = sh_name;
            }

            public String getSh_image()
            {
                return sh_image;
            }

            public void setSh_image(String sh_image)
            {
                this.sh_image = sh_image;
            }

            public String getSh_show_price()
            {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price)
            {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_line_price()
            {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price)
            {
                this.sh_line_price = sh_line_price;
            }
        }

        /**
         * A full-listing entry, the richest product type here. It adds stock, new, video, subname
         * and label data to the fields ShNewProductsBean has.
         */
        public static class ShProductsBean
        {

            /**
             * The flags and counts sh_has_video, sh_stock, sh_in_stock and sh_is_new are all
             * Strings. A numeric stock of 0 arrives as "0", which is non-null and non-empty, so
             * checks must parse or compare the text.
             */
            private String sh_has_video;
            // value of the JSON key "0"
            @SerializedName("0")
            private String first;
            private String sh_id;
            private String sh_name;
            private String sh_image;
            private String sh_show_price;
            private String sh_line_price;
            private String sh_stock;
            private String sh_in_stock;
            private String sh_is_new;
            private String sh_subname;
            /**
             * Gson builds a ShLabelBean from a nested JSON object here and leaves null when the
             * key is absent. A non-object value such as a plain string makes parsing fail.
             */
            private ShLabelBean sh_label;
            private String sh_partner_commission;

            public String getSh_has_video()
            {
                return sh_has_video;
            }

            public void setSh_has_video(String sh_has_video)
            {
                this.sh_has_video = sh_has_video;
            }

            public String getSh_stock()
            {
                return sh_stock;
            }

            public void setSh_stock(String sh_stock)
            {
                this.sh_stock = sh_stock;
            }

            public String getSh_in_stock()
            {
                return sh_in_stock;
            }

            public void setSh_in_stock(String sh_in_stock)
            {
                this.sh_in_stock = sh_in_stock;
            }

            public String getSh_is_new()
            {
                return sh_is_new;
            }

            public void setSh_is_new(String sh_is_new)
            {
                this.sh_is_new = sh_is_new;
            }

            public String getSh_subname()
            {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname)
            {
                this.sh_subname = sh_subname;
            }

            public ShLabelBean getSh_label()
            {
                return sh_label;
            }

            public void setSh_label(ShLabelBean sh_label)
            {
                this.sh_label = sh_label;
            }

            public String get_$0()
            {
                return first;
            }

            public void set_$0(String first)
            {
                this.first = first;
            }

            public String getSh_id()
            {
                return sh_id;
            }

            public void setSh_id(String sh_id)
            {
                this.sh_id = sh_id;
            }

            public String getSh_name()
            {
                return sh_name;
            }

            public void setSh_name(String sh_name)
            {
                this.sh_name = sh_name;
            }

            public String getSh_image()
            {
                return sh_image;
            }

            public void setSh_image(String sh_image)
            {
                this.sh_image = sh_image;
            }

            public String getSh_show_price()
            {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price)
            {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_line_price()
            {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price)
            {
                this.sh_line_price = sh_line_price;
            }

            public String getSh_partner_commission()
            {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission)
            {
                this.sh_partner_commission = sh_partner_commission;
            }
        }
    }

    /**
     * Label data for a full-listing entry. Because it is placed under ShopBean, outside code
     * refers to it as ShopBean.ShLabelBean, not ShopBean.DataBean.ShLabelBean.
     */
    public static class ShLabelBean
    {

        private String sh_icon;
        /**
         * Width and height are text, so layout code must parse them to numbers, and either may be
         * null independently of sh_icon.
         */
        private String sh_icon_width;
        private String sh_icon_height;
        /**
         * Position is stored as a raw string, and nothing here limits it to a fixed set of values.
         */
        private String sh_location;

        public String getSh_icon()
        {
            return sh_icon;
        }

        public void setSh_icon(String sh_icon)
        {
            this.sh_icon = sh_icon;
        }

        public String getSh_icon_width()
        {
            return sh_icon_width;
        }

        public void setSh_icon_width(String sh_icon_width)
        {
            this.sh_icon_width = sh_icon_width;
        }

        public String getSh_icon_height()
        {
            return sh_icon_height;
        }

        public void setSh_icon_height(String sh_icon_height)
        {
            this.sh_icon_height = sh_icon_height;
        }

        public String getSh_location()
        {
            return sh_location;
        }

        public void setSh_location(String sh_location)
        {
            this.sh_location = sh_location;
        }
    }
}
