/*
 * Models a response whose data is a list of groups, each pairing an sh_zimu string with the brand
 * video entries under it. It extends CommonBaseBean, and all methods are plain accessors that
 * store references without copying them. Each group's list and each entry's four fields are null
 * until set.
 */
package com.dralabex.baselibrary.bean.firstpager;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class VideoBrandBean extends CommonBaseBean {


    /**
     * The list is kept in the order it is supplied, and nothing here sorts, groups or removes
     * duplicates.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String sh_zimu;
        private List<ShVideosBean> sh_videos;

        public String getSh_zimu() {
            return sh_zimu;
        }

        public void setSh_zimu(String sh_zimu) {
            this.sh_zimu = sh_zimu;
        }

        public List<ShVideosBean> getSh_videos() {
            return sh_videos;
        }

        public void setSh_videos(List<ShVideosBean> sh_videos) {
            this.sh_videos = sh_videos;
        }

        /**
         * first_word and sh_zimu are stored independently, so nothing here ensures that an entry's
         * first_word matches the sh_zimu of the group holding it.
         */
        public static class ShVideosBean {

            private String first_word;
            private String sh_brand_name;
            private String sh_id;
            private String sh_logo;

            public String getFirst_word() {
                return first_word;
            }

            public void setFirst_word(String first_word) {
                this.first_word = first_word;
            }

            public String getSh_brand_name() {
                return sh_brand_name;
            }

            public void setSh_brand_name(String sh_brand_name) {
                this.sh_brand_name = sh_brand_name;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }
        }


    }

}
