/*
 * Defines how the rest of the app reads and changes the current user's data: login state, the push
 * device id, requests that refresh the profile from the server, getters for profile fields, and
 * setters that each write one field. UserDataManager implements it by writing server results into
 * UserDataStorage and answering the getters from that storage.
 */
package com.dralabex.managerlibrary.user;

import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.managerlibrary.user.annotation.UpdateAllUserCache;
import com.dralabex.managerlibrary.user.cache.UserDataCache;
import com.dralabex.managerlibrary.user.callback.UserDataCallBack;

public interface IUserDataManager {
    boolean isSystemLogin();

    void autoSystemLogin();

    String pushDeviceId();

    void setPushDeviceId(String pushDeviceId);

    /**
     * In UserDataManager these requests write the fetched data into storage through
     * updateUserInfo, and pass success or failure on to the given callback when it is not null.
     */
    void requestCustomerInfo(UserDataCallBack callBack);

    void requestCustomerInfoForceUpdate(UserDataCallBack callBack);

    void requestCustomerOrderIndex(UserDataCallBack callBack);

    UserDataCache getUserCacheData();

    boolean isUserDisable();

    String getCustomerId();

    String getCustomerToken();

    String getMobile();

    String getHeadImgUrl();

    String getNickName();

    @Deprecated
    int getUserFaceType();

    @UpdateAllUserCache
    void updateUserInfo(CustomerBean.DataBean dataBean);

    @UpdateAllUserCache
    void updateUserInfo(CustomerOrderInfo.DataBean dataBean);

    /**
     * Status can be set either from a status string or from a plain login flag; UserDataManager
     * sends both overloads to storage.
     */
    void updateUserStatus(String status);

    void updateUserStatus(boolean isLogin);

    @UpdateAllUserCache
    void updateUserMobile(String mobile);

    //用户状态为登录时才有值
    String getIdCardNo();

    String getIdCardRealName();

    String getIdCardMessage();

    boolean isAgent();

    String getRoleLevel();

    @UpdateAllUserCache
    void updateUserIdCardRealName(String realName);

    @UpdateAllUserCache
    void updateUserIdCardNumber(String idCardNumber);

    @UpdateAllUserCache
    void updateUserIsAgent(boolean isAgent);

    @UpdateAllUserCache
    void updateUserLevel(String roleLevel);

    /**
     * 邀请码
     */
    String getInviteCode();

    @UpdateAllUserCache
    void updateInviteCode(String code);

    boolean isDealer();

    @UpdateAllUserCache
    void updateDealer(boolean is);

    String getCheckIdCardStatus();

    int getRespecterLevel();

    @UpdateAllUserCache
    void updateRespecterLevel(int level);

    void clearLoginInfo();
}
