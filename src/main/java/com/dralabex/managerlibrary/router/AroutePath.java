/*
 * Collects the path strings that name screens, activities and fragments, as public string
 * constants grouped by feature module under section headings. Each value begins with a slash, has
 * one or two directory segments, and ends with a class-like name. The class holds no state and no
 * methods, so callers only read its constants. Because these are compile-time constants, the Java
 * compiler copies the text into every class that uses them, so changing a value means rebuilding
 * those classes as well.
 */
package com.dralabex.managerlibrary.router;

/**
 * Only static constants live here, so nothing needs an instance of this class.
 */
public class AroutePath {


    /***===============  web =================*/
    public static final String WEB_ACTIVITY  = "/web/BridgeActivity";
    /***===============  web =================*/

    /***===============  index =================*/
    public static final String MAIN_ACTIVITY  = "/index/MainActivity";
    /***===============  index =================*/

    /***===============  login =================*/
    public static final String LOGIN_CODE_LOGIN  = "/login/CodeLoginActivity";
    /**
     * The login group mixes one activity and several fragments under the same first segment,
     * /login/.
     */
    public static final String PWD_LOGIN_FRAGMENT  = "/login/PwdLoginFragment";
    public static final String QUICK_LOGIN_FRAGMENT  = "/login/QuickLoginFragment";
    /**
     * The constant name says PED, but the value ends in ForgetPwdFragment; callers receive only
     * the string.
     */
    public static final String FORGET_PED_FRAGMENT  = "/login/ForgetPwdFragment";
    /**
     * As with the previous constant, the name says PED while the value ends in SetNewPwdFragment.
     */
    public static final String SET_NEW_PED_FRAGMENT  = "/login/SetNewPwdFragment";
    /**
     * This value is the only one in the login group that ends in Activity apart from the
     * code-login path.
     */
    public static final String BAN_ACCOUNT_ACTIVITY  = "/login/BanAccountActivity";

    /***===============  login =================*/

    /***===============  home =================*/
    public static final String CATEGORY_FRAGMENT = "/home/CategoryFragment";
    /***===============  home =================*/

    /***===============  index/live =================*/
    public static final String LIVE_LIST_FRAGMENT = "/index/live/LiveListFragment";
    /**
     * Like its neighbours in this group, the value has three segments, starting /index/live/,
     * where most groups use only two.
     */
    public static final String MY_LIVE_LIST_FRAGMENT = "/index/live/MyLiveListFragment";
    public static final String APPLY_FOR_FRAGMENT = "/index/live/ApplyForFragment";
    /**
     * This path differs from the success fragment under /live/ further down, so the two cannot be
     * swapped.
     */
    public static final String APPLY_FOR_SUCCESS_FRAGMENT = "/index/live/ApplyForSuccessFragment";

    /***===============  index/live =================*/

    /***===============  live =================*/
    public static final String REPORT_FRAGMENT = "/live/ReportFragment";
    /**
     * The report pair and SubmitSuccessFragment share the /live/ first segment with the playback
     * and live activities.
     */
    public static final String SUBMIT_REPORT_FRAGMENT = "/live/SubmitReportFragment";
    public static final String SUBMIT_SUCCESS_FRAGMENT = "/live/SubmitSuccessFragment";
    public static final String LIVE_PLAY_BACK_ACTIVITY = "/live/LivePlayBackActivity";
    public static final String LIVE_ACTIVITY = "/live/LiveActivity";
    /**
     * The constant name contains LIST, but the value ends in LiveActiveCenterActivity.
     */
    public static final String LIVE_ACTIVE_CENTER_LIST_ACTIVITY = "/live/LiveActiveCenterActivity";

    /***===============  live =================*/

    /***===============  goods =================*/
    public static final String LOOK_PICTURE_FRAGMENT = "/goods/LookPictureFragment";
    public static final String COMMENT_ACTIVITY = "/goods/CommentActivity";
    /**
     * This material path lives under /goods/ and is distinct from the /material/ paths such as
     * MaterialProductDetailsActivity.
     */
    public static final String MATERIAL_DETAIL_ACTIVITY = "/goods/MaterialDetailActivity";
    public static final String COMMODITY_DETAIL_ACTIVITY = "/goods/CommodityDetailActivity";

    /***===============  goods =================*/

    /***===============  cart =================*/
    public static final String GATHER_GOODS_FRAGMENT = "/cart/GatherGoodsFragment";
    /**
     * This path differs from PURCHASE_SHOP_CART_ACTIVITY, which sits under /purchase/, so the two
     * carts have separate paths.
     */
    public static final String SHOP_CART_FRAGMENT = "/cart/ShopCartFragment";
    /***===============  cart =================*/

    /***===============  aftersale =================*/
    public static final String AFTER_SALE_SERVE_FRAGMENT = "/aftersale/AfterSaleServeFragment";
    public static final String REFUND_DETAILS_FRAGMENT = "/aftersale/RefundDetailsFragment";
    //进销存---添加售后单
    public static final String PURCHASE_ACTIVITY = "/aftersale/NewPurchaseProductActivity";
    /**
     * The aftersale group keeps /aftersale/ as its first segment, including for the
     * purchase-related activities below.
     */
    public static final String SEND_LOGISTIC_INFO_FRAGMENT = "/aftersale/SendLogisticInfoFragment";
    public static final String RETURN_REDELIVER_ACTIVITY = "/aftersale/ReturnRedeliverActivity";
    public static final String AFTER_SALE_PURCHASE_LIST_ACTIVITY = "/aftersale/AfterSalePurchaseListActivity";
    /**
     * The list and detail purchase paths differ only in List versus Detail, so a wrong pick still
     * looks plausible.
     */
    public static final String AFTER_SALE_PURCHASE_DETAIL_ACTIVITY = "/aftersale/AfterSalePurchaseDetailActivity";
    /**
     * This value is AfterSaleDetailActivity, separate from the purchase detail path just above.
     */
    public static final String AFTERSALE_DETAIL_ACTIVITY = "/aftersale/AfterSaleDetailActivity";
    /***===============  aftersale =================*/

    /***===============  income =================*/
    public static final String INCOME_MAIN_ACTIVITY = "/income/incomeActitivty";
    /**
     * The income group is the largest set here, and every value in it starts with /income/.
     */
    public static final String WITHDRAW_LIST_FRAGMENT = "/income/WithdrawListFragment";
    public static final String WITHDRAW_DETAILS_FRAGMENT = "/income/WithdrawDetailsFragment";
    public static final String UN_CLEAR_ACCOUNT_FRAGMENT = "/income/UnClearAccountFragment";
    public static final String UN_CLEAR_ACCOUNT_DETAILS_FRAGMENT = "/income/UnClearAccountDetailsFragment";
    public static final String UNFREEZE_LIST_FRAGMENT = "/income/UnfreezeListFragment";
    public static final String CLEAR_ACCOUNT_DETAILS_FRAGMENT = "/income/ClearAccountDetailsFragment";
    /**
     * The value uses a capital C in InComeDetailsFragment, and Java string comparison is
     * case-sensitive, so the capital matters.
     */
    public static final String INCOME_DETAILS_FRAGMENT = "/income/InComeDetailsFragment";
    public static final String INCOME_AND_EXPEND_ACTIVITY = "/income/IncomeAndExpendActivity";
    public static final String UPDATE_SECOND_INCOMER_ACTIVITY = "/income/UpdateSecondIncomerActivity";
    public static final String APPLY_WITHDRAW_FRAGMENT = "/income/ApplyWithdrawFragment";
    public static final String INCOME_COMMISSION_ACTIVITY = "/income/IncomeCommissionActivity";
    /**
     * The constant name says HISTORY, but the value ends in IncomeCommissionSearchResultActivity.
     */
    public static final String INCOME_COMMISSION_HISTORY_ACTIVITY = "/income/IncomeCommissionSearchResultActivity";
    public static final String ACCUMULATED_INCOME_FRAGMENT = "/income/AccumulatedIncomeFragment";
    /**
     * This path differs from UNFREEZE_LIST_FRAGMENT: one is an activity and the other a list
     * fragment under the same segment.
     */
    public static final String UNFREEZE_ACTIVITY = "/income/UnfreezeActivity";
    /***===============  income =================*/

    /***===============  VipTeam =================*/
    public static final String VIP_TEAM_ACTIVITY = "/vip_team/VipTeamActivity";
    /**
     * Values in this group use vip_team, with an underscore and lower case, as their first
     * segment, not the section heading's spelling.
     */
    public static final String TAGS_ACTIVITY = "/vip_team/TagsActivity";
    public static final String VIP_TEAM_DETAILS_ACTIVITY = "/vip_team/VipTeamDetailsActivity";
    public static final String VIP_TEAM_EDIT_ACTIVITY = "/vip_team/VipTeamEditActivity";
    public static final String TEAM_SEARCH_RESULT_ACTIVITY = "/vip_team/TeamSearchResultActivity";
    /**
     * All eight constants in this group start with /vip_team/.
     */
    public static final String VIP_TEAM_WILL_DEGRADE_ACTIVITY = "/vip_team/VipTeamWillDegradeActivity";
    public static final String TEAM_TAGS_MANAGER_ACTIVITY = "/vip_team/TeamTagsManagerActivity";
    public static final String VIP_TEAM_TAKEOVER_RESULT_ACTIVITY = "/vip_team/VipTeamTakeoverResultActivity";

    /***===============  VipTeam =================*/

    /***===============  point =================*/
    public static final String POINT_ACTIVITY = "/point/PointActivity";
    /***===============  point =================*/

    /***===============  shop =================*/
    public static final String DEALER_STORE_INFO_ACTIVITY = "/shop/DealerStoreInfoActivity";
    /**
     * The shop group's values mostly start with /shop/, but the two storage order paths at its end
     * do not.
     */
    public static final String DEALER_PRODUCT_MANAGER_ACTIVITY = "/shop/DealerProductManagerActivity";
    public static final String DEALER_PRODUCT_STOCK_ACTIVITY = "/shop/DealerProductStockActivity";
    public static final String DEALER_SOLD_OUT_PRODUCT_ACTIVITY = "/shop/DealerSoldOutProductActivity";
    public static final String DEALER_SHIPPING_MANAGER_ACTIVITY = "/shop/DealerShippingManagerActivity";
    public static final String DEALER_SHIPPING_DETAIL_ACTIVITY = "/shop/DealerShippingDetailActivity";
    public static final String DEALER_SHIPPING_LIST_ACTIVITY = "/shop/DealerShippingListActivity";
    /**
     * The two stock fragments share /shop/ with the product stock activity above.
     */
    public static final String STOCK_DETAILS_FRAGMENT = "/shop/StockDetailsFragment";
    public static final String STOCK_CHANGE_FRAGMENT = "/shop/StockChangeFragment";
    /**
     * STORE_ACTIVITY is under /shop/, while STORE_FRAGMENT further down is under /store/.
     */
    public static final String STORE_ACTIVITY = "/shop/StoreActivity";
    public static final String DEALER_BENCH_FRAGMENT = "/shop/DealerBenchFragment";
    /**
     * This constant is listed with the shop constants, but its value starts with /order/, so it
     * shares a first segment with the order constants below.
     */
    public static final String STORAGE_ORDER_LIST_ACTIVITY = "/order/StorageOrderListActivity";
    /**
     * The same holds here: the first segment is /order/, not /shop/.
     */
    public static final String STORAGE_ORDER_DETAIL_ACTIVITY = "/order/StorageOrderDetailActivity";
    /***===============  shop =================*/

    /***===============  pickgoods =================*/
    public static final String PICK_GOODS_ACTIVITY = "/pickgoods/PickGoodsActivity";
    /**
     * Both pickgoods fragments share /pickgoods/ with PickGoodsActivity.
     */
    public static final String PICK_GOODS_LIST_FRAGMENT = "/pickgoods/PickGoodsListFragment";
    public static final String PICK_GOODS_ORDER_LIST_FRAGMENT = "/pickgoods/PickGoodsOrderListFragment";
    /**
     * This constant is listed under pickgoods, but its first segment is /purchase/, the same as
     * several order constants.
     */
    public static final String LOGISTICS_COMPANY_ACTIVITY = "/purchase/LogisticsCompanyActivity";
    /***===============  pickgoods =================*/

    /***===============  material =================*/
    public static final String MAIN_MATERIAL_FRAGMENT = "/material/MainMaterialFragment";
    /**
     * All eleven material constants start with /material/.
     */
    public static final String MATERIAL_FRAGMENT = "/material/MaterialFragment";
    public static final String VIDEO_MATERIAL_FRAGMENT = "/material/VideoMaterialFragment";
    public static final String MATERIAL_REPORT_ACTIVITY = "/material/MaterialReportActivity";
    public static final String MATERIAL_COLLECT_ACTIVITY = "/material/MaterialCollectActivity";
    public static final String MATERIAL_PRODUCT_DETAILS_ACTIVITY = "/material/MaterialProductDetailsActivity";
    public static final String MATERIAL_USER_HOMEPAGE_ACTIVITY = "/material/MaterialUserHomepageActivity";
    public static final String MATERIAL_EDIT_ACTIVITY = "/material/MaterialEditActivity";
    public static final String PICTURE_MATERIAL_ACTIVITY = "/material/PictureMaterialActivity";
    /**
     * The user list path differs from the user homepage path above only in its last segment.
     */
    public static final String MATERIAL_USER_LIST_ACTIVITY = "/material/MaterialUserListActivity";
    public static final String MATERIAL_ADD_PRODUCT_ACTIVITY = "/material/MaterialAddProductActivity";


    /***===============  material =================*/

    /***===============  store =================*/
    public static final String STORE_FRAGMENT  = "/store/StoreFragment";
    /**
     * Both this value and its neighbours start with /store/, unlike STORE_ACTIVITY.
     */
    public static final String STORE_CLASSIFY_FRAGMENT = "/store/StoreClassifyFragment";
    public static final String STORE_SEARCH_ACTIVITY = "/store/StoreSearchActivity";
    /***===============  store =================*/

    /**************************************支付模块*********************************************/

    /***===============  pay =================*/
    public static final String PAY_ACTIVITY = "/pay/PayActivity";
    /***===============  pay =================*/



    /**************************************进销存模块*********************************************/

    /***===============  cash =================*/
    public static final String DEALER_BACK_CARD_MANAGE_ACTIVITY = "/cash/dealer/DealerBankCardManageActivity";
    /**
     * The constant says BACK_CARD, but the value says BankCard, and the path has three segments
     * starting with /cash/dealer/.
     */
    public static final String DEALER_BACK_CARD_INSERT_ACTIVITY = "/cash/dealer/DealerBankCardInsertActivity";
    /***===============  cash =================*/

    /***===============  order =================*/
    //采购单
    public static final String PURCHASE_ORDERS_ACTIVITY = "/purchase/PurchaseOrdersActivity";
    /**
     * The order group mixes /purchase/ and /order/ first segments: this value uses /order/, while
     * the purchase orders list above uses /purchase/.
     */
    public static final String ORDER_DETAIL_ACTIVITY = "/order/OrderDetailActivity";
    //采购流程
    public static final String ORDER_FLOW_ACTIVITY = "/purchase/OrderFlowActivity";
    //购物车
    public static final String PURCHASE_SHOP_CART_ACTIVITY = "/purchase/PurchaseShopCartActivity";
    /**
     * The submit path uses /order/ even though the cart before it uses /purchase/.
     */
    public static final String ORDER_SUBMIT_ACTIVITY = "/order/SubmitOrderActivity";
    //采购物流
    public static final String PURCHASE_SHIPPING_ACTIVITY = "/purchase/PurchaseShippingActivity";
    /**搜索*/
    public static final String ORDER_SEARCH_RESULT_ACTIVITY = "/order/OrderSearchResultActivity";
    //商品详情
    public static final String PURCHASE_PRODUCT_DETAIL_ACTIVITY = "/purchase/PurchaseProductDetailActivity";
    /***===============  order =================*/

    /***===============  order =================*/
    public static final String DEALER_SALE_ORDERS_ACTIVITY = "/order/DealerSaleOrdersActivity";
    //销售单详情
    public static final String SALE_ORDER_DETAIL_ACTIVITY = "/order/SaleOrderDetailActivity";
    /***===============  order =================*/


    /***===============  personal =================*/
    public static final String PERSONAL_UPDATE_ENVIRONMENT = "/personal/UpdateEnvironmentActivity";
    /**
     * The value's last segment starts with a lowercase u, unlike UpdateEnvironmentActivity above,
     * and Java string comparison is case-sensitive.
     */
    public static final String PERSONAL_UPDATE_MOBILE = "/personal/updateMobileActivity";
    /***===============  personal =================*/

    /***===============  setting =================*/
    public static final String ABOUTUS_ACTIVITY = "/setting/AboutUsActivity";
    /**
     * Both setting values start with /setting/, and this one ends in
     * UploadCrossBorderNameActivity.
     */
    public static final String SETTING_UPLOAD_CROSS_BORDER_NAME = "/setting/UploadCrossBorderNameActivity";
    /***===============  setting =================*/
}
