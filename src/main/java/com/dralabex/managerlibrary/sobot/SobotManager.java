/*
 * Wraps the Sobot customer-service SDK. initSobot registers the device id and platform keys, and
 * getBaseInfo builds an Information filled with the app key and the cached user profile.
 * setOrderCardInfo can attach an order card to that Information. startChatBy then picks a service
 * group from the entry source, the dealer flag and the respecter level before opening the chat.
 * Group ids come from SystemConfigStorage, and the String overload of startChat skips the
 * selection and uses the id the caller passes.
 */
package com.dralabex.managerlibrary.sobot;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.managerlibrary.R;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.sobot.chat.SobotApi;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.OrderCardContentModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description： 智齿客服管理类
 */
public class SobotManager {

    /**
     * The same app key goes to SDK initialisation and into every Information that getBaseInfo
     * builds.
     */
    private final static String SOBOT_APP_KEY = "YOUR_SOBOT_APP_KEY";
    private final static String PLATFORM_UNION_CODE = "YOUR_PLATFORM_UNION_CODE";
    private final static String PLATFORM_SECRET_KEY = "YOUR_PLATFORM_SECRET_KEY";

    /**
     * 客户服务初始化
     */
    public static void initSobot(Context mContext, ContentResolver mContentResolver) {
        // The device id is cached in the shared Utils field, so later calls reuse the first value
        // read.
        if (Utils.myAndroidId == null) {
            Utils.myAndroidId = Settings.System.getString(mContentResolver, Settings.Secure.ANDROID_ID);
        }
        ZCSobotApi.initSobotSDK(mContext, SOBOT_APP_KEY, Utils.myAndroidId);
        ZCSobotApi.initPlatformUnion(mContext, PLATFORM_UNION_CODE, PLATFORM_SECRET_KEY);
    }

    /**
     * 获取基础设置
     */
    public static Information getBaseInfo() {
        Information information = new Information();
        information.setAppkey(SOBOT_APP_KEY);
        information.setShowSatisfaction(false);
        information.setTitleImgId(R.drawable.sobot_title_bkg);//标题栏背景图资源
        // User fields are filled only when a cached user exists. The uid prefers the manager's
        // customer id and falls back to the "customer_id" preference when that id is empty.
        if (UserDataManager.getInstance().getUserCacheData() != null) {
            information.setUid(TextUtils.isEmpty(UserDataManager.getInstance().getCustomerId()) ? SPUtils.getInstance().getString("customer_id") : UserDataManager.getInstance().getCustomerId());
            information.setUname(UserDataManager.getInstance().getNickName());
            information.setTel(UserDataManager.getInstance().getMobile());
        }
        return information;
    }

    /**
     * 设置客服转接公司与编码
     *
     * @param mCompanyId 公司名称
     * @param mEntrance  企业编码
     */
    public static void setSobotFlow(Context context, String mCompanyId, String mEntrance, String mEntranceName) {
        ZCSobotApi.setFlowCompanyId(context, mCompanyId);
        ZCSobotApi.setFlowGroupId(context, mEntrance);
        ZCSobotApi.setFlowType(context, mEntranceName);
    }

    /**
     * 设置订单卡片信息
     */
    public static void setOrderCardInfo(Information mInformation, String orderCode, String orderStatus, int totalFee, String goodsCount, String createTime, String goodsName, String goodsImage) {
        // The card always carries exactly one goods entry, built from the given name and image.
        List<OrderCardContentModel.Goods> goods = new ArrayList<>();
        goods.add(new OrderCardContentModel.Goods(goodsName, goodsImage));
        OrderCardContentModel mOrderGoodsInfo = new OrderCardContentModel();
        mOrderGoodsInfo.setOrderCode(orderCode);
        mOrderGoodsInfo.setOrderStatus(get_sobot_order_status(orderStatus));
        mOrderGoodsInfo.setTotalFee(totalFee);
        mOrderGoodsInfo.setGoodsCount(goodsCount);
        // On a parse failure the error is logged, the create time stays unset and the card is
        // still attached.
        try {
            mOrderGoodsInfo.setCreateTime(TimeUtil.strToLong(createTime) + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mOrderGoodsInfo.setAutoSend(true);
        mOrderGoodsInfo.setGoods(goods);
        mInformation.setOrderGoodsInfo(mOrderGoodsInfo);
        // Every call registers a new listener with the SDK.
        ZCSobotApi.setHyperlinkListener(new SobotHyperlinkListener());
    }

    /**
     * 智齿订单状态标识转换
     * 待付款 0  待发货 1  待收货 2   已关闭 3 交割 4
     */
    private static int get_sobot_order_status(String xwOrderStatus) {
        if ("0".equals(xwOrderStatus)) {//待付款
            return 1;
        } else if ("1".equals(xwOrderStatus)) {//待发货、待提货
            return 2;
        } else if ("2".equals(xwOrderStatus)) {//待收货
            return 3;
        } else if ("3".equals(xwOrderStatus) | "8".equals(xwOrderStatus) | "9".equals(xwOrderStatus)) {//已关闭
            return 4;
        } else if ("4".equals(xwOrderStatus)) {//交割
            return 4;
        } else {
            return 4;
        }
    }

    /**
     * 拉起客服，自动判定
     *
     * @param entranceType     拉起渠道
     * @param information
     */
    public static void startChatBy(Context context, @SobotEnterSource String entranceType, Information information) {
        // Any source without a case keeps this value, and startChat then sets no group id.
        int groupType = SobotGroupType.SOBOT_GROUP_OTHER;
        // The VIP flag follows the dealer flag: "1" for dealers and "0" for everyone else.
        information.setIsVip(UserDataManager.getInstance().isDealer() ? "1" : "0");
        switch (entranceType) {
            case SobotEnterSource.SOBOT_RESPECT_SOURCE:
                groupType = SobotGroupType.SOBOT_GROUP_RESPECT;
                break;
            case SobotEnterSource.SOBOT_H5_SOURCE:
                if (UserDataManager.getInstance().isDealer()) {
                    groupType = SobotGroupType.SOBOT_GROUP_DEALER;
                } else {
                    groupType = isRespectOrNormalType(information);
                }
                break;
            case SobotEnterSource.SOBOT_AFTER_SALE_PURCHASE_LIST_SOURCE:
            case SobotEnterSource.SOBOT_AFTER_SALE_PURCHASE_DETAIL_SOURCE:
            case SobotEnterSource.SOBOT_SALE_ORDER_DETAIL_SOURCE:
                groupType = SobotGroupType.SOBOT_GROUP_DEALER;
                break;
            case SobotEnterSource.SOBOT_AFTER_SALE_LIST_SOURCE:
            case SobotEnterSource.SOBOT_AFTER_SALE_DETAIL_SOURCE:
            case SobotEnterSource.SOBOT_ORDER_LIST_SOURCE:
            case SobotEnterSource.SOBOT_ORDER_DETAIL_SOURCE:
            case SobotEnterSource.SOBOT_LOGIST_INFO_SOURCE:
            case SobotEnterSource.SOBOT_MSG_CENTER_SOURCE:
            case SobotEnterSource.SOBOT_PERSON_SOURCE:
            case SobotEnterSource.SOBOT_COMMENT_SOURCE:
            case SobotEnterSource.SOBOT_POINT_SCAN_RESULT_SOURCE:
            case SobotEnterSource.SOBOT_CHANGE_PHONE_SOURCE:
            case SobotEnterSource.SOBOT_CASH_PAY_SOURCE:
            case SobotEnterSource.SOBOT_UPLOAD_IDS_SOURCE:
            case SobotEnterSource.SOBOT_INCOME_SOURCE:
            case SobotEnterSource.SOBOT_COMMODIY_SOURCE:
                groupType = isRespectOrNormalType(information);
                break;
            default:
                break;
        }
        startChat(context, groupType, information);
    }

    /**
     * 普通客服和尊客客服判定
     */
    private static int isRespectOrNormalType(Information information) {
        int groupType;
        // Level 2 or below goes to the normal group and level 3 or above to the respect group. The
        // information argument is not read.
        if (UserDataManager.getInstance().getRespecterLevel() <= 2) {
            groupType = SobotGroupType.SOBOT_GROUP_NORMAL;
        } else {
            groupType = SobotGroupType.SOBOT_GROUP_RESPECT;
        }
        return groupType;
    }

    /**
     * 拉起客服 根据类型进入
     *
     * @param groupType      客服类型
     */
    private static void startChat(Context context, @SobotGroupType int groupType, Information information) {
        switch (groupType) {
            case SobotGroupType.SOBOT_GROUP_NORMAL:
                Map<String, String> fieldValue = new HashMap<>();
                // Normal and respect chats both carry customField2 with the respecter level, for
                // example level 2 gives "尊客v2".
                fieldValue.put("customField2", "尊客v" + UserDataManager.getInstance().getRespecterLevel());
                information.setCustomer_fields(fieldValue);
                information.setGroupid(SystemConfigStorage.getInstance().getServiceNormalCode());
                information.setGroup_name("普通客服组");
                break;
            case SobotGroupType.SOBOT_GROUP_RESPECT:
                Map<String, String> fieldValueRespect = new HashMap<>();
                fieldValueRespect.put("customField2", "尊客v" + UserDataManager.getInstance().getRespecterLevel());
                information.setCustomer_fields(fieldValueRespect);
                information.setGroupid(SystemConfigStorage.getInstance().getRespecterCode());
                information.setGroup_name("神首尊客组");
                break;
            case SobotGroupType.SOBOT_GROUP_DEALER:
                // Dealer chats set only the group id and name, with no custom fields.
                information.setGroupid(SystemConfigStorage.getInstance().getDealerCode());
                information.setGroup_name("神首创客组");
                break;
            // For the "other" group, information keeps whatever group id it already had.
            default:
                break;
        }
        SobotApi.startSobotChat(context, information);
    }

    /**
     * 拉起客服 进入指定的客服组
     *
     * @param groupName      客服组编码
     */
    public static void startChat(Context context, String groupName, Information information) {
        // Despite its name, groupName is stored as the group id.
        information.setGroupid(groupName);
        SobotApi.startSobotChat(context, information);
    }

}
