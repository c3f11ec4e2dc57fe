/*
 * Plain holder for the channel reply: data wraps a DataBean with the channel name and a list of
 * ShPaymentModuleBean, each with only an sh_id string. Setters store what they get with no checks,
 * so data, the list or any sh_id may be null.
 */
package com.dralabex.shihanbainian.modules.consumercard.beans;

import com.dralabex.shihanbainian.base.BaseBean;
import java.util.List;

/**
 * The consumer-card channel: its name and the payment modules it accepts (sh_id "1" Alipay,
 * "2" WeChat).
 */
public class ChannelBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sh_name;
        private List<ShPaymentModuleBean> sh_payment_module;

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public List<ShPaymentModuleBean> getSh_payment_module() {
            return sh_payment_module;
        }

        public void setSh_payment_module(List<ShPaymentModuleBean> sh_payment_module) {
            this.sh_payment_module = sh_payment_module;
        }

        public static class ShPaymentModuleBean {
            private String sh_id;

            /**
             * Returns text, so compare it with equals; an id other than the two listed above is
             * passed through as it is.
             */
            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }
        }
    }
}
