/*
 * Gson model of the configuration response: the inherited envelope fields plus a data object. No
 * field here carries @SerializedName, so under Gson's default naming each field reads the JSON key
 * spelled exactly like it. The getters only return the stored values. Objects, the list and
 * strings are null when their key is absent, and the booleans read as false.
 */
package com.dralabex.commonbean.config;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.commonbean.AgreementItemBean;
import java.util.List;

/**
 * App configuration: version, splash, licences, bottom tabs, switches and the H5 links.
 */
public class SystemConfigBean extends CommonBaseBean {

    /**
     * getData() returns null when the response has no data object, so callers check it before
     * reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each nested object is parsed into its own bean type; its key is the field name as
         * written.
         */
        private SystemVersionBean version;
        private SystemStartBean app_start_info;
        private List<String> licenses;
        private SystemTabBean index_footer_tab;
        /**
         * Switches read as false whenever their key is missing.
         */
        private boolean is_open_slippage_code;
        private boolean is_open_wechat_quick_login;
        private boolean is_show_material;
        private boolean s_is_open_sence;
        /**
         * Page links as plain strings, null when absent.
         */
        private String fans_url;
        private String service_rule_url;
        private String privacy_rule_url;
        private String integral_exchange_url;
        private String account_login_off_url;
        private String ocr_example_url;
        private String cross_border_example_url;
        private String about_url;
        private String help_center_url;
        private String down_load_url;
        private String comment_url;
        /**
         * Reuses AgreementItemBean, whose signed flag is bound to is_signed by its own annotation.
         */
        private AgreementItemBean dealer_agreement;
        private String exchange_url;
        private SystemServiceCodeBean customer_service_code_map;

        public SystemVersionBean getVersion() {
            return version;
        }

        public SystemStartBean getApp_start_info() {
            return app_start_info;
        }

        public List<String> getLicenses() {
            return licenses;
        }

        public SystemTabBean getIndex_footer_tab() {
            return index_footer_tab;
        }

        /**
         * Getter names keep the field's is_ prefix. Renaming any field here changes the JSON key
         * it is read from.
         */
        public boolean isIs_open_slippage_code() {
            return is_open_slippage_code;
        }

        public boolean isIs_open_wechat_quick_login() {
            return is_open_wechat_quick_login;
        }

        public boolean isIs_show_material() {
            return is_show_material;
        }

        public boolean isS_is_open_sence() {
            return s_is_open_sence;
        }

        public String getFans_url() {
            return fans_url;
        }

        public String getService_rule_url() {
            return service_rule_url;
        }

        public String getPrivacy_rule_url() {
            return privacy_rule_url;
        }

        public String getIntegral_exchange_url() {
            return integral_exchange_url;
        }

        public String getAccount_login_off_url() {
            return account_login_off_url;
        }

        public String getOcr_example_url() {
            return ocr_example_url;
        }

        public String getCross_border_example_url() {
            return cross_border_example_url;
        }

        public String getAbout_url() {
            return about_url;
        }

        public String getHelp_center_url() {
            return help_center_url;
        }

        public String getDown_load_url() {
            return down_load_url;
        }

        public String getComment_url() {
            return comment_url;
        }

        public AgreementItemBean getDealer_agreement() {
            return dealer_agreement;
        }

        public String getExchange_url() {
            return exchange_url;
        }

        public SystemServiceCodeBean getCustomer_service_code_map() {
            return customer_service_code_map;
        }
    }
}
