/*
 * Holds a code, a msg and a list of entries, each made of sh_id, sh_name and a check flag.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.io.Serializable;
import java.util.List;

public class BrandListBean implements Serializable {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    public static class DataBean implements Serializable {
        private String sh_id;
        private String sh_name;
        /**
         * check depends on no other field and defaults to false. setCheck changes the entry object
         * itself, so every list that holds the same entry sees the new state.
         */
        private boolean check;

        public String getSh_id() {
            return sh_id;
        }

        /**
         * sh_id is a string, so ids have to be compared with equals.
         */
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
