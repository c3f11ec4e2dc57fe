/*
 * Holds a list of video entries plus a total, nested from the outer bean to DataBean to
 * ShVideosBean. Every value is stored and returned as an unchecked String.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class CollectVideoBean extends CommonBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text total, kept apart from sh_videos; nothing here keeps it equal to the list size.
         */
        private String sh_total;
        private List<ShVideosBean> sh_videos;

        public String getSh_total() {
            return sh_total;
        }

        public void setSh_total(String sh_total) {
            this.sh_total = sh_total;
        }

        /**
         * Returns the live list, not a copy, and null if it was never set.
         */
        public List<ShVideosBean> getSh_videos() {
            return sh_videos;
        }

        public void setSh_videos(List<ShVideosBean> sh_videos) {
            this.sh_videos = sh_videos;
        }

        /**
         * One video entry; five fields, each null until set.
         */
        public static class ShVideosBean {

            private String sh_id;
            private String sh_image;
            private String sh_name;
            /**
             * Play count and length are text with no unit or format fixed here, so callers must
             * parse them in whatever shape they were set.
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
