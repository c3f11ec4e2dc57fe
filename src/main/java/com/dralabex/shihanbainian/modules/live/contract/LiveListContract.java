/*
 * Declares what the live-list screen shows for a fetched page or a failure, where the failure also
 * carries the server code. It also declares the abstract page request its presenter implements;
 * onStart is a no-op.
 */
package com.dralabex.shihanbainian.modules.live.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.live.bean.LiveListBean;

public interface LiveListContract {
    interface View extends BaseView {
        void showLiveList(LiveListBean liveListBean);
        void showLiveListFailed(String desc, String code);
    }

    abstract class Presenter extends BasePresenter<com.dralabex.shihanbainian.modules.live.contract.LiveListContract.View> {
        @Override
        public void onStart() {

        }

        public abstract void getLiveList(String page, String pageSize);

    }
}
