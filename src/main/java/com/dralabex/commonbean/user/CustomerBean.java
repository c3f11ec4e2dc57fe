/*
 * Wraps the customer record in a single data object on top of the shared base response. The nested
 * DataBean holds every profile field as text except the two role flags, which are booleans. Only
 * introduce has a setter, so it is the one field code can change after loading; the rest are
 * read-only through getters.
 */
package com.dralabex.commonbean.user;

import com.dralabex.common.bean.base.CommonBaseBean;

/**
 * The signed-in customer: identity, roles (agent, dealer, respecter level), real-name check,
 * inviter and profile.
 */
public class CustomerBean extends CommonBaseBean {

    /**
     * Null if the response carries no data block, so check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String customer_id;
        private String mobile;
        private String nick_name;
        private String headimgurl;
        /**
         * Role level and respecter level are kept as text; comparing them as numbers needs a
         * parse.
         */
        private String customer_role_level;
        private String invite_code;
        /**
         * Primitive, so an absent value reads as false rather than null; a missing flag and a
         * false one look the same.
         */
        private boolean is_agent;
        private boolean is_dealer;
        private String respecter_level;
        private String idcard_real_name;
        private String idcard_id_number;
        /**
         * Status and message of the real-name check arrive as text; the status values aren't
         * interpreted here.
         */
        private String check_idcard_status;
        private String check_idcard_message;
        private String invite_nick_name;
        private String invite_mobile;
        private String sex;
        private String birthday;
        private String city_name;
        private String area_name;
        private String introduce;

        public String getCustomer_id() {
            return customer_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCustomer_role_level() {
            return customer_role_level;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public boolean isIs_agent() {
            return is_agent;
        }

        public boolean isIs_dealer() {
            return is_dealer;
        }

        public String getRespecter_level() {
            return respecter_level;
        }

        public String getIdcard_real_name() {
            return idcard_real_name;
        }

        public String getIdcard_id_number() {
            return idcard_id_number;
        }

        public String getCheck_idcard_status() {
            return check_idcard_status;
        }

        public String getCheck_idcard_message() {
            return check_idcard_message;
        }

        public String getInvite_nick_name() {
            return invite_nick_name;
        }

        public String getInvite_mobile() {
            return invite_mobile;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * The only mutator in this bean; it lets edited introduce text be written back into the
         * loaded object.
         */
        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
