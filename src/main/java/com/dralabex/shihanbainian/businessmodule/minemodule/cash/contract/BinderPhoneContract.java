/*
 * Defines the MVP pair for binding a phone number: the presenter issues the captcha and bind
 * requests, and the view gets a success or failure callback for each.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;

public interface BinderPhoneContract {

    interface View extends IGZGBaseView {

        void getCaptchaSuccess();

        void getCaptchaFailed();

        void authBindSuccess();

        void authBindFailded();
    }

    abstract class Presenter extends GZGBasePresenter<View> {


        public abstract void getCaptcha(String mobile, String type,String data);

        public abstract void bindMobile(String data, String phoneNumber);
    }
}
