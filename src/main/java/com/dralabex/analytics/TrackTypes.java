/*
 * Collects the event-name strings used for tracking, grouped by screen as the neighbouring
 * comments show. Each value here is a distinct string, and DEFAULT is the empty string that
 * AnalyticsTrackValue also uses as its default name. As compile-time constants they can be passed
 * as annotation values such as eventName and liveEventName. Java copies them into each caller at
 * compile time, so changing a value needs the callers rebuilt. SOURCE retention keeps the marker
 * annotation itself out of class files, while the constants stay usable.
 */
package com.dralabex.analytics;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/******************************************
 类说明: 应用事件名称
 *****************************************/
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
public @interface TrackTypes {
    // 登录sw
    String LOGIN_SW = "login_sw";
    // 登录bt:发送验证码
    String CODE_BUTTON_CK = "code_button_ck";
    // 登录wx:微信登录
    String LOGIN_WECHAT_CK = "login_pwdlogin_wechat_ck";
    // 登录按钮ck:登录页按钮点击
    String LOGIN_BUTTON_CK = "loginbutton_ck";
    // 注册
    String REGISTER_RESULT_EVENT = "register_result";
    // 登录
    String LOGIN_RESULT_EVENT = "login_result";
    // 绑定邀请人
    String LOGIN_BIND_INVITER = "bind_inviter";
    // 验证码ck:请求验证码
    String CAPTCHA_PICTURE_RESULT = "login_verifiedlogin_inputpiccode_ck";

    // 默认被注解属性值
    String DEFAULT = "";

    // 页面浏览
    String PAGE_VIEW_SCREEN = "page_view";
    // 首页:底部tab点击
    String MAIN_TAB_CLICK = "home_tab_ck";

    // 首页-搜索框点击
    String SEARCH_BAR_CLICK = "search_colum_ck";
    // 首页-广告点击事件
    String HOME_AD_CLICK = "sy_advertisement_ck";
    // 首页-底部商品栏目点击
    String HOME_BOTTOM_TAB = "sy_bottom_prodcut_lanmu_ck";
    // 首页-专题点击事件
    String THEMATIC_CLICK = "gather_ck";
    // 首页-活动点击
    String FEATURED_ACTIVITY_CLICK = "activity_ck";
    // 首页-限时抢购时间点击
    String LIMITED_TIME_CLICK = "sy_flashsale_time_ck";
    // 首页-限时抢购提醒我
    String LIMITED_TIME_REMIND_CLICK = "sy_flashsale_remind_ck";
    // 首页-右上角扫一扫点击
    String SCAN_CLICK = "home_scan_ck";

    // 搜索框-搜索按钮点击
    String SEARCH_BUTTON_CLICK = "search_button_ck";
    // 搜索框-点击搜索记录
    String SEARCH_HISTORY_CLICK = "search_history_ck";
    // 搜索框-点击热门搜索
    String SEARCH_HOT_CLICK = "search_hot_ck";

    // 各大分类-点击一级类目
    String CLASSIFICATION_CLICK = "app_productclassify_first_ck";
    // 各大分类-点击三级类目
    String CLASSIFICATION_THIRD_CLICK = "app_productclassify_third_ck";
    // 各大分类-类目排序
    String SEQUENCE_CLICK = "classify_sort_ck";
    // 各大分类-点击对应商品
    String PRODUCT_CLICK = "app_product_ck";
    // 各大分类-点击筛选价格筛选框
    String FILTER_PRICE_CLICK = "screen_complete_ck";

    // 商品详情-切换导航栏
    String PRODUCT_DETAIL_TAB_CLICK = "product_detailtab_ck";
    // 商品详情-点击优惠券领取
    String COUPON_RECEIVE_CLICK = "receive_discount";
    // 商品详情-点击优惠券立即使用
    String COUPON_USE_CLICK = "coupon_use_ck";
    // 商品详情-点击促销
    String PRODUCT_PROMOTION_CLICK = "coudan_ck";
    // 商品详情-点击送赠品
    String PRODUCT_GIVEAWAY_CLICK = "zengpin_ck";
    // 商品详情-点击收藏店铺
    String FAVORITE_SHOP_CLICK = "collect_shop";
    // 商品详情-点击进店
    String SHOP_CLICK = "shop_ck";
    // 商品详情-点击联系客服
    String CONTACT_SERVICE_CLICK = "contact";
    // 商品详情-点击加入购物车
    String CART_ADD_CLICK = "add_toshopping_cart";
    // 商品详情-点击收藏商品
    String FAVORITE_PRODUCT_CLICK = "collect_product";
    // 商品详情-点击立即购买
    String PRODUCT_BUY_CLICK = "buynow";
    // 商品详情-提交评论
    String COMMENT_SUBMIT_CLICK = "comment";


    // 购物车-购物车界面浏览
    String CART_VIEW_SCREEN = "cart_sw";
    // 购物车-点击结算
    String CART_SETTLE_ACCOUNTS = "shopping_cartpay_ck";
    // Shares the shopping_cartpay prefix with the settle click above but is a separate event,
    // because the two values differ in their suffix.
    String CART_SETTLE_ACCOUNTS_PRODUCT = "shopping_cartpay_split";

    // 我的-vip-点击开通
    String VIP_BTN_CLICK = "user_center_button_ck";

    // 搜索结果-搜索的结果
    String SEARCH_RESULT = "searchrequest";
    // 商品详情-商品详情界面浏览
    String PRODUCT_DETAIL_VIEW_SCREEN = "commodity_detail";

    // 提交订单-提交订单
    String ORDER_SUBMIT_ORDER = "submit_order";
    // 提交订单-点击商品
    String ORDER_SUBMIT_PRODUCT = "submit_order_detail";
    // 选择地址-点击地址
    String ADDRESS_SELECT_CLICK = "select_receiver_address";

    // The constants from here down have no group comment, so their names and values are the only
    // description. As with the rest, a changed spelling yields a different event name.
    String SPLASH_CLICK = "app_launch_activitypic_ck";
    String DIALOG_CLICK = "tanchuang_ck";

    String DOWNLOAD_PICTURE_CLICK = "downpic_ck";

    // The three share values differ in shape: the first begins with activity_, and the two below
    // begin with app_wechat_ and end in _url_ck.
    String SHARE_CLICK = "activity_share_ck";
    String SHARE_WECHAT_CLICK = "app_wechat_hy_url_ck";
    String SHARE_FRIENDS_CLICK = "app_wechat_pyq_url_ck";

    // Ends in _request, unlike SCAN_CLICK's home_scan_ck and unlike SEARCH_RESULT's searchrequest,
    // which has no underscore, so scan clicks and scan results are separate events.
    String SCAN_RESULT = "scan_request";

    String SEARCH_TAB_CLICK = "search_tab_ck";
    // Ends in _sw like LOGIN_SW and CART_VIEW_SCREEN, while PAGE_VIEW_SCREEN uses page_view.
    String SHOP_VIEW_SCREEN = "store_sw";

    // New event names are added as plain String fields, which an interface makes public, static
    // and final.
    String MESSAGE_CLICK = "message_ck";

}
