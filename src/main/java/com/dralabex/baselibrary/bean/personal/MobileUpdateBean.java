/*
 * Response envelope of code, msg and a DataBean carrying an sh_update_status value and an
 * sh_update_message text. It is built like MobileChangeStateBean but uses its own field names.
 */
package com.dralabex.baselibrary.bean.personal;

import java.io.Serializable;

public class MobileUpdateBean implements Serializable {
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

    /**
     * Both fields start null and change only through their setters or direct field access. Nothing
     * here checks that the two agree.
     */
    public static class DataBean implements Serializable {
        /**
         * Compare it as text, for example "1".equals(status), which also handles a null status
         * without throwing.
         */
        private String sh_update_status;
        private String sh_update_message;

        public String getSh_update_status() {
            return sh_update_status;
        }

        public void setSh_update_status(String sh_update_status) {
            this.sh_update_status = sh_update_status;
        }

        public String getSh_update_message() {
            return sh_update_message;
        }

        public void setSh_update_message(String sh_update_message) {
            this.sh_update_message = sh_update_message;
        }
    }
}
