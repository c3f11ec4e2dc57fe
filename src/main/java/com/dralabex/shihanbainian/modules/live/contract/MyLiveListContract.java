/*
 * Declares the view callbacks and presenter operations for the user's own live-room list. It
 * covers fetching a page of rooms and closing a room by its id, each with a success callback and a
 * failure-with-message callback; onStart is a no-op.
 */
package com.dralabex.shihanbainian.modules.live.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.live.bean.MyLiveListBean;

public interface MyLiveListContract {
    interface View extends BaseView {
        void showMyLiveList(MyLiveListBean myLiveListBean);
        void showMyLiveListFailed(String desc);
        void closeLiveSuccess();
        void closeLiveFail(String desc);
    }

    abstract class Presenter extends BasePresenter<com.dralabex.shihanbainian.modules.live.contract.MyLiveListContract.View> {
        @Override
        public void onStart() {

        }

        public abstract void getMyLiveList( String page, String pageSize);
        public abstract void closeLive( String room_id);

    }
}
