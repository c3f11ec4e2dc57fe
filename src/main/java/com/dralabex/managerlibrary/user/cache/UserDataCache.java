/*
 * Flat, serializable record of one customer's profile, which UserDataStorage stores in SPUtils as
 * Gson JSON. Two static factories build a fresh record, and two instance methods overwrite an
 * existing one. Each of them reads from either a customer-info or a customer-order response bean
 * and copies the same thirteen fields in the same order. String fields that pass through
 * fillerNullWords are stored as an empty string instead of null, while role level and invite code
 * are copied as given. None of the copy methods sets userFaceType, so it keeps 0 on a new record
 * or its earlier value on an overwrite.
 */
package com.dralabex.managerlibrary.user.cache;

import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.commonbean.user.CustomerBean;

import java.io.Serializable;

/****************************************************************
 *
 *  描述:用户的本地缓存数据表
 *
 **************************************************************/
public class UserDataCache implements Serializable {

    /**
     * Gson maps these fields by their names, so renaming one means JSON already in storage no
     * longer fills it on the next load.
     */
    private String mobile;
    private String customerId;
    private String headImgUrl;
    private String nickName;
    private String idCardRealName;
    private String idCardIdNumber;
    private String checkIdCardStatus;
    private String checkIdCardMessage;
    private String roleLevel;
    private String inviteCode;
    private boolean isDealer;
    /**
     * Holds a UserFaceType value; no copy method assigns it, so a refresh from a response leaves
     * it unchanged.
     */
    private int userFaceType;
    /**
     * Reached through isAgent and setAgent, but the JSON key is this field's name.
     */
    private boolean isNewAgent;
    /**
     * Parsed from a string in the response; UserDataStorage.getRespecterLevel reports a 0 here as
     * 1.
     */
    private int respecter_level;

    public boolean isAgent() {
        return isNewAgent;
    }

    public void setAgent(boolean agent) {
        isNewAgent = agent;
    }

    public String getCheckIdCardStatus() {
        return checkIdCardStatus;
    }

    public void setCheckIdCardStatus(String checkIdCardStatus) {
        this.checkIdCardStatus = checkIdCardStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIdCardRealName() {
        return idCardRealName;
    }

    public void setIdCardRealName(String idCardRealName) {
        this.idCardRealName = idCardRealName;
    }

    public String getIdCardIdNumber() {
        return idCardIdNumber;
    }

    public void setIdCardIdNumber(String idCardIdNumber) {
        this.idCardIdNumber = idCardIdNumber;
    }

    public String getCheckIdCardMessage() {
        return checkIdCardMessage;
    }

    public void setCheckIdCardMessage(String checkIdCardMessage) {
        this.checkIdCardMessage = checkIdCardMessage;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getUserFaceType() {
        return userFaceType;
    }

    public void setUserFaceType(int userFaceType) {
        this.userFaceType = userFaceType;
    }

    public boolean isDealer() {
        return isDealer;
    }

    public void setDealer(boolean dealer) {
        isDealer = dealer;
    }

    public int getRespecter_level() {
        return respecter_level;
    }

    public void setRespecter_level(int respecter_level) {
        this.respecter_level = respecter_level;
    }


    /**
     * Builds a new record from a non-null customer-info bean. Integer.parseInt throws
     * NumberFormatException when the level string is null, empty or not a decimal int, so "3"
     * gives 3 but "" throws and no record is returned.
     */
    public static UserDataCache transformByCustomInfo(CustomerBean.DataBean bean){
        UserDataCache cache = new UserDataCache();
        cache.setMobile(fillerNullWords(bean.getMobile()));
        cache.setCustomerId(fillerNullWords(bean.getCustomer_id()));
        cache.setHeadImgUrl(fillerNullWords(bean.getHeadimgurl()));
        cache.setNickName(fillerNullWords(bean.getNick_name()));
        cache.setIdCardRealName(fillerNullWords(bean.getIdcard_real_name()));

        cache.setIdCardIdNumber(fillerNullWords(bean.getIdcard_id_number()));
        cache.setCheckIdCardStatus(fillerNullWords(bean.getCheck_idcard_status()));
        cache.setCheckIdCardMessage(fillerNullWords(bean.getCheck_idcard_message()));
        cache.setAgent(bean.isIs_agent());
        // Role level and invite code skip fillerNullWords, so these two can be stored as null.
        cache.setRoleLevel(bean.getCustomer_role_level());

        cache.setInviteCode(bean.getInvite_code());
        cache.setDealer(bean.isIs_dealer());
        cache.setRespecter_level(Integer.parseInt(bean.getRespecter_level()));
        return cache;
    }




    /**
     * Applies the same mapping in place. If parseInt throws, the earlier fields are already
     * overwritten and respecter_level keeps its old value.
     */
    public void assignByCustomInfo(CustomerBean.DataBean bean){
        setMobile(fillerNullWords(bean.getMobile()));
        setCustomerId(fillerNullWords(bean.getCustomer_id()));
        setHeadImgUrl(fillerNullWords(bean.getHeadimgurl()));
        setNickName(fillerNullWords(bean.getNick_name()));
        setIdCardRealName(fillerNullWords(bean.getIdcard_real_name()));

        setIdCardIdNumber(fillerNullWords(bean.getIdcard_id_number()));
        setCheckIdCardStatus(fillerNullWords(bean.getCheck_idcard_status()));
        setCheckIdCardMessage(fillerNullWords(bean.getCheck_idcard_message()));
        setAgent(bean.isIs_agent());
        setRoleLevel(bean.getCustomer_role_level());

        setInviteCode(bean.getInvite_code());
        setDealer(bean.isIs_dealer());
        setRespecter_level(Integer.parseInt(bean.getRespecter_level()));
    }

    /**
     * Same mapping as transformByCustomInfo, reading a customer-order bean whose getters have the
     * same names.
     */
    public static UserDataCache transformByCustomOrder(CustomerOrderInfo.DataBean bean){
        UserDataCache cache = new UserDataCache();
        cache.setMobile(fillerNullWords(bean.getMobile()));
        cache.setCustomerId(fillerNullWords(bean.getCustomer_id()));
        cache.setHeadImgUrl(fillerNullWords(bean.getHeadimgurl()));
        cache.setNickName(fillerNullWords(bean.getNick_name()));
        cache.setIdCardRealName(fillerNullWords(bean.getIdcard_real_name()));

        cache.setIdCardIdNumber(fillerNullWords(bean.getIdcard_id_number()));
        cache.setCheckIdCardStatus(fillerNullWords(bean.getCheck_idcard_status()));
        cache.setCheckIdCardMessage(fillerNullWords(bean.getCheck_idcard_message()));
        cache.setAgent(bean.isIs_agent());
        cache.setRoleLevel(bean.getCustomer_role_level());

        cache.setInviteCode(bean.getInvite_code());
        cache.setDealer(bean.isIs_dealer());
        cache.setRespecter_level(Integer.parseInt(bean.getRespecter_level()));
        return cache;
    }

    /**
     * In-place counterpart of transformByCustomOrder; a level that fails to parse leaves the same
     * partial update.
     */
    public void assignByCustomOrderInfo(CustomerOrderInfo.DataBean bean){
        setMobile(fillerNullWords(bean.getMobile()));
        setCustomerId(fillerNullWords(bean.getCustomer_id()));
        setHeadImgUrl(fillerNullWords(bean.getHeadimgurl()));
        setNickName(fillerNullWords(bean.getNick_name()));
        setIdCardRealName(fillerNullWords(bean.getIdcard_real_name()));

        setIdCardIdNumber(fillerNullWords(bean.getIdcard_id_number()));
        setCheckIdCardStatus(fillerNullWords(bean.getCheck_idcard_status()));
        setCheckIdCardMessage(fillerNullWords(bean.getCheck_idcard_message()));
        setAgent(bean.isIs_agent());
        setRoleLevel(bean.getCustomer_role_level());

        setInviteCode(bean.getInvite_code());
        setDealer(bean.isIs_dealer());
        setRespecter_level(Integer.parseInt(bean.getRespecter_level()));
    }


    //null 过滤为空字符串
    private static String fillerNullWords(String words){
        // Any non-null input, including an empty string, comes back as the same reference.
        if (words == null){
            return "";
        }
        return words;
    }

}
