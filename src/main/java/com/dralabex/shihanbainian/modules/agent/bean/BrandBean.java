/*
 * Holds one brand record as plain data: its id, name and top-agent flag, a shipping address, a
 * price link, and three lists for sub-brands, products and payment methods. Field names match the
 * keys in the sample comment below. All values are kept as the strings received, so callers parse
 * numbers and flags themselves. The outer class and every nested class implement Serializable, so
 * a whole BrandBean, lists and address included, can go through Java serialization; dropping the
 * interface from any nested class would make that fail at run time.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable {

    /**
     * sh_brand_id : 3
     * sh_brand_name : 树脂漆品牌
     * sh_is_top_agent : 0
     * sh_payment_modules : [{"sh_id":"4","sh_name":"银联支付","sh_logo":"/public/images/goods/4/orange110720181658333074203","sh_description":"同时支持储蓄卡和信用卡支付。","sh_code":"chinaumspay"},{"sh_id":"5","sh_name":"支付宝","sh_logo":"/public/images/goods/5/orange110720181659077989116","sh_description":"支付宝网站(www.alipay.com) 是国内先进的网上支付平台。","sh_code":"alipayapp"},{"sh_id":"7","sh_name":"微信支付","sh_logo":"/public/images/goods/7/orange110720181659312842304","sh_description":"微信支付 是由微信支付官方提供的一款第三方支付工具。","sh_code":"wxpayapp"}]
     * sh_brand_list : [{"sh_id":"2","sh_name":"树脂漆"}]
     * sh_products : [{"sh_id":"61","sh_name":"轻油漆","sh_product_image":"/public/images/goods/61/WechatIMG0482112310373793932.jpeg"}]
     */

    private String sh_brand_id;
    /**
     * Like the id, the name is stored and returned as given, with no trimming or check for empty
     * text.
     */
    private String sh_brand_name;
    /**
     * A nested object rather than flat fields, so the eleven address values travel together and
     * can be null as a group when no address is set.
     */
    private ShAddressBean sh_address;
    private String sh_price_url;
    /**
     * A flag kept as a string, "0" in the sample; comparisons must be done on the text, for
     * example "0".equals(...), since there is no boolean form.
     */
    private String sh_is_top_agent;
    /**
     * The getters for this and the other two lists return the stored list itself, not a copy, so
     * adding or removing items through a getter changes this bean.
     */
    private List<ShBrandListBean> sh_brand_list;
    private List<ShProductsBean> sh_products;
    /**
     * Each entry carries a code string (sample codes such as "chinaumspay") that is more suitable
     * for matching a payment method than the display name.
     */
    private List<ShPaymentModulesBean> sh_payment_modules;

    public String getSh_brand_id() {
        return sh_brand_id;
    }

    public void setSh_brand_id(String sh_brand_id) {
        this.sh_brand_id = sh_brand_id;
    }

    public String getSh_brand_name() {
        return sh_brand_name;
    }

    public void setSh_brand_name(String sh_brand_name) {
        this.sh_brand_name = sh_brand_name;
    }

    public ShAddressBean getSh_address() {
        return sh_address;
    }

    public void setSh_address(ShAddressBean sh_address) {
        this.sh_address = sh_address;
    }

    public String getSh_price_url() {
        return sh_price_url;
    }

    public void setSh_price_url(String sh_price_url) {
        this.sh_price_url = sh_price_url;
    }

    public String getSh_is_top_agent() {
        return sh_is_top_agent;
    }

    public void setSh_is_top_agent(String sh_is_top_agent) {
        this.sh_is_top_agent = sh_is_top_agent;
    }

    public List<ShBrandListBean> getSh_brand_list() {
        return sh_brand_list;
    }

    public void setSh_brand_list(List<ShBrandListBean> sh_brand_list) {
        this.sh_brand_list = sh_brand_list;
    }

    public List<ShProductsBean> getSh_products() {
        return sh_products;
    }

    public void setSh_products(List<ShProductsBean> sh_products) {
        this.sh_products = sh_products;
    }

    public List<ShPaymentModulesBean> getSh_payment_modules() {
        return sh_payment_modules;
    }

    public void setSh_payment_modules(List<ShPaymentModulesBean> sh_payment_modules) {
        this.sh_payment_modules = sh_payment_modules;
    }

    /**
     * Address fields are all strings, including the province, city and area ids; ids and their
     * display names are stored side by side and nothing here keeps them consistent with each
     * other.
     */
    public static class ShAddressBean implements Serializable {

        private String sh_id;
        private String sh_province_id;
        private String sh_city_id;
        private String sh_area_id;
        private String sh_province;
        private String sh_city;
        private String sh_area;
        private String sh_mobile;
        private String sh_zip;
        private String sh_full_name;
        private String sh_address;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_province_id() {
            return sh_province_id;
        }

        public void setSh_province_id(String sh_province_id) {
            this.sh_province_id = sh_province_id;
        }

        public String getSh_city_id() {
            return sh_city_id;
        }

        public void setSh_city_id(String sh_city_id) {
            this.sh_city_id = sh_city_id;
        }

        public String getSh_area_id() {
            return sh_area_id;
        }

        public void setSh_area_id(String sh_area_id) {
            this.sh_area_id = sh_area_id;
        }

        public String getSh_province() {
            return sh_province;
        }

        public void setSh_province(String sh_province) {
            this.sh_province = sh_province;
        }

        public String getSh_city() {
            return sh_city;
        }

        public void setSh_city(String sh_city) {
            this.sh_city = sh_city;
        }

        public String getSh_area() {
            return sh_area;
        }

        public void setSh_area(String sh_area) {
            this.sh_area = sh_area;
        }

        public String getSh_mobile() {
            return sh_mobile;
        }

        public void setSh_mobile(String sh_mobile) {
            this.sh_mobile = sh_mobile;
        }

        public String getSh_zip() {
            return sh_zip;
        }

        public void setSh_zip(String sh_zip) {
            this.sh_zip = sh_zip;
        }

        public String getSh_full_name() {
            return sh_full_name;
        }

        public void setSh_full_name(String sh_full_name) {
            this.sh_full_name = sh_full_name;
        }

        public String getSh_address() {
            return sh_address;
        }

        public void setSh_address(String sh_address) {
            this.sh_address = sh_address;
        }
    }

    /**
     * Only an id and a name per entry; the sample shows one entry with id "2".
     */
    public static class ShBrandListBean implements Serializable {
        /**
         * sh_id : 2
         * sh_name : 树脂漆
         */

        private String sh_id;
        private String sh_name;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }
    }

    /**
     * Product entry with an id, name and image path; the image path in the sample is relative,
     * starting with "/public/images/...", so it must be joined to a host before loading.
     */
    public static class ShProductsBean implements Serializable {
        /**
         * sh_id : 61
         * sh_name : 轻油漆
         * sh_product_image : /public/images/goods/61/WechatIMG0482112310373793932.jpeg
         */
        private int num = 0;

        private String sh_id;
        private String sh_name;
        private String sh_product_image;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_product_image() {
            return sh_product_image;
        }

        public void setSh_product_image(String sh_product_image) {
            this.sh_product_image = sh_product_image;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * Payment option entry; sh_logo in the sample is a relative path like the product images, and
     * sh_description is display text.
     */
    public static class ShPaymentModulesBean implements Serializable{
        /**
         * sh_id : 4
         * sh_name : 银联支付
         * sh_logo : /public/images/goods/4/orange110720181658333074203
         * sh_description : 同时支持储蓄卡和信用卡支付。
         * sh_code : chinaumspay
         */

        private String sh_id;
        private String sh_name;
        private String sh_logo;
        private String sh_description;
        /**
         * The short machine code of the payment method, for example "chinaumspay" in the sample,
         * as opposed to sh_name which is for display.
         */
        private String sh_code;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_logo() {
            return sh_logo;
        }

        public void setSh_logo(String sh_logo) {
            this.sh_logo = sh_logo;
        }

        public String getSh_description() {
            return sh_description;
        }

        public void setSh_description(String sh_description) {
            this.sh_description = sh_description;
        }

        public String getSh_code() {
            return sh_code;
        }

        public void setSh_code(String sh_code) {
            this.sh_code = sh_code;
        }
    }
}
