/*
 * Holds one record: the bean carries a DataBean with a content string, an id and a title, set and
 * read through plain accessors with no checks, so each value stays null until it is set.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

public class MessageDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Plain text to this class; any markup inside is neither parsed nor escaped here.
         */
        private String sh_content;
        private String sh_id;
        private String sh_title;

        public String getSh_content() {
            return sh_content;
        }

        public void setSh_content(String sh_content) {
            this.sh_content = sh_content;
        }

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_title() {
            return sh_title;
        }

        public void setSh_title(String sh_title) {
            this.sh_title = sh_title;
        }
    }
}
