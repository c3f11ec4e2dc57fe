/*
 * Holds a list of ShVideosBean records under one DataBean, which the outer class adds to what it
 * inherits from BaseBean. DataBean also keeps a total as a String. Each ShVideosBean has five
 * String fields, and every member is a plain getter and setter pair that returns null until set.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class CollectVideoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Set apart from sh_videos, so it need not equal the list size. Callers parse it from the
         * String.
         */
        private String sh_total;
        private List<ShVideosBean> sh_videos;

        public String getSh_total() {
            return sh_total;
        }

        public void setSh_total(String sh_total) {
            this.sh_total = sh_total;
        }

        public List<ShVideosBean> getSh_videos() {
            return sh_videos;
        }

        public void setSh_videos(List<ShVideosBean> sh_videos) {
            this.sh_videos = sh_videos;
        }

        public static class ShVideosBean {

            private String sh_id;
            private String sh_name;
            private String sh_image;
            /**
             * The play count and time length stay raw Strings. Any numeric sorting or formatting
             * must parse them first, and unparsable text is not rejected here.
             */
            private String sh_play_num;
            private String sh_time_length;

            public String getSh_time_length() {
                return sh_time_length;
            }

            public void setSh_time_length(String sh_time_length) {
                this.sh_time_length = sh_time_length;
            }

            public String getSh_play_num() {
                return sh_play_num;
            }

            public void setSh_play_num(String sh_play_num) {
                this.sh_play_num = sh_play_num;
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
        }
    }
}
