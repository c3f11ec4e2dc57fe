/*
 * Holds the payment state of an agent application, carried as the data of
 * BaseAgentValidPaymentBean. It contains whether the application is paid, the trade number, the
 * amount due, and the list of payment methods offered. Each method entry has the id, name, logo,
 * description and code listed in the block comment above the list field. All values are Strings,
 * and unset fields read as null.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

/**
 * 代理申请有效支付方式实体
 */

public class AgentValidPaymentBean {
    /**
     * A paid flag held as text; its values are not fixed here, so compare the exact string rather
     * than parsing it.
     */
    private String sh_is_paid;
    private String sh_trade_no;
    /**
     * The amount due is text and must be parsed before any arithmetic. For example, new
     * BigDecimal("99.50") keeps both decimals exactly, whereas a double may not.
     */
    private String sh_should_pay_total;

    public String getSh_is_paid() {
        return sh_is_paid;
    }

    public void setSh_is_paid(String sh_is_paid) {
        this.sh_is_paid = sh_is_paid;
    }

    public String getSh_trade_no() {
        return sh_trade_no;
    }

    public void setSh_trade_no(String sh_trade_no) {
        this.sh_trade_no = sh_trade_no;
    }

    public String getSh_should_pay_total() {
        return sh_should_pay_total;
    }

    public void setSh_should_pay_total(String sh_should_pay_total) {
        this.sh_should_pay_total = sh_should_pay_total;
    }
    /*
    sh_payment_module : [{"sh_id":"支付方式ID","sh_name":"支付方式名称","sh_logo":"支付图标","sh_description":"支付方式描述",
                            "sh_code":"支付方式代码"
                            }]
     */
    private List<ShPaymentModuleBean> sh_payment_module;

    /**
     * Returns the stored list reference, or null when it was never set.
     */
    public List<ShPaymentModuleBean> getSh_payment_module() {
        return sh_payment_module;
    }

    public void setSh_payment_module(List<ShPaymentModuleBean> sh_payment_module) {
        this.sh_payment_module = sh_payment_module;
    }

    public static class ShPaymentModuleBean {
        private String sh_id;
        private String sh_name;
        private String sh_logo;
        private String sh_description;
        private String sh_code;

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

        public String getSh_logo() {
            return sh_logo;
        }

        public void setSh_logo(String sh_logo) {
            this.sh_logo = sh_logo;
        }

        public String getSh_description() {
            return sh_description;
        }

        public void setSh_description(String sh_description) {
            this.sh_description = sh_description;
        }

        public String getSh_code() {
            return sh_code;
        }

        public void setSh_code(String sh_code) {
            this.sh_code = sh_code;
        }
    }
}
