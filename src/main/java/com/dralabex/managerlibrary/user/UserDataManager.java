/*
 * Serves as the single access point for user data, pairing a UserDataRequest for server calls with
 * a UserDataStorage cache, both created on first use. The request methods wrap the caller's
 * callback: the progress hooks write fetched data into storage through updateUserInfo, and success
 * or failure is passed on when a callback was given. Most profile getters first call
 * requestCustomerInfoWithMobile, which starts a refresh when a logged-in user's mobile or ID-check
 * status is missing, then read storage without waiting for it. The update methods and login-state
 * calls delegate straight to storage.
 */
package com.dralabex.managerlibrary.user;

import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.managerlibrary.user.annotation.UpdateAllUserCache;
import com.dralabex.managerlibrary.user.annotation.UpdateCacheByApi;
import com.dralabex.managerlibrary.user.cache.UserDataCache;
import com.dralabex.managerlibrary.user.callback.UserDataCallBack;
import com.dralabex.managerlibrary.user.dispatch.UserDataRequest;
import com.dralabex.managerlibrary.user.dispatch.UserDataStorage;

/**
 * description :用户相关信息的管理类
 */
public class UserDataManager implements IUserDataManager {

    /**
     * Created by getInstance under the class lock.
     */
    private static UserDataManager instance;

    /**
     * Both helpers are made on first access through their getters, which are public, so other code
     * shares the same objects.
     */
    private UserDataRequest mUserDataRequest;
    private UserDataStorage mDataStorage;

    public static UserDataManager getInstance() {
        // The lock makes concurrent first calls agree on a single instance.
        synchronized (UserDataManager.class) {
            if (instance == null) {
                instance = new UserDataManager();
            }
        }
        return instance;
    }

    public UserDataRequest getUserDataRequest() {
        if (mUserDataRequest == null) {
            mUserDataRequest = new UserDataRequest();
        }
        return mUserDataRequest;
    }

    public UserDataStorage getDataStorage() {
        if (mDataStorage == null) {
            mDataStorage = new UserDataStorage();
        }
        return mDataStorage;
    }

    /**
     * In-memory copy of the push device id; null means it has not yet been read from preferences.
     */
    private String pushDeviceId;

    @Override
    public boolean isSystemLogin() {
        return getDataStorage().isLogin();
    }

    @Override
    public void autoSystemLogin() {
        getDataStorage().autoLogin();
    }

    @Override
    public String pushDeviceId() {

        // While the field stays null, each call reads preferences again; once a value is held it
        // is never reread.
        if (pushDeviceId == null) {
            pushDeviceId = SPUtils.getInstance().getString("pushDeviceId");
        }
        return pushDeviceId;
    }

    @Override
    public void setPushDeviceId(String pushDeviceId) {
        this.pushDeviceId = pushDeviceId;
        // Memory and preferences are updated together, so the id survives a restart.
        SPUtils.getInstance().put("pushDeviceId", pushDeviceId);
    }

    @Override
    public void requestCustomerInfo(final UserDataCallBack callBack) {
        // The wrapper lets storage be updated even when the caller passes no callback.
        getUserDataRequest().requestCustomerInfo(new UserDataCallBack() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onSuccess(CustomerBean data) {
                if (callBack != null) {
                    callBack.onSuccess(data);
                }
            }

            @Override
            public void progressCustomerData(CustomerBean data) {
                // Writes the fetched profile into storage; this is how server data reaches the
                // cache on this path.
                UserDataManager.getInstance().updateUserInfo(data.getData());
            }

            @Override
            public void onFailed(String msg) {
                // Keeps the base class's failure handling before forwarding the message.
                super.onFailed(msg);
                if (callBack != null) {
                    callBack.onFailed(msg);
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void requestCustomerInfoWithMobile() {
        //手机号或实名状态存储为空时，从接口中获取
        if ((!TextUtils.isEmpty(getDataStorage().getMobile())) && (!TextUtils.isEmpty(getDataStorage().getCheckIdCardStatus()))) {
            return;
        }

        // Only a logged-in user's token is sent; when logged out, the getters just return what
        // storage holds.
        if (!isSystemLogin()) {
            return;
        } else {
            // Nothing tracks a request in flight, so each getter called while the mobile or the
            // status is empty starts another one; three getters in a row start three requests.
            getUserDataRequest().requestCustomerInfoWithoutMobile(getDataStorage().getCustomerToken(), new UserDataCallBack() {
                // Only the cache write is handled here; success and failure fall to
                // UserDataCallBack's own methods.
                @Override
                public void progressCustomerData(CustomerBean data) {
                    UserDataManager.getInstance().updateUserInfo(data.getData());
                }
            });
        }
    }

    @Override
    public void requestCustomerInfoForceUpdate(UserDataCallBack callBack) {
        // Same wrapping as requestCustomerInfo, but routed to the request layer's force-update
        // call.
        getUserDataRequest().requestCustomerInfoForceUpdate(new UserDataCallBack() {
            @Override
            public void progressCustomerData(CustomerBean data) {
                UserDataManager.getInstance().updateUserInfo(data.getData());
            }

            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onSuccess(CustomerBean data) {
                if (callBack != null) {
                    callBack.onSuccess(data);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                if (callBack != null) {
                    callBack.onFailed(msg);
                }
            }
        });
    }

    @Override
    public void requestCustomerOrderIndex(final UserDataCallBack callBack) {
        // Order data arrives through progressCustomOrderData and is stored with the
        // CustomerOrderInfo overload of updateUserInfo.
        getUserDataRequest().requestCustomOrderIndex(new UserDataCallBack() {
            @Override
            public void progressCustomOrderData(CustomerOrderInfo data) {
                UserDataManager.getInstance().updateUserInfo(data.getData());
            }

            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onSuccess(CustomerOrderInfo data) {
                if (callBack != null) {
                    callBack.onSuccess(data);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                if (callBack != null) {
                    callBack.onFailed(msg);
                }
            }
        });
    }

    @Override
    public UserDataCache getUserCacheData() {
        // Returns storage's cached user object without any refresh check.
        return getDataStorage().getUserInfo();
    }

    @Override
    public boolean isUserDisable() {
        return getDataStorage().isUserDisable();
    }

    @Override
    public String getCustomerId() {
        // Id and token come straight from storage with no refresh check, unlike the profile
        // getters below.
        return getDataStorage().getCustomerId();
    }

    @Override
    public String getCustomerToken() {
        return getDataStorage().getCustomerToken();
    }

    @UpdateCacheByApi
    @Override
    public String getHeadImgUrl() {
        // May start a refresh, but the value below is read straight away, not in the refresh
        // callback.
        requestCustomerInfoWithMobile();
        return getDataStorage().getHeadImgUrl();
    }

    @UpdateCacheByApi
    @Override
    public String getNickName() {
        requestCustomerInfoWithMobile();
        return getDataStorage().getNickName();
    }

    @UpdateCacheByApi
    @Override
    public String getMobile() {
        // When a logged-in user has no stored mobile, this very call starts a refresh while still
        // returning the empty value.
        requestCustomerInfoWithMobile();
        return getDataStorage().getMobile();
    }

    @UpdateCacheByApi
    @Override
    public String getIdCardNo() {
        requestCustomerInfoWithMobile();
        return getDataStorage().getIdCardNo();
    }

    @UpdateCacheByApi
    @Override
    public String getIdCardRealName() {
        requestCustomerInfoWithMobile();
        return getDataStorage().getIdCardRealName();
    }

    @UpdateCacheByApi
    @Override
    public String getIdCardMessage() {
        requestCustomerInfoWithMobile();
        return getDataStorage().getIdCardMessage();
    }

    @UpdateCacheByApi
    @Override
    public boolean isAgent() {
        requestCustomerInfoWithMobile();
        return getDataStorage().isAgent();
    }

    @UpdateCacheByApi
    @Override
    public String getRoleLevel() {
        requestCustomerInfoWithMobile();
        return getDataStorage().userRoleLevel();
    }

    @UpdateCacheByApi
    @Override
    public String getInviteCode() {
        requestCustomerInfoWithMobile();
        return getDataStorage().inviteCode();
    }

    @UpdateCacheByApi
    @Override
    public String getCheckIdCardStatus() {
        requestCustomerInfoWithMobile();
        // The status is one of the two fields the refresh check looks at, so an empty status here
        // starts a refresh when logged in.
        return getDataStorage().getCheckIdCardStatus();
    }

    @UpdateCacheByApi
    @Override
    public int getRespecterLevel() {
        requestCustomerInfoWithMobile();
        return getDataStorage().getRespecterLevel();
    }

    @Deprecated
    @Override
    public int getUserFaceType() {
        // Deprecated, and read from storage without the refresh check.
        return getDataStorage().getUserFaceType();
    }

    @Override
    public boolean isDealer() {
        // Read straight from storage; unlike the profile getters, it never starts a refresh.
        return getDataStorage().isDealer();
    }

    @UpdateAllUserCache
    @Override
    public void updateUserInfo(CustomerBean.DataBean dataBean) {
        // The two updateUserInfo overloads accept the customer response and the order-index
        // response; both write into the same storage.
        getDataStorage().updateUserInfo(dataBean);
    }

    @UpdateAllUserCache
    @Override
    public void updateUserInfo(CustomerOrderInfo.DataBean dataBean) {
        getDataStorage().updateUserInfo(dataBean);
    }

    @Override
    public void updateUserStatus(String status) {
        getDataStorage().updateUserStatus(status);
    }

    @Override
    public void updateUserStatus(boolean isLogin) {
        getDataStorage().updateUserStatus(isLogin);
    }

    @UpdateAllUserCache
    @Override
    public void updateUserMobile(String mobile) {
        // Each single-field setter writes only its own field to storage.
        getDataStorage().updateUserMobile(mobile);
    }

    @UpdateAllUserCache
    @Override
    public void updateUserIdCardRealName(String realName) {
        getDataStorage().updateUserIdCardRealName(realName);
    }

    @UpdateAllUserCache
    @Override
    public void updateUserIdCardNumber(String idCardNumber) {
        getDataStorage().updateUserIdCardNumber(idCardNumber);
    }

    @UpdateAllUserCache
    @Override
    public void updateUserIsAgent(boolean isAgent) {
        getDataStorage().updateUserIsAgent(isAgent);
    }

    @UpdateAllUserCache
    @Override
    public void updateUserLevel(String roleLevel) {
        getDataStorage().updateUserLevel(roleLevel);
    }

    @UpdateAllUserCache
    @Override
    public void updateInviteCode(String code) {
        getDataStorage().updateInviteCode(code);
    }

    @UpdateAllUserCache
    @Override
    public void updateDealer(boolean is) {
        getDataStorage().updateDeal(is);
    }

    @UpdateAllUserCache
    @Override
    public void updateRespecterLevel(int level) {
        getDataStorage().updateRespecterLevel(level);
    }

    @Override
    public void clearLoginInfo() {
        // Only storage is cleared; the in-memory push device id stays as it is.
        getDataStorage().clearLoginInfo();
    }
}
