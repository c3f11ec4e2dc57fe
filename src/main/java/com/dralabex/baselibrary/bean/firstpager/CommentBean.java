/*
 * Models a paged comment response. It holds code and msg strings, an args object, and data with a
 * total-row count and a list of comment items. Each item is made of a nickname, an sh_headimgurl
 * string, a creation time and the comment text. All leaves are Strings with plain accessors and no
 * checks, so unset fields stay null.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.util.List;

public class CommentBean {

    private String code;
    private String msg;
    private DataBean data;
    private ArgsBean args;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    public static class DataBean {

        /**
         * Overall count kept as text. Nothing ties it to sh_items.size(), so paging must parse
         * this value rather than count the list.
         */
        private String sh_total_rows;
        private List<ShItemsBean> sh_items;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * One comment entry. sh_create_at is an unparsed String, so sorting comments by time needs
         * parsing first.
         */
        public static class ShItemsBean {

            private String sh_nick_name;
            private String sh_headimgurl;
            private String sh_create_at;
            private String sh_detail;

            public String getSh_nick_name() {
                return sh_nick_name;
            }

            public void setSh_nick_name(String sh_nick_name) {
                this.sh_nick_name = sh_nick_name;
            }

            public String getSh_headimgurl() {
                return sh_headimgurl;
            }

            public void setSh_headimgurl(String sh_headimgurl) {
                this.sh_headimgurl = sh_headimgurl;
            }

            public String getSh_detail() {
                return sh_detail;
            }

            public void setSh_detail(String sh_detail) {
                this.sh_detail = sh_detail;
            }

            public String getSh_create_at() {
                return sh_create_at;
            }

            public void setSh_create_at(String sh_create_at) {
                this.sh_create_at = sh_create_at;
            }
        }


    }

    /**
     * Has only cart_num and is_vip, without the is_partner field the other ArgsBean types carry.
     * Code that expects is_partner finds nothing to read on comment responses.
     */
    public static class ArgsBean {

        private String cart_num;
        private String is_vip;

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }
    }
}
