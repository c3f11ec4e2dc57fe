/*
 * Serializable share payload: an outer bean with one Data object, whose text fields and attribute
 * list are read and written through plain accessors with no checks. AttributesBean is nested in
 * the outer class, not in Data, yet Data's list holds it.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;
import java.util.List;

public class PresentationShareBean implements Serializable {
    /**
     * Null until set, so check getData() before reading any share field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String name;
        private String path;
        private String image;
        private String headimgurl;
        private String mobile;
        /**
         * Market price is text, so parse it before arithmetic and expect null or empty when unset.
         */
        private String market_price;
        /**
         * Returned as the stored list itself; it may be null, and edits through it change this
         * Data.
         */
        private List<AttributesBean> attributes;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            this.attributes = attributes;
        }
    }

    /**
     * Static and Serializable so the list serializes with Data; it carries only one alias name
     * string.
     */
    public static class AttributesBean implements Serializable {
        private String alias_name;

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }
    }
}
