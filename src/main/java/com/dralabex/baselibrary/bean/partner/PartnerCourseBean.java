/*
 * Response envelope of code, msg and data, where data holds a list of ShItemsBean entries. Each
 * entry has a name, a short description, a banner URL and a link URL. Reading goes getData, then
 * getSh_items, then each entry's getters. Any level may be null if it was never set, so callers
 * walk the chain with null checks. Every nested type implements Serializable, so the whole graph
 * can go through Java serialization.
 */
package com.dralabex.baselibrary.bean.partner;

import java.io.Serializable;
import java.util.List;

public class PartnerCourseBean implements Serializable {
    private String code;
    private String msg;
    private DataBean data;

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

    public static class DataBean implements Serializable {
        /**
         * Null until set. The getter returns this same list, so edits made through it show up
         * here.
         */
        private List<ShItemsBean> sh_items;

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * A static nested class, so entries can be built without an outer DataBean instance.
         */
        public static class ShItemsBean implements Serializable {
            private String sh_name;
            private String sh_short_description;
            private String sh_banner_url;
            private String sh_url;

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_short_description() {
                return sh_short_description;
            }

            public void setSh_short_description(String sh_short_description) {
                this.sh_short_description = sh_short_description;
            }

            public String getSh_banner_url() {
                return sh_banner_url;
            }

            public void setSh_banner_url(String sh_banner_url) {
                this.sh_banner_url = sh_banner_url;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }
        }
    }
}
