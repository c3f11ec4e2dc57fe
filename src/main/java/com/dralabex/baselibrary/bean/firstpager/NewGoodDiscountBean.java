/*
 * Models a response of a code, a msg and a data holder that carries two independent lists: image
 * entries in sh_ads and id-name entries in sh_types. Nothing links the two lists by position, so
 * their lengths may differ, and an index into one says nothing about the other.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.io.Serializable;
import java.util.List;

public class NewGoodDiscountBean implements Serializable {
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
         * Each ad entry carries only an image string, and the list stays null until it is set.
         */
        private List<ShAdsBean> sh_ads;
        private List<ShTypesBean> sh_types;

        public List<ShAdsBean> getSh_ads() {
            return sh_ads;
        }

        public void setSh_ads(List<ShAdsBean> sh_ads) {
            this.sh_ads = sh_ads;
        }

        public List<ShTypesBean> getSh_types() {
            return sh_types;
        }

        public void setSh_types(List<ShTypesBean> sh_types) {
            this.sh_types = sh_types;
        }

        public static class ShAdsBean implements Serializable {
            private String sh_image;

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }
        }

        /**
         * Each type entry pairs an id with a name. Both are strings, so ids are matched with
         * equals rather than by parsing them as numbers.
         */
        public static class ShTypesBean implements Serializable {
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
    }
}
