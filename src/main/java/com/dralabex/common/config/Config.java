package com.dralabex.common.config;

import java.util.List;

/**
 * Process-wide settings and state shared by the modules. Values are set at run time from the
 * server, push and login; they are not persisted here.
 */
public class Config {

    /**
     * Preference key of the version code last started.
     */
    public static final String VERSIONCODE = "version_code";

    /**
     * Text of the dialog shown when a frozen account tries a restricted action.
     */
    public static final String FROZEN_TITLE = "您的账号已被冻结，如有疑问请联系客服";

    /**
     * WeChat app id, replaced by the one each pay or share response carries.
     */
    public static String APP_ID = "";

    /**
     * Newest version number as digits only ("1.2.3" is "123"), from the version check.
     */
    public static String NEW_VERSION = "0";

    public static String DEVICE_ID = "";

    public static String DEVICE_TOKEN = "";

    /**
     * Third-party sign-in id (WeChat union id) kept for binding the phone.
     */
    public static String uid = "";

    /**
     * Account state; "2" means frozen.
     */
    public static String FROZEN = "";

    /**
     * ";" + test user name, appended to requests; "" when not testing.
     */
    public static String GZG_TEST_USER = "";

    public static int CART_NUM = 0;

    public static int UNREAD = 0;

    public static int TEAM_UNREAD = 0;

    /**
     * True while the update dialog is on screen.
     */
    public static boolean update_app_show = false;

    public static boolean task_notify = false;

    public static boolean MATERIAL_IS_PLAY_LOTTIE = false;

    /**
     * Id of the bottom float ad the user closed last.
     */
    public static String HOME_FLOAT_BOTTOM_ID = "";

    /**
     * Search words rotated in the home search bar; null when none are configured.
     */
    public static List<String> search_term_keyword;
}
