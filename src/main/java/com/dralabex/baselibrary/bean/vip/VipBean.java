/*
 * Holds one response-shaped record as plain mutable objects: a top level with an int code, a
 * message string and two nested parts, DataBean and ArgsBean. DataBean carries mostly string
 * values plus lists of small item classes (ShAdArrBean, ShItemsBean, ShInviteTabBean,
 * ShServiceCenterTabBean) and two single nested objects (ShToastInfoBean, ShCommissionDouble).
 * Reading a leaf value means walking getData() and then a list or object getter, and each of those
 * steps can return null. No method computes or checks anything: every getter returns its field as
 * stored and every setter overwrites it, so whatever fills the object decides its contents.
 */
package com.dralabex.baselibrary.bean.vip;

import java.util.List;

public class VipBean {
    /**
     * Primitive int, so an unset code reads as 0 rather than null, and code that tests it cannot
     * tell an absent code from a sent 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so getData().getSh_items() throws NullPointerException when data was never
     * assigned; check getData() first.
     */
    private DataBean data;
    /**
     * Same null rule as data: getArgs().getIs_vip() fails with NullPointerException when args is
     * null, even though is_vip itself is a primitive.
     */
    private ArgsBean args;

    /**
     * Returns the int as stored; nothing here maps particular values to success or failure.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * Flat holder for the main payload: counters and amounts kept as strings, plus item lists and
     * two nested objects built from the classes below.
     */
    public static class DataBean {
        private String sh_avatar;
        private String sh_nick_name;
        private String sh_code;
        /**
         * Amounts here are Strings, not numbers, so arithmetic needs parsing first: new
         * BigDecimal("10.64") gives 10.64, an empty string throws NumberFormatException and a null
         * throws NullPointerException.
         */
        private String sh_total_profits;
        private String sh_today_profits;//今日收益
        /**
         * This count and the add/all counters below are strings, and text comparison orders them
         * wrongly, for example "9".compareTo("10") is positive, so parse them before sorting or
         * comparing.
         */
        private String sh_today_order_count;
        private String sh_today_add_user;
        private String sh_today_add_vip;
        private String sh_month_add_user;
        private String sh_month_add_vip;
        private String sh_all_user;
        private String sh_all_vip;
        /**
         * Icon and avatar values are plain strings; nothing here checks whether they hold a path
         * or a full URL.
         */
        private String sh_level_icon;
        private String sh_operation_guide;
        /**
         * Each list field stays null, not empty, until set, and a for-each over a null list throws
         * NullPointerException, so null-check before iterating.
         */
        private List<ShItemsBean> sh_items;
        private List<ShInviteTabBean> sh_invite_tab;
        /**
         * A single nested object rather than a list; it is null when no value was set.
         */
        private ShToastInfoBean sh_toast_info;
        private List<ShAdArrBean> sh_ad_arr;
        private ShCommissionDouble sh_commission_double;

        /**
         * A String, not a boolean, so any flag test is a text comparison;
         * "1".equals(getSh_is_notice()) is null-safe, while calling equals on the field itself
         * throws when it is null.
         */
        private String sh_is_notice;

        /**
         * These three lists share the ShServiceCenterTabBean item type, so a change to that class
         * changes the item shape of all three at once.
         */
        private List<ShServiceCenterTabBean> sh_my_center_tools;
        private List<ShServiceCenterTabBean> sh_my_equity;
        private List<ShServiceCenterTabBean> sh_service_center_tab;

        /**
         * No setter is declared for this list, so it can only be filled by writing the field
         * directly; until then this returns null.
         */
        public List<ShServiceCenterTabBean> getSh_service_center_tab() {
            return sh_service_center_tab;
        }

        public List<ShServiceCenterTabBean> getSh_my_equity() {
            return sh_my_equity;
        }

        public void setSh_my_equity(List<ShServiceCenterTabBean> sh_my_equity) {
            this.sh_my_equity = sh_my_equity;
        }

        public List<ShServiceCenterTabBean> getSh_my_center_tools() {
            return sh_my_center_tools;
        }

        public void setSh_my_center_tools(List<ShServiceCenterTabBean> sh_my_center_tools) {
            this.sh_my_center_tools = sh_my_center_tools;
        }

        public String getSh_is_notice() {
            return sh_is_notice;
        }

        public void setSh_is_notice(String sh_is_notice) {
            this.sh_is_notice = sh_is_notice;
        }

        public ShCommissionDouble getSh_commission_double() {
            return sh_commission_double;
        }

        public void setSh_commission_double(ShCommissionDouble sh_commission_double) {
            this.sh_commission_double = sh_commission_double;
        }

        public List<ShAdArrBean> getSh_ad_arr() {
            return sh_ad_arr;
        }

        public void setSh_ad_arr(List<ShAdArrBean> sh_ad_arr) {
            this.sh_ad_arr = sh_ad_arr;
        }

        public String getSh_avatar() {
            return sh_avatar;
        }

        public void setSh_avatar(String sh_avatar) {
            this.sh_avatar = sh_avatar;
        }

        public String getSh_nick_name() {
            return sh_nick_name;
        }

        public void setSh_nick_name(String sh_nick_name) {
            this.sh_nick_name = sh_nick_name;
        }

        public String getSh_code() {
            return sh_code;
        }

        public void setSh_code(String sh_code) {
            this.sh_code = sh_code;
        }

        public String getSh_total_profits() {
            return sh_total_profits;
        }

        public void setSh_total_profits(String sh_total_profits) {
            this.sh_total_profits = sh_total_profits;
        }

        public String getSh_today_profits() {
            return sh_today_profits;
        }

        public void setSh_today_profits(String sh_today_profits) {
            this.sh_today_profits = sh_today_profits;
        }

        public String getSh_today_order_count() {
            return sh_today_order_count;
        }

        public void setSh_today_order_count(String sh_today_order_count) {
            this.sh_today_order_count = sh_today_order_count;
        }

        public String getSh_today_add_user() {
            return sh_today_add_user;
        }

        public void setSh_today_add_user(String sh_today_add_user) {
            this.sh_today_add_user = sh_today_add_user;
        }

        public String getSh_today_add_vip() {
            return sh_today_add_vip;
        }

        public void setSh_today_add_vip(String sh_today_add_vip) {
            this.sh_today_add_vip = sh_today_add_vip;
        }

        public String getSh_month_add_user() {
            return sh_month_add_user;
        }

        public void setSh_month_add_user(String sh_month_add_user) {
            this.sh_month_add_user = sh_month_add_user;
        }

        public String getSh_month_add_vip() {
            return sh_month_add_vip;
        }

        public void setSh_month_add_vip(String sh_month_add_vip) {
            this.sh_month_add_vip = sh_month_add_vip;
        }

        public String getSh_all_user() {
            return sh_all_user;
        }

        public void setSh_all_user(String sh_all_user) {
            this.sh_all_user = sh_all_user;
        }

        public String getSh_all_vip() {
            return sh_all_vip;
        }

        public void setSh_all_vip(String sh_all_vip) {
            this.sh_all_vip = sh_all_vip;
        }

        public String getSh_level_icon() {
            return sh_level_icon;
        }

        public void setSh_level_icon(String sh_level_icon) {
            this.sh_level_icon = sh_level_icon;
        }

        public String getSh_operation_guide() {
            return sh_operation_guide;
        }

        public void setSh_operation_guide(String sh_operation_guide) {
            this.sh_operation_guide = sh_operation_guide;
        }

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public List<ShInviteTabBean> getSh_invite_tab() {
            return sh_invite_tab;
        }

        public void setSh_invite_tab(List<ShInviteTabBean> sh_invite_tab) {
            this.sh_invite_tab = sh_invite_tab;
        }

        public ShToastInfoBean getSh_toast_info() {
            return sh_toast_info;
        }

        public void setSh_toast_info(ShToastInfoBean sh_toast_info) {
            this.sh_toast_info = sh_toast_info;
        }


        /**
         * One entry of sh_ad_arr. The sample block shows ids as text and leaves sh_name, sh_target
         * and sh_target_id empty, so an empty string is a normal value here, not only null.
         */
        public static class ShAdArrBean {
            /**
             * sh_s_ad_id : 46
             * sh_s_ad_name : 会员_顶部广告位
             * sh_s_group_id : 9
             * sh_s_group_name : VIP中心 - 轮播_图
             * sh_name :
             * sh_image : image/c4/ca/image_c4cadc1c205b9eb75ba9e7aaebfb2822.jpg
             * sh_share_image : image/c4/ca/image_c4cadc1c205b9eb75ba9e7aaebfb2822.jpg
             * sh_target :
             * sh_target_id :
             */

            private String sh_s_ad_id;
            private String sh_s_ad_name;
            private String sh_s_group_id;
            private String sh_s_group_name;
            private String sh_name;
            /**
             * The sample holds a relative path, not a full URL, and the getter returns it
             * unchanged without adding any host or prefix.
             */
            private String sh_image;
            private String sh_share_image;
            /**
             * sh_target and sh_target_id are both empty in the sample, so code acting on them has
             * to handle empty strings as well as null.
             */
            private String sh_target;
            private String sh_target_id;
            /**
             * Not listed in the sample block; like the other fields it stays null when not set.
             */
            private String sh_share_desc;

            public String getSh_s_ad_id() {
                return sh_s_ad_id;
            }

            public void setSh_s_ad_id(String sh_s_ad_id) {
                this.sh_s_ad_id = sh_s_ad_id;
            }

            public String getSh_s_ad_name() {
                return sh_s_ad_name;
            }

            public void setSh_s_ad_name(String sh_s_ad_name) {
                this.sh_s_ad_name = sh_s_ad_name;
            }

            public String getSh_s_group_id() {
                return sh_s_group_id;
            }

            public void setSh_s_group_id(String sh_s_group_id) {
                this.sh_s_group_id = sh_s_group_id;
            }

            public String getSh_s_group_name() {
                return sh_s_group_name;
            }

            public void setSh_s_group_name(String sh_s_group_name) {
                this.sh_s_group_name = sh_s_group_name;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }
        }


        /**
         * One entry of sh_items; the price is a string like the other numbers, so any formatting
         * or arithmetic happens outside this class.
         */
        public static class ShItemsBean {
            private String sh_id;
            private String sh_image;
            private String sh_title;
            private String sh_price;
            private String sh_tag;

            public String getSh_tag() {
                return sh_tag;
            }

            public void setSh_tag(String sh_tag) {
                this.sh_tag = sh_tag;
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

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_price() {
                return sh_price;
            }

            public void setSh_price(String sh_price) {
                this.sh_price = sh_price;
            }
        }

        /**
         * One entry of sh_invite_tab: an image string paired with a URL string, neither of them
         * checked or defaulted here.
         */
        public static class ShInviteTabBean {
            private String sh_image;
            private String sh_url;

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }
        }

        /**
         * Item type shared by the three ShServiceCenterTabBean lists; each item pairs display
         * fields with a target string and a target id string.
         */
        public static class ShServiceCenterTabBean {
            private String sh_icon;
            private String sh_title;
            /**
             * Kept as text, so any yes/no test on it is a string comparison.
             */
            private String sh_is_new;
            private String sh_target;
            private String sh_target_id;
            /**
             * Has a getter but no setter, unlike the other fields here; it is separate from
             * sh_icon, and neither one falls back to the other.
             */
            private String sh_icon_url;

            public String getSh_icon_url() {
                return sh_icon_url;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }

            public String getSh_icon() {
                return sh_icon;
            }

            public void setSh_icon(String sh_icon) {
                this.sh_icon = sh_icon;
            }

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_is_new() {
                return sh_is_new;
            }

            public void setSh_is_new(String sh_is_new) {
                this.sh_is_new = sh_is_new;
            }
        }

        /**
         * The single object held in DataBean.sh_toast_info; its own sh_toast_info field is a
         * String, so the same name means an object one level up and text here.
         */
        public static class ShToastInfoBean {
            private String sh_toast_logo;
            private String sh_toast_info;
            private String sh_toast_icon;
            private String sh_toast_button;
            /**
             * Target type and target id are separate strings; a caller acting on them needs both,
             * and either can be null.
             */
            private String sh_toast_target_type;
            private String sh_toast_target_id;
            private String sh_toast_target_title;

            public String getSh_toast_target_title() {
                return sh_toast_target_title;
            }

            public void setSh_toast_target_title(String sh_toast_target_title) {
                this.sh_toast_target_title = sh_toast_target_title;
            }

            public String getSh_toast_logo() {
                return sh_toast_logo;
            }

            public void setSh_toast_logo(String sh_toast_logo) {
                this.sh_toast_logo = sh_toast_logo;
            }

            public String getSh_toast_info() {
                return sh_toast_info;
            }

            public void setSh_toast_info(String sh_toast_info) {
                this.sh_toast_info = sh_toast_info;
            }

            public String getSh_toast_icon() {
                return sh_toast_icon;
            }

            public void setSh_toast_icon(String sh_toast_icon) {
                this.sh_toast_icon = sh_toast_icon;
            }

            public String getSh_toast_button() {
                return sh_toast_button;
            }

            public void setSh_toast_button(String sh_toast_button) {
                this.sh_toast_button = sh_toast_button;
            }

            public String getSh_toast_target_type() {
                return sh_toast_target_type;
            }

            public void setSh_toast_target_type(String sh_toast_target_type) {
                this.sh_toast_target_type = sh_toast_target_type;
            }

            public String getSh_toast_target_id() {
                return sh_toast_target_id;
            }

            public void setSh_toast_target_id(String sh_toast_target_id) {
                this.sh_toast_target_id = sh_toast_target_id;
            }
        }

        /**
         * Holds an id, title, status and countdown, all as strings; sh_count_down needs parsing
         * before timing logic, for example Long.parseLong("60") gives 60 while a null value throws
         * NumberFormatException.
         */
        public static class ShCommissionDouble {
            private String sh_id;
            private String sh_title;
            private String sh_status;
            private String sh_count_down;

            public String getSh_status() {
                return sh_status;
            }

            public void setSh_status(String sh_status) {
                this.sh_status = sh_status;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_count_down() {
                return sh_count_down;
            }

            public void setSh_count_down(String sh_count_down) {
                this.sh_count_down = sh_count_down;
            }
        }
    }

    /**
     * Values returned next to data; unlike DataBean, two of them are primitive ints.
     */
    public static class ArgsBean {
        /**
         * cart_num and is_vip default to 0 when unset, so a check of is_vip == 0 also matches the
         * case where no value was supplied.
         */
        private int cart_num;
        private int is_vip;
        /**
         * level and invite_code are strings and may be null.
         */
        private String level;
        private String invite_code;

        public int getCart_num() {
            return cart_num;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }
    }
}
