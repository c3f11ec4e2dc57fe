/*
 * Declares the phone-binding contract: the presenter requests a captcha and then binds a mobile
 * number with it. The view learns each outcome only through a parameterless success or failure
 * callback.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

public interface BinderPhoneContract {

    interface View extends BaseView {

        void getCaptchaSuccess();

        void getCaptchaFailed();

        void authBindSuccess();

        void authBindFailded();
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void getCaptcha(String mobile, String key, String type);

        public abstract void bindMobile(String mobile, String captcha);
    }
}
