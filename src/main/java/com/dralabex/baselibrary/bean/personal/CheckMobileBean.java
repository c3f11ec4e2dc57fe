/*
 * Response envelope of code, msg and a DataBean with a single sh_check_state string. Reading the
 * state takes getData().getSh_check_state(), which needs data to be non-null first.
 */
package com.dralabex.baselibrary.bean.personal;

import java.io.Serializable;

public class CheckMobileBean implements Serializable {
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as a string, so callers compare it as text, for example with equals, rather than as
         * a number.
         */
        private String sh_check_state;

        public String getSh_check_state() {
            return sh_check_state;
        }

        public void setSh_check_state(String sh_check_state) {
            this.sh_check_state = sh_check_state;
        }
    }
}
