/*
 * Defines the view and presenter pair for bank card management. The presenter's methods start
 * requests for the bank list, a captcha, saving or removing a card, and reading the current card.
 * The view receives each result through a matching success or failure callback. The presenter is
 * tied to a View through GZGBasePresenter, and the implementation reaches the view and its
 * subscription manager through fields of that base class.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankCardBean;

public interface BankCardManageContract {
    interface View extends IGZGBaseView {
        void getBankSuccess(NewBankBean data);

        void getBankFailed(String msg);

        void getCaptchaSuccess();

        /**
         * Two overloads exist, and the presenter in this document calls only the one taking a
         * message. A network error on the captcha request reaches neither overload, because that
         * request hands errors to ThrowableConsumer.
         */
        void getCaptchaFailed();

        void getCaptchaFailed(String msg);

        void BankManageSuccess();

        void BankManageFailed(String msg);

        void showBankCard(NewBankCardBean data);

        void getBankCardFail(String msg);

        void BankRemoveSuccess();

        void BankRemoveFailed(String msg);

    }

    /**
     * Implementations add each request to mRxManager and report to mView, both taken from
     * GZGBasePresenter.
     */
    abstract class Presenter extends GZGBasePresenter<View> {

        /**
         * 获取银行列表
         */
        public abstract void getBank();

        /**
         * 管理银行卡
         */
        public abstract void bankManage(String mobile,
                                        String bankcardCertificationId,
                                        String bankcardNumber,
                                        String bankCode,
                                        String bankMobile,
                                        String businessLicenceId,
                                        String captcha);

        /**
         * 获取验证码
         */
        public abstract void getCaptcha(String mobile,
                                        String type,
                                        String NECaptchaValidate);

        /**
         * 获取银行卡认证信息
         */
        public abstract void getSettingBankCardInfo();

        /**
         * Takes the id under the same key, bankcard_certification_id, that
         * NewBankCardBean.BankcardBean reads, and answers through BankRemoveSuccess or
         * BankRemoveFailed.
         */
        public abstract void bankRemove(String bankcardCertificationId);
    }
}
