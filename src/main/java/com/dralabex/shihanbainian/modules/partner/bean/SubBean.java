/*
 * Models a paged listing of entries. SubBean wraps one DataBean with a text row count and a list
 * of ShItemsBean objects, each carrying eleven String fields. The class only stores values:
 * getters return what the setters put in, or null if nothing was set. Because every field is a
 * String, flags, ids and navigation values all arrive as text, and any interpretation happens in
 * the caller.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class SubBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Nothing here updates this value when sh_items changes, so it can disagree with
         * sh_items.size().
         */
        private String sh_total_rows;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * The same list instance goes in and comes out; it is null when never set.
         */
        private List<ShItemsBean> sh_items;

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public static class ShItemsBean {

            private String sh_id;
            private String sh_image;
            private String sh_name;
            private String sh_share_image;
            private String sh_share_url;
            private String sh_subname;
            private String sh_url;
            /**
             * Held as text rather than a boolean. Compare it by calling equals on the expected
             * literal, so that a null field does not throw.
             */
            private String sh_is_time_honored;
            private String sh_laozihao_icon;

            /**
             * The accessors for sh_target and sh_target_val appear before the two fields are
             * declared; that is legal Java and has no effect on behaviour.
             */
            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_val() {
                return sh_target_val;
            }

            public void setSh_target_val(String sh_target_val) {
                this.sh_target_val = sh_target_val;
            }

            /**
             * sh_target and sh_target_val are separate strings, and nothing checks that
             * sh_target_val is set when sh_target is, so a reader acting on them should handle
             * either one being null.
             */
            private String sh_target;
            private String sh_target_val;

            public String getSh_is_time_honored() {
                return sh_is_time_honored;
            }

            public void setSh_is_time_honored(String sh_is_time_honored) {
                this.sh_is_time_honored = sh_is_time_honored;
            }

            public String getSh_laozihao_icon() {
                return sh_laozihao_icon;
            }

            public void setSh_laozihao_icon(String sh_laozihao_icon) {
                this.sh_laozihao_icon = sh_laozihao_icon;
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

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            /**
             * Returns only the stored text; it is independent of sh_url and sh_share_image, and
             * nothing builds one from another.
             */
            public String getSh_share_url() {
                return sh_share_url;
            }

            public void setSh_share_url(String sh_share_url) {
                this.sh_share_url = sh_share_url;
            }

            public String getSh_subname() {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname) {
                this.sh_subname = sh_subname;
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
