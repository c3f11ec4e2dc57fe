/*
 * Pairs the view callbacks for an apply-to-go-live request with an abstract presenter whose
 * applyForLive sends a contact phone and experience type; onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.live.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

/**
 * 描述：申请直播
 */

public interface ApplyForContract {
    interface View extends BaseView {
        void applyForLiveSuccess();
        void applyForLiveFail(String desc);
    }

    abstract class Presenter extends BasePresenter<com.dralabex.shihanbainian.modules.live.contract.ApplyForContract.View> {
        @Override
        public void onStart() {

        }

        public abstract void applyForLive(String link_phone, String experience_type);

    }
}
