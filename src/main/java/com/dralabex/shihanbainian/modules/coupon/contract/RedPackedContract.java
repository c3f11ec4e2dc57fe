/*
 * Declares the pairing for two paged lists of RedPackedListBean data. Each list has its own view
 * callback, and one shared loadFailed signal is used when either request fails.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.coupon.beans.RedPackedListBean;

public interface RedPackedContract {

    interface View extends BaseView {
        void redPackedFrom(RedPackedListBean.DataBean dataBean);

        void redPackedpayFor(RedPackedListBean.DataBean dataBean);

        void loadFailed();
    }

    /**
     * Both fetch methods take a user id and a page string, both passed as text.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRedPackedFrom(String userId, String page);

        public abstract void getRedPackedPayFor(String userId, String page);

        @Override
        public void onStart() {}
    }
}
