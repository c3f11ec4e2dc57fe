/*
 * Holds a code, a msg and a data object whose single field, sh_type, is returned as text.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

public class AddFavoriteBean implements Serializable {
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
         * sh_type is a free string; nothing here restricts it to a fixed set of values or checks
         * that it is not null.
         */
        private String sh_type;

        public String getSh_type() {
            return sh_type;
        }

        public void setSh_type(String sh_type) {
            this.sh_type = sh_type;
        }
    }
}
