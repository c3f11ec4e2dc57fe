/*
 * Holds a message-center response whose data is the list of MsgItem entries itself, not a DataBean
 * wrapper as in the other beans here. Each entry has an id, an image, a latest id, a title and a
 * subtitle, all as text, and nothing is computed from them.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class MessageCenterBean extends BaseBean {
    /**
     * This is null until setData runs. getData returns the same list object, so edits through it
     * change this bean.
     */
    private List<MsgItem> data;

    public List<MsgItem> getData() {
        return data;
    }

    public void setData(List<MsgItem> data) {
        this.data = data;
    }

    /**
     * This is static so it can be created on its own. Its fields are independent strings with no
     * validation.
     */
    public static class MsgItem {
        private String sh_id;
        private String sh_image;
        /**
         * sh_latest_id is held apart from sh_id. Nothing here compares or orders entries by either
         * value.
         */
        private String sh_latest_id;
        private String sh_sub_title;
        private String sh_title;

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

        public String getSh_latest_id() {
            return sh_latest_id;
        }

        public void setSh_latest_id(String sh_latest_id) {
            this.sh_latest_id = sh_latest_id;
        }

        public String getSh_sub_title() {
            return sh_sub_title;
        }

        public void setSh_sub_title(String sh_sub_title) {
            this.sh_sub_title = sh_sub_title;
        }

        public String getSh_title() {
            return sh_title;
        }

        public void setSh_title(String sh_title) {
            this.sh_title = sh_title;
        }
    }
}
