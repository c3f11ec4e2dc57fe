/*
 * Keeps the app-wide system configuration in a singleton that is created on first use.
 * getSystemConfig and getFansUrlIfNone send the request through SystemConfigRequest. On success,
 * saveOrUpdateConfig copies each field of the response data into memory, writes the licenses list
 * and the bottom tab as JSON through SPUtils, and switches analytics on or off. The getters only
 * read those fields, so in a fresh process they return null, false or "" until a request succeeds.
 * The exceptions are licenses and the bottom tab, which can be rebuilt from the stored JSON.
 * isFirstRequest is a flag this class only holds for its callers.
 */
package com.dralabex.managerlibrary.system;

import android.text.TextUtils;

import com.dralabex.analytics.AnalyticsManager;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.commonbean.AgreementItemBean;
import com.dralabex.commonbean.config.SystemConfigBean;
import com.dralabex.commonbean.config.SystemServiceCodeBean;
import com.dralabex.commonbean.config.SystemStartBean;
import com.dralabex.commonbean.config.SystemTabBean;
import com.dralabex.commonbean.config.SystemVersionBean;
import com.dralabex.managerlibrary.system.callback.SystemConfigCallBack;
import com.dralabex.managerlibrary.system.callback.SystemConfigFansUrlCallBack;
import com.dralabex.managerlibrary.system.request.SystemConfigRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * description :系统配置信息管理类
 */
public class SystemConfigStorage {
    /**
     * Set by getInstance on first use; the check and the creation happen under the class lock.
     */
    public static SystemConfigStorage instance;

    /**
     * Preference key for the licenses list, saved as a JSON array by saveOrUpdateConfig and parsed
     * back by getLicenses.
     */
    private static final String QUALIFICATIONS_CERTIFICATE_KEY = "qualifications_certificate";//营业执照SP的key
    /**
     * Preference key for the bottom-tab bean as JSON; it is only stored, never kept in memory, so
     * getMainBottomTab parses it on every call.
     */
    private static final String MAIN_BOTTOM_TAB = "main_bottom_tab";//首页底部的tab
    /**
     * Made in the constructor; getConfigRequest still recreates it if it is ever null.
     */
    private SystemConfigRequest mConfigRequest;

    /**
     * Starts true for each new instance; nothing in this class reads or changes it besides the two
     * accessors below.
     */
    private boolean isFirstRequest = true;

    public boolean isFirstRequest() {
        return isFirstRequest;
    }

    public void setFirstRequest(boolean firstRequest) {
        isFirstRequest = firstRequest;
    }

    public static SystemConfigStorage getInstance() {
        // Locking on the class makes concurrent first calls create a single instance; the return
        // runs after the lock is released.
        synchronized (SystemConfigStorage.class) {
            if (instance == null) {
                instance = new SystemConfigStorage();
            }
        }
        return instance;
    }

    private SystemConfigStorage() {
        mConfigRequest = new SystemConfigRequest();
    }

    private SystemConfigRequest getConfigRequest() {
        if (mConfigRequest == null) {
            mConfigRequest = new SystemConfigRequest();
        }
        return mConfigRequest;
    }

    /**
     * Both are taken from the last response that had data and stay null before that.
     */
    private SystemVersionBean version;
    private SystemStartBean appStartInfo;

    private boolean isOpenSlipPageCode;//是否打开验证码
    private boolean isOpenWechatQuickLogin;//是否打开微信快捷登录
    private boolean isShowMaterial;//是否显示素材中心
    private boolean isOpenSence;//是否提交场景数据
    private String fansUrl;//粉丝群链接
    /**
     * Filled by saveOrUpdateConfig or, after a restart, lazily from the JSON stored under
     * QUALIFICATIONS_CERTIFICATE_KEY.
     */
    private List<String> licenses;

    /**
     * Null until a config with data arrives; until then the three code getters fall back to an
     * empty string.
     */
    private SystemServiceCodeBean serviceCodeBean;
    private String serviceRuleUrl;
    private String privacyRuleUrl;
    private String integralExchangeUrl;
    private String ocrExampleUrl;//营业执照图片样例图片
    private String crossBorderExampleUrl;//跨境样例图片
    private String accountLoginOffUrl;//注销账号H5链接
    private String aboutUrl;//关于H5链接
    private String helpCenterUrl;//帮助中心H5链接
    private String downLoadUrl;//下载链接
    private String commentUrl;//评论中心H5链接
    private AgreementItemBean dealerAgreement;//经销商协议
    private String exchangeUrl;//兑换中心链接

    public SystemVersionBean getVersion() {
        return version;
    }

    public SystemStartBean getAppStartInfo() {
        return appStartInfo;
    }

    public List<String> getLicenses() {
        // A non-empty list in memory wins, so the stored JSON is only read when memory holds null
        // or an empty list.
        if (licenses != null && licenses.size() > 0) {
            return licenses;
        }
        String sp = SPUtils.getInstance().getString(QUALIFICATIONS_CERTIFICATE_KEY);
        // Strings of seven characters or fewer count as nothing stored: Gson writes a null list as
        // "null" (4 characters) and an empty one as "[]" (2), both below the cut.
        if (TextUtils.isEmpty(sp) || sp.length() <= 7) {
            // Returns the current field here, which is null or an empty list, not a new empty
            // list.
            return licenses;
        }
        List<String> cacheLicenses = new Gson().fromJson(sp, new TypeToken<List<String>>() {
        }.getType());
        // Caching the parsed list lets later calls skip both the preference read and the Gson
        // parse.
        licenses = cacheLicenses;
        return licenses;
    }

    public SystemTabBean getMainBottomTab() {
        String sp = SPUtils.getInstance().getString(MAIN_BOTTOM_TAB);
        // Same seven-character cut as getLicenses, so a response without a tab, stored as "null",
        // yields null here.
        if (TextUtils.isEmpty(sp) || sp.length() <= 7) {
            return null;
        }
        return new Gson().fromJson(sp, SystemTabBean.class);
    }

    public boolean isOpenSlipPageCode() {
        return isOpenSlipPageCode;
    }

    public boolean isOpenWechatQuickLogin() {
        return isOpenWechatQuickLogin;
    }

    public boolean isShowMaterial() {
        return isShowMaterial;
    }

    public boolean isOpenSence() {return isOpenSence;}

    public String getServiceNormalCode() {
        // Returns an empty string instead of null while no service codes are loaded; the dealer
        // and respecter getters below follow the same rule.
        if (serviceCodeBean != null) {
            return serviceCodeBean.getNormal();
        }
        return "";
    }

    public String getDealerCode() {
        if (serviceCodeBean != null) {
            return serviceCodeBean.getDealer();
        }
        return "";
    }

    public String getRespecterCode() {
        if (serviceCodeBean != null) {
            return serviceCodeBean.getRespecter();
        }
        return "";
    }

    public String getFansUrl() {
        return fansUrl;
    }

    public String getServiceRuleUrl() {
        return serviceRuleUrl;
    }

    public String getPrivacyRuleUrl() {
        return privacyRuleUrl;
    }

    public String getIntegralExchangeUrl() {
        return integralExchangeUrl;
    }

    public String getAccountLoginOffUrl() {
        return accountLoginOffUrl;
    }

    public String getOcrExampleUrl() {
        return ocrExampleUrl;
    }

    public String getCrossBorderExampleUrl() {
        return crossBorderExampleUrl;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public String getHelpCenterUrl() {
        return helpCenterUrl;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public AgreementItemBean getDealerAgreement() {
        return dealerAgreement;
    }

    public String getExchangeUrl() {
        return exchangeUrl;
    }

    public void getSystemConfig(SystemConfigCallBack configCallBack) {
        //直接请求系统配置
        getConfigRequest().requestSystemConfig(new SystemConfigCallBack() {
            @Override
            public void onSuccess(SystemConfigBean bean) {
                // Saving first means the caller's callback already sees the updated getters.
                getInstance().saveOrUpdateConfig(bean);
                if (configCallBack != null) {
                    configCallBack.onSuccess();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (configCallBack != null) {
                    configCallBack.onFailed(msg);
                }
            }

            // Required by the abstract base; the request layer calls the bean overload, which is
            // overridden here without delegating, so this stays empty.
            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * 获取粉丝群链接，本地没有时请求系统配置
     */
    public void getFansUrlIfNone(SystemConfigFansUrlCallBack callBack) {

        // A cached non-empty link is answered at once with no network call; null or empty starts a
        // fresh request.
        if (getInstance().getFansUrl() != null && getInstance().getFansUrl().length() > 0) {
            if (callBack != null) {
                callBack.onSuccess(getInstance().getFansUrl());
            }
            return;
        }

        //直接请求系统配置
        getConfigRequest().requestSystemConfig(new SystemConfigCallBack() {
            @Override
            public void onSuccess(SystemConfigBean bean) {
                getInstance().saveOrUpdateConfig(bean);
                if (callBack != null) {
                    // Read after saving, so the link comes from the new response; if that response
                    // had no data, the old null or empty value is passed on.
                    callBack.onSuccess(getInstance().getFansUrl());
                }
            }

            @Override
            public void onFailed(String msg) {
                if (callBack != null) {
                    // Failure is reported through onSuccess with an empty string, since this
                    // callback has no failure method.
                    callBack.onSuccess("");
                }
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    //保存或者更新系统配置信息
    private void saveOrUpdateConfig(SystemConfigBean result) {
        // A response without data leaves every field as it was, yet both callers above still
        // report success.
        if (result.getData() != null) {
            version = result.getData().getVersion();
            appStartInfo = result.getData().getApp_start_info();
            // Kept in memory and also stored as JSON, so getLicenses can rebuild it after a
            // restart.
            licenses = result.getData().getLicenses();
            SPUtils.getInstance().put(QUALIFICATIONS_CERTIFICATE_KEY, new Gson().toJson(result.getData().getLicenses()));
            SPUtils.getInstance().put(MAIN_BOTTOM_TAB, new Gson().toJson(result.getData().getIndex_footer_tab()));
            isOpenSlipPageCode = result.getData().isIs_open_slippage_code();
            isOpenWechatQuickLogin = result.getData().isIs_open_wechat_quick_login();
            isShowMaterial = result.getData().isIs_show_material();
            isOpenSence = result.getData().isS_is_open_sence();
            // Each successful load applies the scene flag to analytics, so the server response
            // decides whether analytics stay enabled.
            AnalyticsManager.getInstance().setEnableAnalytics(isOpenSence);
            // These fields are overwritten with whatever the bean returns, even null, so a newer
            // response replaces older values outright.
            fansUrl = result.getData().getFans_url();
            serviceRuleUrl = result.getData().getService_rule_url();
            privacyRuleUrl = result.getData().getPrivacy_rule_url();
            integralExchangeUrl = result.getData().getIntegral_exchange_url();
            accountLoginOffUrl = result.getData().getAccount_login_off_url();
            ocrExampleUrl = result.getData().getOcr_example_url();
            crossBorderExampleUrl = result.getData().getCross_border_example_url();
            aboutUrl = result.getData().getAbout_url();
            helpCenterUrl = result.getData().getHelp_center_url();
            downLoadUrl = result.getData().getDown_load_url();
            commentUrl = result.getData().getComment_url();
            dealerAgreement = result.getData().getDealer_agreement();
            exchangeUrl = result.getData().getExchange_url();
            serviceCodeBean = result.getData().getCustomer_service_code_map();
        }
    }
}
