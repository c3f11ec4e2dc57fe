/*
 * Declares the view callbacks and presenter requests for changing a mobile number: request a
 * captcha, verify the old number with its code, then submit the new number with its code. Each
 * presenter request answers through the matching view callback as a state string plus a message.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;

public interface UpdateMobileContract {
    interface View extends IGZGBaseView {
        void getCaptchaSuccess();

        void getCaptchaFailed();

        void getCaptchaFailed(String message);

        void check_old_mobile_result(String state, String message);

        void mobiel_change_result(String state, String message);
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void getCaptcha(String mobile,String type,String NECaptchaValidate);

        public abstract void check_old_mobile(String mobile, String vercode);

        public abstract void mobiel_change(String sh_current_mobile, String sh_fur_mobile, String sh_fur_vercode);

    }
}
