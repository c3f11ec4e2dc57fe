/*
 * Drives the withdrawal flow: requesting a captcha, submitting the cash-out and loading the bound
 * card. Each call subscribes through toSubscribe and registers the disposable with mRxManager.
 * Captcha and submission errors go to a ThrowableConsumer, while card-loading errors reach
 * getBankCardFail with the exception message.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.cash.bean.BankCardBean;
import com.dralabex.shihanbainian.modules.cash.bean.WithDrawSuccessBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GainCashPresenter extends GainCashContract.Presenter {

    @Override
    public void balanceCashAdd(String addAmount, String bankCardId, String cashPassword, String captcha) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().balanceCashAdd(addAmount, bankCardId, cashPassword, captcha),
                (Consumer<WithDrawSuccessBean>) successBean -> {
                    if ("0".equals(successBean.getCode())) {
                        // Data may be null on a successful reply, and the message then falls back
                        // to "". Otherwise it is whatever getSh_message returns.
                        String message = successBean.getData() != null ? successBean.getData().getSh_message() : "";
                        mView.applySuccess(message);
                    } else {
                        mView.applyFailed(successBean.getMsg());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getCaptcha(String mobile, String key, String type) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCaptcha(mobile, key, type),
                (Consumer<CaptchaBean>) loginBean -> {
                    // This uses the same rule as the phone-binding presenter: the data string must
                    // read as true with Boolean.valueOf, and otherwise getCaptchaFailed receives
                    // the reply message.
                    if (loginBean != null && Boolean.valueOf(loginBean.getData())) {
                        mView.getCaptchaSuccess();
                    } else {
                        mView.getCaptchaFailed(loginBean.getMsg());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getBankCard() {
        // Mirrors BankCardManagePresenter.getBankCardInfo, with the same card-info address through
        // NetEnvManager.envUrl and the same "0" check. The only difference is that the disposable
        // goes straight into mRxManager without a local variable.
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().getBankCard(NetEnvManager.envUrl("https://api.store.example/api/account_withdraw/get_card_info")),
                (Consumer<BankCardBean>) bankCardData -> {
                    if ("0".equals(bankCardData.getCode())) {
                        mView.showBankCard(bankCardData.getData());
                    }else {
                        mView.getBankCardFail(bankCardData.getMsg());
                    }
                }, (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    mView.getBankCardFail(throwable.getMessage());
                })
        );
    }

}
