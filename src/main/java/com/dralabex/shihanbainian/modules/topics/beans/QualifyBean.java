/*
 * Holds the parsed quality-life response. A BaseBean subclass wraps one DataBean with a total-row
 * String and a list of items, each carrying id, name, subname, image, URL and a list of hot-text
 * entries. Each hot-text entry nests a location with sh_x and sh_y plus its own String list,
 * giving three levels of nested static classes with plain accessors and no validation.
 * QualifyPresenter passes DataBean to the view only when it is non-null.
 */
package com.dralabex.shihanbainian.modules.topics.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class QualifyBean extends BaseBean {

    /**
     * Null until setData runs. QualifyPresenter tests for that before calling the view.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same two String fields as ArtisanBean.ArgsBean but declared separately, so a change to one
     * does not reach the other.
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

    public static class DataBean {
        /**
         * A String, not a number, so a count must be parsed before use. It is null when absent.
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

        public static class ShItemsBean {

            private String sh_id;
            private String sh_name;
            private String sh_subname;
            private String sh_image;
            private String sh_url;
            /**
             * Holds ShHotTextBean objects, whereas the field of the same name inside ShHotTextBean
             * holds plain Strings. The types differ despite the shared name.
             */
            private List<ShHotTextBean> sh_hot_text;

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

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }

            public List<ShHotTextBean> getSh_hot_text() {
                return sh_hot_text;
            }

            public void setSh_hot_text(List<ShHotTextBean> sh_hot_text) {
                this.sh_hot_text = sh_hot_text;
            }

            public static class ShHotTextBean {

                /**
                 * Null when no location was set. The coordinates inside are Strings, so placing
                 * anything at them needs a numeric parse first.
                 */
                private ShLocateBean sh_locate;
                private List<String> sh_hot_text;

                public ShLocateBean getSh_locate() {
                    return sh_locate;
                }

                public void setSh_locate(ShLocateBean sh_locate) {
                    this.sh_locate = sh_locate;
                }

                public List<String> getSh_hot_text() {
                    return sh_hot_text;
                }

                public void setSh_hot_text(List<String> sh_hot_text) {
                    this.sh_hot_text = sh_hot_text;
                }

                public static class ShLocateBean {

                    /**
                     * Both coordinates are Strings with no range check. A value like "0.5" must be
                     * parsed, and a non-numeric one would make Float.parseFloat throw
                     * NumberFormatException.
                     */
                    private String sh_x;
                    private String sh_y;

                    public String getSh_x() {
                        return sh_x;
                    }

                    public void setSh_x(String sh_x) {
                        this.sh_x = sh_x;
                    }

                    public String getSh_y() {
                        return sh_y;
                    }

                    public void setSh_y(String sh_y) {
                        this.sh_y = sh_y;
                    }
                }
            }
        }
    }
}
