/*
 * Holds a reply listing provinces: a status code, a message and a list of province entries. Each
 * entry has an id, a name and three picture addresses. All fields start at Java defaults, 0 for
 * code and null for the rest, until a setter fills them.
 */
package com.dralabex.shihanbainian.modules.yujian.beans;

import java.util.List;

/**
 * Reply of the brand province list: code, msg and the provinces in data.
 */
public class ProvinceBean {

    /**
     * A plain int, so a code that was never set reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until set, so iterating getData() without a null check fails on a reply that
     * carries no data.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One province: its name, id and the cover, background and top pictures of its page.
     */
    public static class DataBean {
        /**
         * The id is kept as a String, not a number, so callers compare it with equals.
         */
        private String sh_province_id;
        private String sh_name;
        /**
         * The three picture fields are independent addresses, and any of them may be null while
         * the others are set.
         */
        private String sh_image_cover;
        private String sh_image_cover_bg;
        private String sh_image_top;

        public String getSh_province_id() {
            return sh_province_id;
        }

        public void setSh_province_id(String sh_province_id) {
            this.sh_province_id = sh_province_id;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_image_cover() {
            return sh_image_cover;
        }

        public void setSh_image_cover(String sh_image_cover) {
            this.sh_image_cover = sh_image_cover;
        }

        public String getSh_image_cover_bg() {
            return sh_image_cover_bg;
        }

        public void setSh_image_cover_bg(String sh_image_cover_bg) {
            this.sh_image_cover_bg = sh_image_cover_bg;
        }

        public String getSh_image_top() {
            return sh_image_top;
        }

        public void setSh_image_top(String sh_image_top) {
            this.sh_image_top = sh_image_top;
        }
    }

}
