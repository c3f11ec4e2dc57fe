/*
 * Holds one scan-check response. pop_code picks the outcome, err_msg carries a message, and data
 * or err_data carry the payload. ScanManager compares pop_code as a string: "0" leads to the
 * success dialog built from data, and any other value leads to the failure dialog.
 */
package com.dralabex.shihanbainian.modules.main.beans;

/**
 * 功能：入口
 **/
public class ScanWelfareBean {
    /**
     * pop_code : 0/1/2
     * err_msg : 登陆失败，请重新登录
     * data : {}
     * err_data : {}
     */

    private String pop_code;
    private String err_msg;
    /**
     * fixed_list : [{}]
     * sales_rule_list : [{}]
     */

    private ScanWelfareDataBean data;
    /**
     * ScanManager reads this only when pop_code is "2". For other failure codes it passes null
     * instead.
     */
    private ScanWelfareErrorBean err_data;

    public String getPop_code() {
        return pop_code;
    }

    public void setPop_code(String pop_code) {
        this.pop_code = pop_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public ScanWelfareDataBean getData() {
        return data;
    }

    public void setData(ScanWelfareDataBean data) {
        this.data = data;
    }

    public ScanWelfareErrorBean getErr_data() {
        return err_data;
    }

    public void setErr_data(ScanWelfareErrorBean err_data) {
        this.err_data = err_data;
    }


}
