package com.dralabex.middlelib.router.map;

/**
 * 路由路径统一存放地
 *
 */
public class GZGRouterPath {
    /**
     * 首页
     */
    public static final String MAIN_PATH = "/tabbar/main";
    /**
     * 登录
     */
    public static final String USER_LOGIN_PATH = "/user/login";
    /**
     * 设置
     */
    public static final String SETTING_PATH = "/setting/index";
    /**
     * 个人中心
     */
    public static final String USER_PERSONAL_PATH = "/user/personal";
    /**
     * 地址管理
     */
    public static final String MINE_ADDRESS_PATH = "/mine/address_manager";
    /**
     * 路由未找到
     */
    public static final String NONE_PATH = "/notFound/index";
    /**
     * 实名认证
     */
    public static final String SETTING_AUTH_PATH = "/setting/real_name_auth";
    /**
     * 关于
     */
    public static final String MINE_VERSION_PATH = "/mine/version";
    
    /**
     * 消息通知
     */
    public static final String MINE_MESSAGE_NOTIFICATION_PATH = "/mine/mesage_notification";
    /**
     * 消息
     */
    public static final String MINE_MESSAGE_PATH = "/mine/message";
    
    /**
     * 公告列表
     */
    public static final String NOTICE_INDEX = "/notice/index";
    /**
     * 公告详情
     */
    public static final String NOTICE_DETAIL = "/notice/detail";
    /**
     * 协议与政策
     */
    public static final String AGREEMENT_POLICY = "/setting/agreement_policy";
    
    /**
     * 首页分类
     */
    public static final String CATEGORY_ALL_PATH = "/category/all";
    /**
     * 首页分类详情
     */
    public static final String CATEGORY_DETAIL_PATH = "/category/detail";
    /**
     * 搜索历史
     */
    public static final String HOME_SEARCH_HISTORY_PATH = "/home/search_history";
    /**
     * 搜索结果
     */
    public static final String HOME_SEARCH_DETAIL_PATH = "/home/search_detail";
    /**
     * 进货
     */
    public static final String VIP_PURCHASE_PATH = "/vip/purchase";
    /**
     * 进货管理
     */
    public static final String VIP_PURCHASE_MANAGE_PATH = "/vip/purchase_manage";
    /**
     * 设置库存
     */
    public static final String STOCK_SET_PATH = "/shop/stock_set";
    /**
     * 直播列表
     */
    public static final String LIVE_LIST_PATH = "/live/list";
    /**
     * 工具
     */
    public static final String MAKE_TOOL_PATH = "/maker/tool";
    /**
     * 直播间
     */
    public static final String LIVE_ROOM_PATH = "/live/room";
    
    /**
     * 购物车
     */
    public static final String CART_LIST_PATH = "/cart/list";
    
    /**
     * 商品详情
     */
    public static final String GOODS_DETAIL_PATH = "/goods/detail";
    /**
     * 限时抢购
     */
    public static final String HOME_FLASH_SALE_PATH = "/home/flash_sale";
    /**
     * 选品
     */
    public static final String VIP_PICK_GOODS_PATH = "/vip/pick_goods";
    /**
     * 高佣
     */
    public static final String VIP_HIGH_PATH = "/vip/high_commission";
    /**
     * 发现
     */
    public static final String MAKE_FIND_PATH = "/maker/find";
    /**
     * 今日新增
     */
    public static final String MAKE_TODAY_ADD_PATH = "/maker/today_add";
    /**
     * 我的上级
     */
    public static final String VIP_MY_LEADER_PATH = "/vip/my_leader";
    
    /**
     * 投诉详情
     */
    public static final String MAKE_COMPLAINT_DETAIL_PATH = "/maker/complaint/detail";
    /**
     * 投诉首页
     */
    public static final String MAKE_COMPLAINT_INDEX_PATH = "/maker/complaint/index";
    
    /**
     * 投诉
     */
    public static final String MAKE_COMPLAINT_BC_PATH = "/maker/complaint/bc";
    /**
     * 粉丝详情
     */
    public static final String VIP_FANS_DETAIL_PATH = "/vip/fans_detail";
    /**
     * 投诉评价
     */
    public static final String MAKE_COMPLAINT_EVALUATION_PATH = "/maker/complaint/evaluation";
    /**
     * 学院首页
     */
    public static final String MAKE_COLLEGE_INDEX_PATH = "/maker/college/index";
    /**
     * 学院作者
     */
    public static final String MAKE_COLLEGE_AUTHOR_PATH = "/maker/college/author";
    
    /**
     * 扫一扫
     */
    public static final String HOME_SCAN_PATH = "/home/scan";
    
    /**
     * 收益
     */
    public static final String MAKE_INCOME_PATH = "/maker/income";
    /**
     * 订单列表
     */
    public static final String MINE_ORDER_LIST_PATH = "/mine/order_list";
    /**
     * 订单详情
     */
    public static final String MINE_ORDER_DETAIL_PATH = "/mine/order_detail";
    /**
     * 学院详情
     */
    public static final String MAKE_COLLEGE_DETAIL_PATH = "/maker/college/detail";
    /**
     * 退款单详情
     */
    public static final String MINE_ORDER_REFUND_DETAIL_PATH = "/mine/order_refund_detail";
    
    /**
     * 工作台
     */
    public static final String MAKE_WORK_PATH = "/maker/work";
    /**
     * 销售订单
     */
    public static final String VIP_SALE_ORDER_PATH = "/vip/sale_order";
    /**
     * 经销工作台
     */
    public static final String VIP_DEALER_BENCH_PATH = "/vip/dealer_bench";
    /**
     * 经销商品管理
     */
    public static final String VIP_DEALER_GOODS_MANAGE_PATH = "/vip/dealer_goods_manage";
    /**
     * 经销收益
     */
    public static final String VIP_DEALER_INCOME_PATH = "/vip/dealer_income";
    
    /**
     * 收益明细
     */
    public static final String VIP_INCOME_DETAIL_PATH = "/vip/income_detail";
    /**
     * 粉丝列表
     */
    public static final String VIP_FANS_LIST_PATH = "/vip/fans_list";
    /**
     * 店铺详情
     */
    public static final String SELLER_DETAIL_PATH = "/seller/detail";
    
    /**
     * 我的收益
     */
    public static final String MINE_INCOME_PATH = "/mine/income";
    
    /**
     * 优惠券
     */
    public static final String MINE_COUPON_PATH = "/mine/coupon";
    /**
     * 浏览历史
     */
    public static final String MINE_GOODS_HISTORY_PATH = "/mine/goods_history";
    /**
     * 收藏
     */
    public static final String MINE_COLLECTION_PATH = "/mine/favorite";
    /**
     * 公主币记录
     */
    public static final String MINE_GZB_PATH = "/mine/gongzhubi";
    /**
     * 积分记录
     */
    public static final String MINE_INTEGRAL_PATH = "/mine/integral";
    /**
     * 崇拜者
     */
    public static final String RESPECTER_INDEX_PATH = "/respecter/index";
    /**
     * 崇拜者成长等级
     */
    public static final String RESPECTER_GROWTH_DETAILED = "/respecter/growth_detailed";
    
    /**
     * 会员特权
     */
    public static final String EQUITY_INDEX_PATH = "/equity/index";
    /**
     * 失效权益
     */
    public static final String EQUITY_INVALID_PATH = "/equity/invalid";
    /**
     * 权益子页
     */
    public static final String EQUITY_SUB_PATH = "/equity/sub";
    /**
     * 馈赠者
     */
    public static final String GIFT_GIVER = "/gift/giver";
    /**
     * 馈赠者搜索
     */
    public static final String GIFT_GIVER_SEARCH = "/gift/giver_search";
    /**
     * 修改个签
     */
    public static final String USER_SIGNATURE = "/user/signature";
    /**
     * 修改昵称
     */
    public static final String USER_MODIFY_NICK_NAME = "/user/modify_nickName";
    /**
     * 修改手机号
     */
    public static final String USER_CHECK_MOBILE = "/user/modify_mobile";
    /**
     * 跨境通协议
     */
    public static final String SETTING_CROSS_BORDER = "/setting/cross_border";
    /**
     * 直播回放
     */
    public static final String LIVE_PLAY_BACK_PATH = "/live/play_back";
    /**
     * 直播我的直播
     */
    public static final String LIVE_MY_LIVE_PATH = "/live/my_live";
    /**
     * 素材修改页面选择
     */
    public static final String MATERIAL_EDIT_TYPE_PATH = "/material/edit_type";
    
}
