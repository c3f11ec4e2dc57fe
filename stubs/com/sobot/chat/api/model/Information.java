// Stand-in for the Sobot customer-service SDK's Information (com.sobot.chat.api.model), not served here:
// who is asking and about what, handed to SobotApi.startSobotChat.
package com.sobot.chat.api.model;

import java.util.Map;

/**
 * Only setters: each value is kept in a field that nothing reads back, whereas the SDK's
 * Information also has getters and many more settings.
 */
public class Information {
    private String appkey;
    private boolean showSatisfaction;
    private int titleImgId;
    private String uid;
    private String uname;
    private String tel;
    private String isVip;
    private String groupid;
    private String group_name;
    private String summaryParams;
    private Map<String, String> customer_fields;
    private Map<String, String> customInfo;
    private OrderCardContentModel orderGoodsInfo;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setShowSatisfaction(boolean showSatisfaction) {
        this.showSatisfaction = showSatisfaction;
    }

    public void setTitleImgId(int titleImgId) {
        this.titleImgId = titleImgId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setSummaryParams(String summaryParams) {
        this.summaryParams = summaryParams;
    }

    public void setCustomer_fields(Map<String, String> customer_fields) {
        this.customer_fields = customer_fields;
    }

    public void setCustomInfo(Map<String, String> customInfo) {
        this.customInfo = customInfo;
    }

    public void setOrderGoodsInfo(OrderCardContentModel orderGoodsInfo) {
        this.orderGoodsInfo = orderGoodsInfo;
    }
}
