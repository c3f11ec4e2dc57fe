/*
 * Holds the logged-in customer's id, token and profile, backed by SPUtils. Id and token are read
 * from their own keys, which this class only reads and removes. The profile is kept as Gson JSON
 * of a UserDataCache under CUSTOMER_SP, and a disabled flag under CUSTOMERSTATUS. autoLogin loads
 * the stored values, and each update method changes the in-memory profile and rewrites the whole
 * JSON string; most field updates are dropped while no profile is loaded. Getters reload the
 * profile from storage when needed and return fallback values when none exists, and clearLoginInfo
 * empties both memory and storage.
 */
package com.dralabex.managerlibrary.user.dispatch;

import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.managerlibrary.user.annotation.UpdateAllUserCache;
import com.dralabex.managerlibrary.user.annotation.UserFaceType;
import com.dralabex.managerlibrary.user.cache.UserDataCache;
import com.google.gson.Gson;

/**
 * 保存用户信息
 */
public class UserDataStorage {

    /**
     * SPUtils key of the JSON profile; changing it strands profiles already stored under the old
     * key.
     */
    private static final String CUSTOMER_SP = "customer_sp2";
    /**
     * Written as a boolean by updateUserStatus; isUserDisable also accepts a string stored under
     * this key.
     */
    private static final String CUSTOMERSTATUS = "customer_status";


    private String customerId;
    private String customerToken;
    /**
     * Invite code held only while no profile is loaded; see updateInviteCode and inviteCode().
     */
    private String inviteCode;

    /**
     * In-memory profile; null until autoLogin or getUserInfo finds stored JSON, and again after
     * clearLoginInfo.
     */
    private UserDataCache userInfo;

    public void autoLogin() {
        customerId = SPUtils.getInstance().getString("customer_id");
        customerToken = SPUtils.getInstance().getString("customer_token");
        // With no stored JSON, userInfo keeps its current value, which may be null.
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(CUSTOMER_SP))){
            //反序列化用户信息
            userInfo = new Gson().fromJson(SPUtils.getInstance().getString(CUSTOMER_SP),UserDataCache.class);
        }
    }


    public boolean isLogin() {
        // Reads storage on every call rather than the cached token, so it reflects clearLoginInfo
        // immediately.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token"));
    }

    public void updateUserStatus(boolean status){
        SPUtils.getInstance().put(CUSTOMERSTATUS,status);
    }

    public void updateUserStatus(String flag){
        // Only "1" or "true" map to true; null, "0", "false" and anything else store false.
        if("1".equals(flag) || "true".equals(flag)){
            SPUtils.getInstance().put(CUSTOMERSTATUS,true);
        }else{
            SPUtils.getInstance().put(CUSTOMERSTATUS,false);
        }
    }

    //如果用户信息为空。则完全更新，否则把每个字段独立更新
    @UpdateAllUserCache
    public void updateUserInfo(CustomerBean.DataBean dataBean){
        // Overwriting in place keeps fields these beans do not carry, such as userFaceType, across
        // refreshes.
        if(userInfo == null){
            userInfo = UserDataCache.transformByCustomInfo(dataBean);
        }else{
            userInfo.assignByCustomInfo(dataBean);
        }
        //序列化
        SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
    }

    @UpdateAllUserCache
    public void updateUserInfo(CustomerOrderInfo.DataBean dataBean){
        // Both overloads share userInfo, so for each copied field the response processed last
        // wins.
        if(userInfo == null){
            userInfo = UserDataCache.transformByCustomOrder(dataBean);
        }else{
            userInfo.assignByCustomOrderInfo(dataBean);
        }
        //序列化
        SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
    }

    /**
     * Like the other single-field updates, this does nothing when no profile is loaded and queues
     * nothing for a later load.
     */
    public void updateUserMobile(String mobile){
        if(userInfo != null){
            userInfo.setMobile(mobile);
            //序列化
            SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
        }
    }

    public void updateUserIdCardRealName(String idCardRealName){
        if(userInfo != null){
            userInfo.setIdCardRealName(idCardRealName);
            //序列化
            SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
        }
    }

    @UpdateAllUserCache
    public void updateUserIdCardNumber(String idCardNumber){
        if(userInfo != null){
            userInfo.setIdCardIdNumber(idCardNumber);
            //序列化
            SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
        }
    }

    @UpdateAllUserCache
    public void updateUserIsAgent(boolean isAgent){
        if(userInfo != null){
            userInfo.setAgent(isAgent);
            //序列化
            SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
        }
    }

    @UpdateAllUserCache
    public void updateUserLevel(String level){
        if(userInfo != null){
            userInfo.setRoleLevel(level);
            //序列化
            SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
        }
    }


    @UpdateAllUserCache
    public void updateInviteCode(String inviteCode){
        if(userInfo != null){
            userInfo.setInviteCode(inviteCode);
            //序列化
            SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
        }else{
            // With no profile the code is held only in memory and never persisted. inviteCode()
            // returns it until a profile appears, after which the profile's value wins, even if it
            // is null.
            this.inviteCode = inviteCode;
        }
    }

    @UpdateAllUserCache
    public void updateDeal(boolean isDealer){
        if(userInfo != null){
            userInfo.setDealer(isDealer);
            //序列化
            SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
        }
    }

    @UpdateAllUserCache
    public void updateRespecterLevel(int level){
        if(userInfo != null){
            userInfo.setRespecter_level(level);
            //序列化
            SPUtils.getInstance().put(CUSTOMER_SP, new Gson().toJson(userInfo));
        }
    }



    public String getCustomerId() {
        // Reloads from storage when the in-memory id is null or empty, as it is after
        // clearLoginInfo sets it to "".
        if (TextUtils.isEmpty(customerId)) {
            customerId = SPUtils.getInstance().getString("customer_id");
        }
        return customerId;
    }

    public String getCustomerToken() {
        if (TextUtils.isEmpty(customerToken)) {
            customerToken = SPUtils.getInstance().getString("customer_token");
        }
        return customerToken;
    }


    public UserDataCache getUserInfo(){
        // A loaded profile is used only when its mobile is non-null. Otherwise stored JSON is
        // parsed again and replaces userInfo; with nothing stored, userInfo is returned as it is,
        // possibly null.
        if(userInfo!=null  && userInfo.getMobile() != null){
            return userInfo;
        }else{
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString(CUSTOMER_SP))){
                //反序列化用户信息
                userInfo = new Gson().fromJson(SPUtils.getInstance().getString(CUSTOMER_SP),UserDataCache.class);
            }
            return userInfo;
        }
    }

    public boolean isUserDisable(){
        String oldStatus = "";
        // Each read is wrapped separately because the key may hold a string or a boolean, and
        // reading it as the other type may throw; a failed read leaves the default.
        try {
            oldStatus = SPUtils.getInstance().getString(CUSTOMERSTATUS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean newStatus = false;
        try {
            newStatus = SPUtils.getInstance().getBoolean(CUSTOMERSTATUS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Disabled when the stored value is the string "1" or "true", or the boolean true; a
        // stored boolean false gives false.
        return "1".equals(oldStatus) || "true".equals(oldStatus) || newStatus;
    }

    public int getUserFaceType(){
        // getUserInfo() may replace userInfo, so it must run before the field read, as it does
        // here; with no profile the result is USER_FACE_CUSTOM.
        return getUserInfo() != null ? userInfo.getUserFaceType() : UserFaceType.USER_FACE_CUSTOM;
    }

    public boolean isDealer(){
        return getUserInfo() != null ? userInfo.isDealer() : false;
    }

    public String getHeadImgUrl() {
        return getUserInfo() != null ? userInfo.getHeadImgUrl() : "";
    }


    public String getNickName() {
        return getUserInfo() != null ? userInfo.getNickName() : "";
    }


    public String getMobile() {
        return getUserInfo() != null ? userInfo.getMobile() : "";
    }


    public String getIdCardNo() {
        return getUserInfo() != null ? userInfo.getIdCardIdNumber() : "";
    }


    public String getIdCardRealName() {
        return getUserInfo() != null ? userInfo.getIdCardRealName() : "";
    }

    public String getIdCardMessage() {
        return getUserInfo() != null ? userInfo.getCheckIdCardMessage() : "";
    }

    public boolean isAgent() {
        return getUserInfo() != null ? userInfo.isAgent() : false;
    }

    public String userRoleLevel(){
        // Falls back to "0" only when there is no profile; a loaded profile can still return null,
        // because role level is copied without null filtering.
        return getUserInfo() != null ? userInfo.getRoleLevel() : "0";
    }


    public String inviteCode() {
        // The profile's value takes priority over the in-memory code, even when the profile's
        // value is null.
        if (getUserInfo() != null) {
            return userInfo.getInviteCode();
        } else if (!TextUtils.isEmpty(inviteCode)) {
            return inviteCode;
        } else {
            return "";
        }
    }

    public String getCheckIdCardStatus() {
        return getUserInfo() != null ? userInfo.getCheckIdCardStatus() : "";
    }


    public int getRespecterLevel() {
        // A level of 0 is reported as 1: stored 0 gives 1, stored 3 gives 3, and no profile gives
        // 1.
        return getUserInfo() != null ? (userInfo.getRespecter_level() != 0 ? userInfo.getRespecter_level() : 1) : 1;
    }

    /**
     * Empties memory and removes the id, token and profile keys; the in-memory inviteCode and the
     * CUSTOMERSTATUS flag are left as they are.
     */
    public void clearLoginInfo(){
        customerId = "";
        customerToken = "";
        userInfo = null;

        SPUtils.getInstance().remove("customer_id");
        SPUtils.getInstance().remove("customer_token");
        SPUtils.getInstance().remove(CUSTOMER_SP);
    }


}
