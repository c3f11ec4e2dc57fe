/*
 * Declares the withdrawal operations shared by the screen and its presenter: preview data, bank
 * card list, captcha request, the amount check in withdrawCharge and the withdrawal submission.
 * Each presenter call answers through a matching success or failure method on the view. Calls that
 * take a ProgressLoginDialog show it while their request runs.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ApplyWithdrawBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.WithdrawChargeBean;

import java.util.List;

public interface ApplyWithdrawContract {


    interface View extends BaseView {
        void showData(ApplyWithdrawBean data);
        /**
         * Receives the response code, the server message and a url taken from the response data
         * when preview loading fails. For network errors the presenter passes -1 and an empty url.
         */
        void showFailed(int code,String msg,String url);

        void showDataFailed(String msg);
        //提现返回
        void applyWithdrawSuccess(ApplyWithdrawBean data);
        //获取银行卡
        void getBankSuccess(List<DealerBankCardBean> list);
        void getBankCardFail(String msg);
        void withdrawChargeFail(String msg);//提现校验失败
        void withdrawChargeSuccess(WithdrawChargeBean dataBean);//提现校验成功

        /**
         * Called instead of withdrawChargeSuccess when the check response sets need_rein and
         * includes account info. managerUrl holds the encrypted, URL-encoded account parameters,
         * not a full address.
         */
        void withdrawJumpToCollection(WithdrawChargeBean.WithdrawAcctInfoBean acctInfoBean, String managerUrl);//提现校验后返回要跳转的信息

        /**
         * The presenter passes the string "true" on success; failures go to showError instead.
         */
        void getCaptchaResult(String result);//获取验证码
        void showError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart(){

        }
        public abstract void getWithdrawPreviewData();
        public abstract void applyWithdraw(String bankCardId, String amount, String mobile, String code, ProgressLoginDialog dialog);
        //获取银行卡信息
        public abstract void getBankCardInfo(ProgressLoginDialog dialog);
         //获取验证码
        public abstract void getCaptcha(@NonNull String mobile, @NonNull String type, String validate, ProgressLoginDialog dialog);

        //提现时请求接口进行校验
        public abstract void withdrawCharge(String  amount,ProgressLoginDialog dialog);

    }
}
