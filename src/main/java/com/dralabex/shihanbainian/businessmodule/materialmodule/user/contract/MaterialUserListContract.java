package com.dralabex.shihanbainian.businessmodule.materialmodule.user.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.material.MaterialUserDataBean;

/**
 * Followed users or fans of a material user, a page at a time, and following or unfollowing one.
 */
public interface MaterialUserListContract {

    interface View extends IGZGBaseView {

        void showData(MaterialUserDataBean data);

        void showLoadFailed(String msg);

        /**
         * isAttention tells whether a follow or an unfollow was requested, success whether it went
         * through.
         */
        void attentionResult(boolean isAttention, boolean success, String msg);
    }

    abstract class Presenter extends GZGBasePresenter<View> {

        /**
         * pageName is the list ("followed" or the fans list) and selects the endpoint path.
         */
        public abstract void getUserList(String pageName, String page, String userId, String userType, boolean isLoading);

        /**
         * followType "1" follows, "2" unfollows.
         */
        public abstract void attentionUser(String uid, String followType, String userType);
    }
}
