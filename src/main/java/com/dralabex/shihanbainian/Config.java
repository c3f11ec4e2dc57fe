package com.dralabex.shihanbainian;

import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;

/**
 * The app's process-wide state: the logged-in customer, flags and links from the server's app
 * config, and refresh flags shared between screens. Values live in memory only; App restores the
 * login (customer id, token, cached customer) from the preferences at start.
 */
public class Config {

    /**
     * Text of the dialog shown when a frozen account tries a restricted action.
     */
    public static final String FROZEN_TITLE = "您的账号已被冻结，如有疑问请联系客服";

    /**
     * The logged-in customer; null when logged out.
     */
    public static CustomerBean.DataBean CUSTOMER;

    public static String CUSTOMER_ID = "";

    public static String TOKEN = "";

    /**
     * Member level sent back in every response's args; "0" for a plain customer.
     */
    public static String LEVEL = "0";

    public static String INVITE_CODE = "";

    /**
     * Account state; "2" means frozen.
     */
    public static String FROZEN = "";

    /**
     * "1" when the account is a partner.
     */
    public static String IS_PARTNER = "";

    public static String REAL_NAME = "";

    public static String ID_CARD_NO = "";

    public static String DEVICE_TOKEN = "";

    /**
     * WeChat app id, replaced by the one each pay response carries.
     */
    public static String APP_ID = "";

    public static int CART_NUM = 0;

    public static int UNREAD = 0;

    // App config from the server (app/config). The menu flags are compared with equals before
    // being replaced, so they start non-null.
    public static String VIDEO_SHOW = "";

    public static String VIDEO_NAME = "";

    public static String VIDEO_TIME_SHOW = "";

    public static String NEW_SHOW = "";

    /**
     * "1" turns the slider captcha on before sending a code.
     */
    public static String SLIP_PAGE = "";

    public static String AGREEMENT_URL = "";

    public static String PRIVACY_RULE = "";

    public static String SERVICE_RULE = "";

    public static String SERVICE_PHONE = "";

    public static String FANS_URL = "";

    /**
     * Newest version number, one digit per version part (e.g. "625").
     */
    public static String NEW_VERSION = "0";

    public static String sh_login_off = "";

    public static String sh_integral_exchange = "";

    public static boolean cash_withdrawal_status = true;

    public static String cash_withdrawal_message = "提现";

    /**
     * True when the home header must not be pulled up under the status bar.
     */
    public static boolean guide = false;

    // Refresh flags: set when the login changes, cleared by the screen that reloaded.
    public static boolean LOGIN_STATUS_CHANGE = false;

    public static boolean RECOMMENT_NEED_REFRESH = false;

    public static boolean GIFT_NEED_REFRESH = false;
}
