/*
 * Pairs the live-event list view with its presenter: the presenter exposes refresh and load-more
 * requests, and the view receives either the loaded list bean or a failure message to display.
 * onStart is already implemented empty, so concrete presenters only need the two request methods.
 */
package com.dralabex.livemodule.livelist.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterListBean;

public interface LiveActiveCenterContract {

    interface View extends BaseView{
        void showLiveActiveCenterData(LiveActiveCenterListBean bean);
        void showLiveActiveCenterFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void activeCenterForLiveRefresh();
        public abstract void activeCenterForLiveLoadMore();

    }
}
