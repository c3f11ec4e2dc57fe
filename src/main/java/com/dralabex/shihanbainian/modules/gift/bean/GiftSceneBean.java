/*
 * Holds one gift scene response as plain data. The wrapper carries a single DataBean, which holds
 * two totals and four lists, each list typed by one of the nested beans: products with an optional
 * label, scene sets, filter entries, and themes that carry their own product lists. No method
 * computes or checks anything: every getter returns the stored reference and every setter replaces
 * it. Prices, sizes and counts are all kept as Strings, so whoever reads them must parse them.
 */
package com.dralabex.shihanbainian.modules.gift.bean;

import com.dralabex.shihanbainian.base.BaseBean;
import java.util.List;

/**
 * One gift scene page: the scene sets, the filters (set maps), themes and one page of products.
 */
public class GiftSceneBean extends BaseBean {
    /**
     * Null until setData runs, and getData then returns null, so a reader checks it before
     * reaching into the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of one scene page: two totals kept as text and four lists, each list typed by one of
     * the nested beans below.
     */
    public static class DataBean {
        /**
         * Held as text, like every price, size and count field in these beans; nothing here parses
         * it, so a reader must parse it and decide what null or empty means.
         */
        private String sh_max_price;
        /**
         * A row total as text, kept apart from the lists; nothing checks it against the size of
         * sh_rem_product.
         */
        private String sh_total_rows;
        /**
         * Every list field stays null, not empty, until a setter fills it, so readers test for
         * null before checking size.
         */
        private List<ShRemProductBean> sh_rem_product;
        private List<ShSetBean> sh_set;
        private List<ShSetMapsBean> sh_set_maps;
        private List<ShThemesBean> sh_themes;

        public String getSh_max_price() {
            return sh_max_price;
        }

        public void setSh_max_price(String sh_max_price) {
            this.sh_max_price = sh_max_price;
        }

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this bean.
         */
        public List<ShRemProductBean> getSh_rem_product() {
            return sh_rem_product;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * here.
         */
        public void setSh_rem_product(List<ShRemProductBean> sh_rem_product) {
            this.sh_rem_product = sh_rem_product;
        }

        public List<ShSetBean> getSh_set() {
            return sh_set;
        }

        public void setSh_set(List<ShSetBean> sh_set) {
            this.sh_set = sh_set;
        }

        public List<ShSetMapsBean> getSh_set_maps() {
            return sh_set_maps;
        }

        public void setSh_set_maps(List<ShSetMapsBean> sh_set_maps) {
            this.sh_set_maps = sh_set_maps;
        }

        public List<ShThemesBean> getSh_themes() {
            return sh_themes;
        }

        public void setSh_themes(List<ShThemesBean> sh_themes) {
            this.sh_themes = sh_themes;
        }

        /**
         * One product of the page. Shown price and line price are separate strings and nothing
         * here relates them; the label is optional.
         */
        public static class ShRemProductBean {
            private String sh_id;
            private String sh_image;
            private String sh_name;
            private String sh_subname;
            private String sh_show_price;
            private String sh_line_price;
            private String sh_partner_commission;
            /**
             * Null unless set, so a view must check it before reading the icon fields.
             */
            private ShLabelBean sh_label;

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

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_line_price() {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price) {
                this.sh_line_price = sh_line_price;
            }

            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
            }

            public ShLabelBean getSh_label() {
                return sh_label;
            }

            public void setSh_label(ShLabelBean sh_label) {
                this.sh_label = sh_label;
            }

            /**
             * An icon with its width, height and placement, all as text; a layout that uses them
             * parses width and height itself.
             */
            public static class ShLabelBean {
                private String sh_icon;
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
        }

        /**
         * One scene set: id, image and name only.
         */
        public static class ShSetBean {
            private String sh_id;
            private String sh_image;
            private String sh_name;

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

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }
        }

        /**
         * One filter entry from sh_set_maps, plus a flag that lives only in memory.
         */
        public static class ShSetMapsBean {
            private String sh_id;
            private String sh_name;
            /** local tab state, not in the JSON */
            private boolean select;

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

            public boolean isSelect() {
                return select;
            }

            /**
             * Sets only this entry's flag and nothing here clears the other entries, so keeping a
             * single selected tab is up to the caller. New instances start false.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * A theme with its own product list, separate from sh_rem_product and typed by the smaller
         * ShProductBean.
         */
        public static class ShThemesBean {
            private String sh_image;
            private String sh_name;
            private String sh_subject;
            private String sh_url;
            /**
             * Null unless set, like the other lists.
             */
            private List<ShProductBean> sh_product;

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_subject() {
                return sh_subject;
            }

            public void setSh_subject(String sh_subject) {
                this.sh_subject = sh_subject;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }

            public List<ShProductBean> getSh_product() {
                return sh_product;
            }

            public void setSh_product(List<ShProductBean> sh_product) {
                this.sh_product = sh_product;
            }

            /**
             * Reduced product entry: id, image, name and shown price, with no line price,
             * commission or label.
             */
            public static class ShProductBean {
                private String sh_id;
                private String sh_image;
                private String sh_name;
                private String sh_show_price;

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
            }
        }
    }
}
