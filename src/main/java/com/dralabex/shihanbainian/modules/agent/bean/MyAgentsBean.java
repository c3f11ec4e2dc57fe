/*
 * One page of a member list: page number, page size, total row count and the rows of that page.
 * The three paging values are strings, so a caller computing for example the page count must parse
 * them first; with total "5" and page size "2" that gives 3 pages after rounding up.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

public class MyAgentsBean {

    /**
     * sh_page : 第几页
     * sh_page_size : 页数大小
     * sh_total_rows : 5
     * sh_data : [{"sh_id":"","sh_name":"张三","sh_headimgurl":"/public/images/headimgurl/f729a2d7da0586f96dc2e08be21af26f.jpg"}]
     */

    private String sh_page;
    private String sh_page_size;
    private String sh_total_rows;
    /**
     * Holds only the rows of the current page; its size can be smaller than the page size on the
     * last page.
     */
    private List<ShDataBean> sh_data;

    public String getSh_page() {
        return sh_page;
    }

    public void setSh_page(String sh_page) {
        this.sh_page = sh_page;
    }

    public String getSh_page_size() {
        return sh_page_size;
    }

    public void setSh_page_size(String sh_page_size) {
        this.sh_page_size = sh_page_size;
    }

    public String getSh_total_rows() {
        return sh_total_rows;
    }

    public void setSh_total_rows(String sh_total_rows) {
        this.sh_total_rows = sh_total_rows;
    }

    public List<ShDataBean> getSh_data() {
        return sh_data;
    }

    public void setSh_data(List<ShDataBean> sh_data) {
        this.sh_data = sh_data;
    }

    /**
     * Each row has an id, name, mobile and head image path; the sample shows an empty id, so an id
     * alone may not tell rows apart.
     */
    public static class ShDataBean {
        /**
         * sh_id :
         * sh_name : 张三
         * sh_headimgurl : /public/images/headimgurl/f729a2d7da0586f96dc2e08be21af26f.jpg
         */

        private String sh_id;
        private String sh_name;
        /**
         * Not listed in the sample above, so it stays null when the input lacks it.
         */
        private String sh_mobile;
        /**
         * A relative path in the sample, under "/public/images/headimgurl/".
         */
        private String sh_headimgurl;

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

        public String getSh_mobile() {
            return sh_mobile;
        }

        public void setSh_mobile(String sh_mobile) {
            this.sh_mobile = sh_mobile;
        }

        public String getSh_headimgurl() {
            return sh_headimgurl;
        }

        public void setSh_headimgurl(String sh_headimgurl) {
            this.sh_headimgurl = sh_headimgurl;
        }
    }
}
