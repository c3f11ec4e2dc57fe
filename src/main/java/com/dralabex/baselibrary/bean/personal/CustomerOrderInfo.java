/*
 * Holds an account summary: the outer bean, derived from CommonBaseBean, wraps a DataBean of
 * identity, balance, order-count and display fields. It also declares nested holders for live
 * data, signing, welfare and a WeChat link. Those four holders are declared on the outer class,
 * not inside DataBean, and DataBean points to them through fields. Values pass through accessors
 * unchanged except respecter_level, which has a default on read. Counts and amounts are Strings
 * and flags are primitive booleans, so unset counts read as null and unset flags as false.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;

import java.util.List;

public class CustomerOrderInfo extends CommonBaseBean {

      /**
       * Null until set; every other value here is reached through it, so callers check it first.
       */
      private DataBean data;

      public DataBean getData() {
            return data;
      }

      public void setData(DataBean data) {
            this.data = data;
      }

      /**
       * An unset flag reads the same as one set to false, while an unset String reads as null.
       */
      public static class DataBean {

            /**
             * customer_id and invite_code are text, so leading zeros and non-digit characters are
             * kept exactly as given.
             */
            private String customer_id;
            private String mobile;
            private String nick_name;
            private String headimgurl;
            private String customer_role_level;
            private String invite_code;
            /**
             * is_agent and is_dealer are separate flags with no link kept between them; setting
             * one leaves the other as it was.
             */
            private boolean is_agent;
            /**
             * idcard_real_name, idcard_id_number, check_idcard_message and check_idcard_status are
             * four independent Strings. The status is text, so callers compare it by value.
             */
            private String idcard_real_name;
            private String idcard_id_number;
            private String check_idcard_message;
            private String check_idcard_status;
            /**
             * integral, bupiao and balance are text, not numbers, so callers parse them before
             * comparing or adding and must handle null.
             */
            private String integral;
            private String bupiao;
            private String balance;
            /**
             * These counters, through salesrule_num, are Strings. Null and "0" are different
             * values here, so callers that need a number parse and default the value themselves.
             */
            private String pending_num;
            private String no_shipped_num;
            private String shipped_num;
            private String refund_num;
            private String no_review_num;
            private String salesrule_num;
            /**
             * status, status_title and status_label are three Strings set independently; nothing
             * here derives the title or label from status.
             */
            private String status;
            private String status_title;
            private String status_label;
            /**
             * welfare, sign, live_data, dealer_upgrade_tab and gzg_wechat are nested objects that
             * stay null unless set, so reading a field inside one needs a null check on the holder
             * first.
             */
            private CustomOrderWelfareBean welfare;
            /**
             * Returned as stored, not copied. no_medal_notice is a separate String, and nothing
             * here switches to it when the list is empty.
             */
            private List<MedalItemBean> medal_list;
            private String no_medal_notice;
            /**
             * Ad entries use BannerNewItemBean from another package; the list is returned without
             * a copy.
             */
            private List<BannerNewItemBean> ad_list;
            private boolean has_notice;
            private boolean is_anchor;
            /**
             * is_anchor is separate from live_data's own is_show flag; nothing here ties them
             * together.
             */
            private LiveDataBean live_data;
            private boolean mission_is_receive;
            /**
             * level_icon has no default, unlike respecter_level, which reads as "1" when null.
             */
            private String level_icon;
            private String respecter_level;
            /**
             * The holder and the is_show_dealer_upgrade_tab flag are independent, so the flag can
             * be true while the holder is null; check both.
             */
            private PersonDealerUpgradeBean dealer_upgrade_tab;
            private CustomOrderSignBean sign;
            private boolean is_show_dealer_upgrade_tab;
            private WeChatBean gzg_wechat;
            /**
             * Read and written through isIs_coupon_expire_flag and setIs_coupon_expire_flag, whose
             * names carry an Is_ prefix that the field lacks.
             */
            private boolean coupon_expire_flag;
            private boolean gold_expire_flag;
            private boolean is_dealer;
            private boolean show_dealer_degrade_icon; // 经销商降级弹窗是否显示

            /**
             * A plain read of the flag, with no link to is_dealer or dealer_upgrade_tab.
             */
            public boolean isShow_dealer_degrade_icon() {
                  return show_dealer_degrade_icon;
            }

            public void setShow_dealer_degrade_icon(boolean show_dealer_degrade_icon) {
                  this.show_dealer_degrade_icon = show_dealer_degrade_icon;
            }

            public String getRespecter_level() {
                  // Defaults to "1" only when the field is null: null gives "1", "" gives "", and
                  // "3" gives "3". Unlike an isEmpty check, this passes an empty string through,
                  // so callers that parse it must still guard that case.
                  return respecter_level != null ? respecter_level : "1";
            }

            public void setRespecter_level(String respecter_level) {
                  // Stores null as given; the "1" default is applied only by the getter, so the
                  // field itself can still be null.
                  this.respecter_level = respecter_level;
            }

            public boolean isIs_dealer() {
                  return is_dealer;
            }

            public void setIs_dealer(boolean is_dealer) {
                  this.is_dealer = is_dealer;
            }

            public boolean isGold_expire_flag() {
                  return gold_expire_flag;
            }

            public void setGold_expire_flag(boolean gold_expire_falg) {
                  this.gold_expire_flag = gold_expire_falg;
            }

            /**
             * Reads coupon_expire_flag; gold_expire_flag is a separate flag read by
             * isGold_expire_flag.
             */
            public boolean isIs_coupon_expire_flag() {
                  return coupon_expire_flag;
            }

            public void setIs_coupon_expire_flag(boolean coupon_expire_flag) {
                  this.coupon_expire_flag = coupon_expire_flag;
            }

            public WeChatBean getGzg_wechat() {
                  return gzg_wechat;
            }

            public void setGzg_wechat(WeChatBean gzg_wechat) {
                  this.gzg_wechat = gzg_wechat;
            }

            public boolean isIs_show_dealer_upgrade_tab() {
                  return is_show_dealer_upgrade_tab;
            }

            public void setIs_show_dealer_upgrade_tab(boolean is_show_dealer_upgrade_tab) {
                  this.is_show_dealer_upgrade_tab = is_show_dealer_upgrade_tab;
            }

            /**
             * Returns the CustomOrderSignBean holder itself, which may be null; its is_show and
             * is_signed flags are read separately.
             */
            public CustomOrderSignBean getSign() {
                  return sign;
            }

            public void setSign(CustomOrderSignBean sign) {
                  this.sign = sign;
            }

            public PersonDealerUpgradeBean getDealer_upgrade_tab() {
                  return dealer_upgrade_tab;
            }

            public void setDealer_upgrade_tab(PersonDealerUpgradeBean dealer_upgrade_tab) {
                  this.dealer_upgrade_tab = dealer_upgrade_tab;
            }

            public String getLevel_icon() {
                  return level_icon;
            }

            public void setLevel_icon(String level_icon) {
                  this.level_icon = level_icon;
            }

            public String getCustomer_id() {
                  return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                  this.customer_id = customer_id;
            }

            public String getMobile() {
                  return mobile;
            }

            public void setMobile(String mobile) {
                  this.mobile = mobile;
            }

            public String getNick_name() {
                  return nick_name;
            }

            public void setNick_name(String nick_name) {
                  this.nick_name = nick_name;
            }

            public String getHeadimgurl() {
                  return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                  this.headimgurl = headimgurl;
            }

            public String getCustomer_role_level() {
                  return customer_role_level;
            }

            public void setCustomer_role_level(String customer_role_level) {
                  this.customer_role_level = customer_role_level;
            }

            public String getInvite_code() {
                  return invite_code;
            }

            public void setInvite_code(String invite_code) {
                  this.invite_code = invite_code;
            }

            public boolean isIs_agent() {
                  return is_agent;
            }

            public void setIs_agent(boolean is_agent) {
                  this.is_agent = is_agent;
            }

            public String getIdcard_real_name() {
                  return idcard_real_name;
            }

            public void setIdcard_real_name(String idcard_real_name) {
                  this.idcard_real_name = idcard_real_name;
            }

            public String getIdcard_id_number() {
                  return idcard_id_number;
            }

            public void setIdcard_id_number(String idcard_id_number) {
                  this.idcard_id_number = idcard_id_number;
            }

            public String getCheck_idcard_message() {
                  return check_idcard_message;
            }

            public void setCheck_idcard_message(String check_idcard_message) {
                  this.check_idcard_message = check_idcard_message;
            }

            public String getCheck_idcard_status() {
                  return check_idcard_status;
            }

            public void setCheck_idcard_status(String check_idcard_status) {
                  this.check_idcard_status = check_idcard_status;
            }

            public String getIntegral() {
                  return integral;
            }

            public void setIntegral(String integral) {
                  this.integral = integral;
            }

            public String getBupiao() {
                  return bupiao;
            }

            public void setBupiao(String bupiao) {
                  this.bupiao = bupiao;
            }

            public String getBalance() {
                  return balance;
            }

            public void setBalance(String balance) {
                  this.balance = balance;
            }

            public String getPending_num() {
                  return pending_num;
            }

            public void setPending_num(String pending_num) {
                  this.pending_num = pending_num;
            }

            public String getNo_shipped_num() {
                  return no_shipped_num;
            }

            public void setNo_shipped_num(String no_shipped_num) {
                  this.no_shipped_num = no_shipped_num;
            }

            public String getShipped_num() {
                  return shipped_num;
            }

            public void setShipped_num(String shipped_num) {
                  this.shipped_num = shipped_num;
            }

            public String getRefund_num() {
                  return refund_num;
            }

            public void setRefund_num(String refund_num) {
                  this.refund_num = refund_num;
            }

            public String getNo_review_num() {
                  return no_review_num;
            }

            public void setNo_review_num(String no_review_num) {
                  this.no_review_num = no_review_num;
            }

            public String getSalesrule_num() {
                  return salesrule_num;
            }

            public void setSalesrule_num(String salesrule_num) {
                  this.salesrule_num = salesrule_num;
            }

            public String getStatus() {
                  return status;
            }

            public void setStatus(String status) {
                  this.status = status;
            }

            public String getStatus_title() {
                  return status_title;
            }

            public void setStatus_title(String status_title) {
                  this.status_title = status_title;
            }

            public String getStatus_label() {
                  return status_label;
            }

            public void setStatus_label(String status_label) {
                  this.status_label = status_label;
            }

            public List<BannerNewItemBean> getAd_list() {
                  return ad_list;
            }

            public void setAd_list(List<BannerNewItemBean> ad_list) {
                  this.ad_list = ad_list;
            }

            public boolean isHas_notice() {
                  return has_notice;
            }

            public void setHas_notice(boolean has_notice) {
                  this.has_notice = has_notice;
            }

            public boolean isIs_anchor() {
                  return is_anchor;
            }

            public void setIs_anchor(boolean is_anchor) {
                  this.is_anchor = is_anchor;
            }

            public LiveDataBean getLive_data() {
                  return live_data;
            }

            public void setLive_data(LiveDataBean live_data) {
                  this.live_data = live_data;
            }

            public boolean isMission_is_receive() {
                  return mission_is_receive;
            }

            public void setMission_is_receive(boolean mission_is_receive) {
                  this.mission_is_receive = mission_is_receive;
            }

            public CustomOrderWelfareBean getWelfare() {
                  return welfare;
            }

            public void setWelfare(CustomOrderWelfareBean welfare) {
                  this.welfare = welfare;
            }

            public List<MedalItemBean> getMedal_list() {
                  return medal_list;
            }

            public void setMedal_list(List<MedalItemBean> medal_list) {
                  this.medal_list = medal_list;
            }

            public String getNo_medal_notice() {
                  return no_medal_notice;
            }

            public void setNo_medal_notice(String no_medal_notice) {
                  this.no_medal_notice = no_medal_notice;
            }
      }


      /**
       * Declared on the outer class, so code refers to it as CustomerOrderInfo.LiveDataBean. The
       * sample shows is_show false with an empty URL, and the two fields are not tied together
       * here.
       */
      public static class LiveDataBean {
            /**
             * is_show : false
             * live_data_url :
             */

            private boolean is_show;
            /**
             * May be empty or null even when is_show is true, since nothing here checks the pair.
             */
            private String live_data_url;

            public boolean isIs_show() {
                  return is_show;
            }

            public void setIs_show(boolean is_show) {
                  this.is_show = is_show;
            }

            public String getLive_data_url() {
                  return live_data_url;
            }

            public void setLive_data_url(String live_data_url) {
                  this.live_data_url = live_data_url;
            }
      }

      /**
       * Three independent values: is_signed and is_show default to false, and sign_url stays null
       * until set. A shown but unsigned state therefore needs sign_url checked before use.
       */
      public static class CustomOrderSignBean {
            private boolean is_signed;
            private boolean is_show; // 是否展示
            private String sign_url; // 签署地址

            public boolean isIs_show() {
                  return is_show;
            }

            public void setIs_show(boolean is_show) {
                  this.is_show = is_show;
            }

            public boolean isIs_signed() {
                  return is_signed;
            }

            public void setIs_signed(boolean is_signed) {
                  this.is_signed = is_signed;
            }

            public String getSign_url() {
                  return sign_url;
            }

            public void setSign_url(String sign_url) {
                  this.sign_url = sign_url;
            }
      }

      /**
       * Both fields are Strings and welfare_num is not parsed here, so a caller wanting a number
       * converts it and handles null.
       */
      public static class CustomOrderWelfareBean {
        private String welfare_num;
        private String welfare_url;

        public String getWelfare_num() {
              return welfare_num;
        }

        public void setWelfare_num(String welfare_num) {
              this.welfare_num = welfare_num;
        }

        public String getWelfare_url() {
              return welfare_url;
        }

        public void setWelfare_url(String welfare_url) {
              this.welfare_url = welfare_url;
        }
      }

      /**
       * Single-field holder; target_url is null until set and is returned unchanged.
       */
      public static class WeChatBean {
            private String target_url;// 公众号跳转链接

            public String getTarget_url() {
                  return target_url;
            }

            public void setTarget_url(String target_url) {
                  this.target_url = target_url;
            }
      }
}
