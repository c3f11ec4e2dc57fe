/*
 * Holds the response shown after a payment succeeds. The outer class adds a single data field to
 * whatever CommonBaseBean declares, and all page content sits inside DataBean. DataBean mixes
 * plain string and boolean values with small nested holders for the package text, the reward line,
 * the pop-up location, the upgrade icon and the banner. Its product list is typed with ProductBean
 * from the goods package. No value is checked or converted anywhere here: each getter returns
 * exactly what was stored, which is null for a reference that was never set.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class PaySuccessBean extends CommonBaseBean {

    /**
     * Everything the success page needs lives under this one field. It stays null until setData
     * runs, so callers should check getData() before reaching into DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the title and subtitle pair referenced by DataBean's sh_package. The DataBean sample
     * shows both as empty strings, so an empty title is an expected value and display code has to
     * handle it.
     */
    public static class PaySuccessPackageBean {


        private String sh_title;
        private String sh_sub_title;

        public String getSh_title() {
            return sh_title;
        }

        public void setSh_title(String sh_title) {
            this.sh_title = sh_title;
        }

        public String getSh_sub_title() {
            return sh_sub_title;
        }

        public void setSh_sub_title(String sh_sub_title) {
            this.sh_sub_title = sh_sub_title;
        }
    }

    /**
     * Holds the image, link and title of a banner, referenced by DataBean's sh_banner.
     */
    public static class BannerBase {

        /**
         * sh_url :
         * sh_title : 联创中心
         */

        private String sh_img;
        /**
         * The sample above shows this link as an empty string. An empty value and a null one, when
         * the key never arrived, are stored as they are and are not told apart.
         */
        private String sh_url;
        private String sh_title;

        public String getSh_img() {
            return sh_img;
        }

        public void setSh_img(String sh_img) {
            this.sh_img = sh_img;
        }

        public String getSh_url() {
            return sh_url;
        }

        public void setSh_url(String sh_url) {
            this.sh_url = sh_url;
        }

        public String getSh_title() {
            return sh_title;
        }

        public void setSh_title(String sh_title) {
            this.sh_title = sh_title;
        }
    }

    /**
     * Holds a reward line plus an action. sh_desc is the text to show, while sh_target and
     * sh_targetVal name a destination and its argument. The DataBean sample has a description with
     * both target fields empty, so readers must cope with text that has nowhere to go.
     */
    public static class ExpBean {

        /**
         * sh_desc : 恭喜获得300积分
         * sh_target : go_to_score_record
         * sh_targetVal : 93f12721s1a03e6362039319de9
         */

        private String sh_desc;
        /**
         * The target is a plain string rather than an enum, so any key from the payload is
         * accepted. Matching it against known destinations is left to the reader.
         */
        private String sh_target;
        /**
         * This argument only has meaning together with sh_target, so read the two as a pair.
         */
        private String sh_targetVal;

        public String getSh_desc() {
            return sh_desc;
        }

        public void setSh_desc(String sh_desc) {
            this.sh_desc = sh_desc;
        }

        public String getSh_target() {
            return sh_target;
        }

        public void setSh_target(String sh_target) {
            this.sh_target = sh_target;
        }

        public String getSh_targetVal() {
            return sh_targetVal;
        }

        public void setSh_targetVal(String sh_targetVal) {
            this.sh_targetVal = sh_targetVal;
        }
    }

    /**
     * Holds every value the success page reads. When a key is absent, primitives keep Java
     * defaults: booleans read as false, and strings and nested objects read as null.
     */
    public static class DataBean {
        /**
         * sh_package : {"sh_title":"","sh_sub_title":""}
         * sh_back_to_dealer_aspect : false
         * sh_respecter_level : 1
         * sh_exp : {"sh_desc":"恭喜获得300积分","sh_target":"","sh_targetVal":""}
         * sh_display_share : true
         * sh_pop_msg : {"sh_location":"presenter"}
         * sh_products : [{"sh_id":"47133969a203e6431635e5349bac21",
         * "sh_name":"7PRO Bac商品测试商品测试",
         * "sh_subname":"aaa",
         * "sh_show_price":"1.00",
         * "sh_line_price":"3.00",
         * "sh_in_stock":"10",
         * "sh_label":{"sh_icon":"","sh_icon_width":"","sh_icon_height":"","sh_location":""},
         * "sh_partner_commission":"0.00",
         * "sh_is_new":"0"}]
         * sh_subtotal : 1.00
         * sh_is_join_location : presenter
         * sh_is_join_text : 恭喜您已成为message合作人
         * sh_join_partner : message
         * sh_order_no : 214111730519
         * sh_is_offline : 0
         * sh_message : 支付成功
         */

        private PaySuccessPackageBean sh_package;
        /**
         * This is a primitive, so a missing key and an explicit false give the same result.
         */
        private boolean sh_back_to_dealer_aspect;
        /**
         * The level is text ("1" in the sample), so parse it before any numeric comparison.
         */
        private String sh_respecter_level;
        /**
         * This is null when the payload has no sh_exp object. Check it before calling getSh_desc.
         */
        private ExpBean sh_exp;
        /**
         * This is primitive: if the flag never arrives it reads as false, the same as an explicit
         * "do not show".
         */
        private boolean sh_display_share;
        /**
         * This holder only carries a location string, "presenter" in the sample.
         */
        private ShPopMsgBean sh_pop_msg;
        /**
         * This key is absent from the sample payload, so null is an ordinary state for it.
         */
        private ShUpGradeToVipBean sh_upgrade_to_vip;

        /**
         * The subtotal is kept as text such as "1.00", so its two decimals reach the screen
         * unchanged. Arithmetic needs parsing first, for example with BigDecimal, and null or
         * empty must be handled before that.
         */
        private String sh_subtotal;
        /**
         * In the sample this location is "presenter", the same value that sh_pop_msg carries.
         */
        private String sh_is_join_location;
        /**
         * In the sample, this sentence contains the sh_join_partner value "message", so the two
         * fields arrive together.
         */
        private String sh_is_join_text;
        private String sh_join_partner;
        /**
         * Keep the order number as a string: the sample value 214111730519 exceeds
         * Integer.MAX_VALUE (2147483647), so Integer.parseInt would throw on it.
         */
        private String sh_order_no;
        /**
         * This flag is text ("0" in the sample). Compare it with equals, because
         * Boolean.parseBoolean turns both "0" and "1" into false.
         */
        private String sh_is_offline;
        /**
         * This holds the result text returned with the response and is shown as is.
         */
        private String sh_message;

        /**
         * The list is typed with ProductBean, so each entry's shape is whatever that class
         * declares. It is null if the key is absent.
         */
        private List<ProductBean> sh_products;

        /**
         * This key is absent from the sample payload, so null is an ordinary state for it.
         */
        private BannerBase sh_banner;

        public PaySuccessPackageBean getSh_package() {
            return sh_package;
        }

        public void setSh_package(PaySuccessPackageBean sh_package) {
            this.sh_package = sh_package;
        }

        /**
         * The getter uses the bean-style "is" prefix for a primitive boolean and returns false
         * unless a setter stored true.
         */
        public boolean isSh_back_to_dealer_aspect() {
            return sh_back_to_dealer_aspect;
        }

        public void setSh_back_to_dealer_aspect(boolean sh_back_to_dealer_aspect) {
            this.sh_back_to_dealer_aspect = sh_back_to_dealer_aspect;
        }

        public String getSh_respecter_level() {
            return sh_respecter_level;
        }

        public void setSh_respecter_level(String sh_respecter_level) {
            this.sh_respecter_level = sh_respecter_level;
        }

        public ExpBean getSh_exp() {
            return sh_exp;
        }

        public void setSh_exp(ExpBean sh_exp) {
            this.sh_exp = sh_exp;
        }

        public boolean isSh_display_share() {
            return sh_display_share;
        }

        public void setSh_display_share(boolean sh_display_share) {
            this.sh_display_share = sh_display_share;
        }

        public ShPopMsgBean getSh_pop_msg() {
            return sh_pop_msg;
        }

        public void setSh_pop_msg(ShPopMsgBean sh_pop_msg) {
            this.sh_pop_msg = sh_pop_msg;
        }

        public ShUpGradeToVipBean getSh_upgrade_to_vip() {
            return sh_upgrade_to_vip;
        }

        public void setSh_upgrade_to_vip(ShUpGradeToVipBean sh_upgrade_to_vip) {
            this.sh_upgrade_to_vip = sh_upgrade_to_vip;
        }

        public String getSh_message() {
            return sh_message;
        }

        public void setSh_message(String sh_message) {
            this.sh_message = sh_message;
        }

        public String getSh_is_offline() {
            return sh_is_offline;
        }

        public void setSh_is_offline(String sh_is_offline) {
            this.sh_is_offline = sh_is_offline;
        }

        public String getSh_order_no() {
            return sh_order_no;
        }

        public void setSh_order_no(String sh_order_no) {
            this.sh_order_no = sh_order_no;
        }

        public String getSh_is_join_text() {
            return sh_is_join_text;
        }

        public void setSh_is_join_text(String sh_is_join_text) {
            this.sh_is_join_text = sh_is_join_text;
        }

        public String getSh_join_partner() {
            return sh_join_partner;
        }

        public void setSh_join_partner(String sh_join_partner) {
            this.sh_join_partner = sh_join_partner;
        }

        public String getSh_is_join_location() {
            return sh_is_join_location;
        }

        public void setSh_is_join_location(String sh_is_join_location) {
            this.sh_is_join_location = sh_is_join_location;
        }

        public String getSh_subtotal() {
            return sh_subtotal;
        }

        public void setSh_subtotal(String sh_subtotal) {
            this.sh_subtotal = sh_subtotal;
        }

        public List<ProductBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ProductBean> sh_products) {
            this.sh_products = sh_products;
        }

        /**
         * Holds an upgrade icon with its width, height and target. The sizes are strings, so
         * Integer.parseInt on an empty or null value throws, and callers must check before using
         * them as pixels.
         */
        public static class ShUpGradeToVipBean {
            private String sh_icon;
            private String sh_width;
            private String sh_height;
            private String sh_target;

            public String getSh_icon() {
                return sh_icon;
            }

            public void setSh_icon(String sh_icon) {
                this.sh_icon = sh_icon;
            }

            public String getSh_width() {
                return sh_width;
            }

            public void setSh_width(String sh_width) {
                this.sh_width = sh_width;
            }

            public String getSh_height() {
                return sh_height;
            }

            public void setSh_height(String sh_height) {
                this.sh_height = sh_height;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }
        }

        /**
         * Holds only a display location for a pop-up message.
         */
        public static class ShPopMsgBean {
            private String sh_location;

            public String getSh_location() {
                return sh_location;
            }

            public void setSh_location(String sh_location) {
                this.sh_location = sh_location;
            }
        }

        /**
         * Holds a flat product entry whose keys match the sample sh_products items, plus sh_image,
         * which the sample lacks. Prices, stock and the new flag are all strings.
         */
        public static class ShProductsBean {
            private String sh_partner_commission;//联创中心佣金
            /**
             * sh_id : 47133969a203e6431635e5349bac21
             * sh_name : 7PRO Bac商品测试商品测试
             * sh_subname : aaa
             * sh_show_price : 1.00
             * sh_line_price : 3.00
             * sh_in_stock : 10
             * sh_label : {"sh_icon":"","sh_icon_width":"","sh_icon_height":"","sh_location":""}
             * sh_is_new : 0
             * sh_partner_commission : 0.00
             */

            private String sh_id;
            private String sh_name;
            private String sh_subname;
            private String sh_image;
            /**
             * Both prices are strings ("1.00" and "3.00" in the sample). Compare them only after
             * parsing, because as text "10.00" sorts before "3.00".
             */
            private String sh_show_price;
            private String sh_line_price;
            /**
             * Stock is text ("10" in the sample). Parse it before comparing it with a quantity.
             */
            private String sh_in_stock;
            /**
             * This flag is text ("0" in the sample). Compare it as a string instead of treating it
             * as a boolean.
             */
            private String sh_is_new;
            /**
             * This is null when the product has no sh_label object. The sample label carries only
             * empty strings.
             */
            private ShLabelBean sh_label;

            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
            }

            public String getSh_in_stock() {
                return sh_in_stock;
            }

            public void setSh_in_stock(String sh_in_stock) {
                this.sh_in_stock = sh_in_stock;
            }

            public String getSh_is_new() {
                return sh_is_new;
            }

            public void setSh_is_new(String sh_is_new) {
                this.sh_is_new = sh_is_new;
            }

            public ShLabelBean getSh_label() {
                return sh_label;
            }

            public void setSh_label(ShLabelBean sh_label) {
                this.sh_label = sh_label;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_line_price() {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price) {
                this.sh_line_price = sh_line_price;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_subname() {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname) {
                this.sh_subname = sh_subname;
            }


        }

        /**
         * Holds an optional corner label. Every field is empty in the sample, so renderers must
         * accept an empty icon and empty sizes without failing.
         */
        public static class ShLabelBean {
            /**
             * sh_icon :
             * sh_icon_width :
             * sh_icon_height :
             * sh_location :
             */

            private String sh_icon;
            /**
             * Width and height are strings and may be empty. Parse them only after checking, or
             * NumberFormatException follows.
             */
            private String sh_icon_width;
            private String sh_icon_height;
            private String sh_location;

            public String getSh_icon() {
                return sh_icon;
            }

            public void setSh_icon(String sh_icon) {
                this.sh_icon = sh_icon;
            }

            public String getSh_icon_width() {
                return sh_icon_width;
            }

            public void setSh_icon_width(String sh_icon_width) {
                this.sh_icon_width = sh_icon_width;
            }

            public String getSh_icon_height() {
                return sh_icon_height;
            }

            public void setSh_icon_height(String sh_icon_height) {
                this.sh_icon_height = sh_icon_height;
            }

            public String getSh_location() {
                return sh_location;
            }

            public void setSh_location(String sh_location) {
                this.sh_location = sh_location;
            }
        }

        /**
         * This returns null unless a banner was set. No default banner is built here.
         */
        public BannerBase getSh_banner() {
            return sh_banner;
        }

        public void setSh_banner(BannerBase sh_banner) {
            this.sh_banner = sh_banner;
        }
    }
}
