/*
 * Holds a gift strategy response as plain data. A single DataBean carries a row total, a list of
 * theme headers and a two-level list of filter groups, each group holding its own options. Getters
 * return the stored references and setters replace them. The only fields meant to change locally
 * are the checked flag on each group and the check flag on each option, and nothing here keeps the
 * two levels in step.
 */
package com.dralabex.shihanbainian.modules.gift.bean;

import com.dralabex.shihanbainian.base.BaseBean;
import java.util.List;

/**
 * Gift strategy list: the scene filter groups, the theme header and the paging total.
 */
public class StrategyBean extends BaseBean {
    /**
     * Null until setData runs; callers check it before reading the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Row total as text, parsed by whoever reads it; like the lists, it is null until set.
         */
        private String sh_total_rows;
        private List<ShThemeBean> sh_theme;
        private List<ShSetDataBean> sh_set_data;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public List<ShThemeBean> getSh_theme() {
            return sh_theme;
        }

        public void setSh_theme(List<ShThemeBean> sh_theme) {
            this.sh_theme = sh_theme;
        }

        public List<ShSetDataBean> getSh_set_data() {
            return sh_set_data;
        }

        public void setSh_set_data(List<ShSetDataBean> sh_set_data) {
            this.sh_set_data = sh_set_data;
        }

        /**
         * One theme header; every field, including sh_view, is text and is passed on as it stands.
         */
        public static class ShThemeBean {
            private String sh_image;
            private String sh_name;
            private String sh_subject;
            private String sh_url;
            private String sh_view;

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

            public String getSh_view() {
                return sh_view;
            }

            public void setSh_view(String sh_view) {
                this.sh_view = sh_view;
            }
        }

        /**
         * One filter group: its own checked flag plus its options in sh_set_map.
         */
        public static class ShSetDataBean {
            private String sh_id;
            private String sh_name;
            /** local selection state */
            private boolean checked;
            /**
             * Null until set, so a group with no options may hold null rather than an empty list.
             */
            private List<ShSetMapBean> sh_set_map;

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

            public boolean isChecked() {
                return checked;
            }

            /**
             * Changes the group's flag only; the check flags of its options stay as they were, so
             * any sync between the two is left to the caller.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public List<ShSetMapBean> getSh_set_map() {
                return sh_set_map;
            }

            public void setSh_set_map(List<ShSetMapBean> sh_set_map) {
                this.sh_set_map = sh_set_map;
            }

            /**
             * One option inside a group. Its check flag starts false on each new instance, so a
             * freshly loaded list has nothing chosen.
             */
            public static class ShSetMapBean {
                private String sh_id;
                private String sh_name;
                /** local selection state */
                private boolean check;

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

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
