/*
 * Defines the view callbacks and presenter calls for the cash withdrawal screen. The presenter
 * submits withdrawals, requests captchas and loads bank cards, and it reports each outcome back
 * through the matching View method.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankCardBean;

public interface GainCashContract {
    interface View extends IGZGBaseView {

        //提现申请结果成功
        void applySuccess(String s);

        //提现申请结果失败
        void applyFailed(String s);

        //显示弹窗内容
        void showDialogInfoData(NewBankCardBean.WithdrawContractBean s);

        //验证码发送成功
        void getCaptchaSuccess();

        //验证码发送异常
        void getCaptchaFailed();

        //验证码发送失败
        void getCaptchaFailed(String s);

        //获取银行卡信息
        void showBankCard(NewBankCardBean s);

        /**
         * Called when bank cards cannot be loaded, with either the server message or a network
         * error text.
         */
        void getBankCardFail(String s);

    }
    /**
     * GainCashPresenter sends the third balanceCashAdd argument, named num here, as the captcha
     * field.
     */
    abstract class Presenter extends GZGBasePresenter<View> {
        //提现申请接口
        public abstract void balanceCashAdd(String bankcard_certification_id,
                                            String balance,
                                            String num,
                                            String is_sign_contract);

        //获取验证码
        public abstract void getCaptcha(String mobile, String type, String necaptchaValidate, boolean showLoading);

        /**
         * Takes no arguments. Its result comes back through showBankCard or getBankCardFail, and
         * when data is present also through showDialogInfoData.
         */
        public abstract void getBankCard();

    }
}
