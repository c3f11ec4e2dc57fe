/*
 * Response envelope of code, msg and a DataBean that pairs an sh_change_state value with an
 * sh_change_state_message text.
 */
package com.dralabex.baselibrary.bean.personal;

import java.io.Serializable;

public class MobileChangeStateBean implements Serializable {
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
     * The two values are set independently. Nothing ties the message to the state, so either may
     * be null while the other is set.
     */
    public static class DataBean implements Serializable {
        /**
         * A string, so checks on it are text comparisons. Calling equals on it directly throws
         * NullPointerException when it was never set.
         */
        private String sh_change_state;
        private String sh_change_state_message;

        public String getSh_change_state() {
            return sh_change_state;
        }

        public void setSh_change_state(String sh_change_state) {
            this.sh_change_state = sh_change_state;
        }

        public String getSh_change_state_message() {
            return sh_change_state_message;
        }

        public void setSh_change_state_message(String sh_change_state_message) {
            this.sh_change_state_message = sh_change_state_message;
        }
    }
}
