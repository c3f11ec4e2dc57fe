/*
 * Models a response made of a code, a msg and a data holder whose sh_items list carries entries
 * with a name, a subname and an image string. The nested static classes mirror the nesting of the
 * payload, so each level can be null on its own. Readers must therefore check data before
 * sh_items, and each item before its fields.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.io.Serializable;
import java.util.List;

public class AllSpecailBean implements Serializable {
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
        private List<ShItemsBean> sh_items;

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * Holds one list entry. All three fields are plain strings with no format checks, so
         * sh_image holds whatever text was supplied.
         */
        public static class ShItemsBean implements Serializable {
            private String sh_name;
            private String sh_subname;
            private String sh_image;

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_subname() {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname) {
                this.sh_subname = sh_subname;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }
        }
    }
}
