/*
 * Wraps one member's detail record as a data field on top of BaseBean. The nested DataBean holds
 * six string values: name, id card, chat id, address, mobile and a join time. Nothing is parsed or
 * checked, so the join time stays text and any format comes from the source.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

public class ChildDetailBean extends BaseBean {

    /**
     * data : {"sh_name":"姓名","sh_id_card":"身份证","sh_wechat":"微信号","sh_address":"住址","sh_mobile":"手机号","sh_agent_start_at":"加入时间"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the BrandBean types this class does not implement Serializable, so it cannot go
     * through Java serialization as it stands.
     */
    public static class DataBean {
        /**
         * sh_name : 姓名
         * sh_id_card : 身份证
         * sh_wechat : 微信号
         * sh_address : 住址
         * sh_mobile : 手机号
         * sh_agent_start_at : 加入时间
         */

        private String sh_name;
        private String sh_id_card;
        private String sh_wechat;
        private String sh_address;
        private String sh_mobile;
        /**
         * A time kept as plain text; turning it into a date is left to the caller.
         */
        private String sh_agent_start_at;

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_id_card() {
            return sh_id_card;
        }

        public void setSh_id_card(String sh_id_card) {
            this.sh_id_card = sh_id_card;
        }

        public String getSh_wechat() {
            return sh_wechat;
        }

        public void setSh_wechat(String sh_wechat) {
            this.sh_wechat = sh_wechat;
        }

        public String getSh_address() {
            return sh_address;
        }

        public void setSh_address(String sh_address) {
            this.sh_address = sh_address;
        }

        public String getSh_mobile() {
            return sh_mobile;
        }

        public void setSh_mobile(String sh_mobile) {
            this.sh_mobile = sh_mobile;
        }

        public String getSh_agent_start_at() {
            return sh_agent_start_at;
        }

        public void setSh_agent_start_at(String sh_agent_start_at) {
            this.sh_agent_start_at = sh_agent_start_at;
        }
    }
}
