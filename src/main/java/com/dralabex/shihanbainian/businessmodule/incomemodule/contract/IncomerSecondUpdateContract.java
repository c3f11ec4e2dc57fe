/*
 * Pairs a View that receives the outcome of each call with a Presenter that issues the three
 * requests. onStart is empty, so nothing loads until team_leader_home is called.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.SecondIncomerData;

/**
 * Contract of the second-level beneficiary screen: load it, send a captcha to the new mobile and
 * confirm the change.
 */
public interface IncomerSecondUpdateContract {

    interface View extends BaseView {
        void showData(SecondIncomerData data);

        void loadError(String error);

        void loadFail(String error);

        void getCaptchaSuccess();

        void getCaptchaFailed();

        /**
         * This overload carries an error text, while the overload above carries none.
         */
        void getCaptchaFailed(String error);

        void team_leader_confirm_success(String message);

        void team_leader_confirm_fail(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void team_leader_home();

        public abstract void getCaptcha(String phone, String type);

        public abstract void team_leader_confirm(String phone, String captcha);
    }
}
