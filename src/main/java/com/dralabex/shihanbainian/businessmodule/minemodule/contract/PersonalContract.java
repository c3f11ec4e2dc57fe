/*
 * Declares the personal page's view callbacks and presenter requests: sign-in info, medal detail
 * by id, and apply status with separate success and failure callbacks.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.firstpager.SignBean;
import com.dralabex.baselibrary.bean.personal.ApplyStatusBean;
import com.dralabex.baselibrary.bean.personal.MedalDetailBean;

public interface PersonalContract {

    interface View extends IGZGBaseView {
        void signData(SignBean data);

        void getMedalDetail(MedalDetailBean data);

        /**
         * Receives only the inner data of the apply-status response, while getMedalDetail receives
         * the whole bean.
         */
        void getApplyStatusSuccess(ApplyStatusBean.ApplyStatusDataBean data);

        void getApplyStatusFail(String msg);
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void getSign();

        public abstract void requestMedalDetail(String id);

        public abstract void getApplyStatus();
    }

}
