/*
 * Reply wrapper whose data holds one message string. data stays null until set, so check it before
 * reading sh_message.
 */
package com.dralabex.shihanbainian.modules.cash.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply of a withdrawal application; data.sh_message is shown on success.
 */
public class WithDrawSuccessBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sh_message;

        public String getSh_message() {
            return sh_message;
        }

        public void setSh_message(String sh_message) {
            this.sh_message = sh_message;
        }
    }
}
