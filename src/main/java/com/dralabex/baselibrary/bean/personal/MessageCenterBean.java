/*
 * Adds a list of message-center entries as data on top of CommonBaseBean. Each MsgItem holds an
 * id, a latest id, a title, a subtitle and an image string.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class MessageCenterBean extends CommonBaseBean {


    /**
     * This is null when absent, and getData returns the same list object, so any change made
     * through the result alters this bean.
     */
    private List<MsgItem> data;

    public List<MsgItem> getData() {
        return data;
    }

    public void setData(List<MsgItem> data) {
        this.data = data;
    }

    public static class MsgItem {

        /**
         * sh_latest_id is kept apart from sh_id, and both are plain strings with no link enforced
         * between them.
         */
        private String sh_latest_id;
        private String sh_title;
        private String sh_sub_title;
        private String sh_image;
        private String sh_id;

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
