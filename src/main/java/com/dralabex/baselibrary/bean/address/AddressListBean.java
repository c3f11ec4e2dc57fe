/*
 * Serializable wrapper of code and msg strings plus a DataBean, which holds a list of ShItemsBean
 * entries, each an sh_id and sh_name pair.
 */
package com.dralabex.baselibrary.bean.address;

import java.io.Serializable;
import java.util.List;

public class AddressListBean implements Serializable {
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
         * The setter stores the list reference without copying, so later changes to that list show
         * through getSh_items; it is null until set, so check before iterating.
         */
        private List<ShItemsBean> sh_items;

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * Static nested, so an item needs no DataBean instance; it is Serializable so the whole
         * list serializes with its outer object.
         */
        public static class ShItemsBean implements Serializable {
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
