/*
 * Sends bank-card requests through the shared RetrofitUtil client and routes each reply to the
 * view from the contract. Every method follows the same path: build the request observable, pass
 * it to toSubscribe with a result consumer and an error consumer, then register the returned
 * Disposable with mRxManager. A reply whose code equals "0" reaches the success callback. Any
 * other code, including null, reaches the failure callback with the server message. A thrown error
 * reaches the same failure callback with the exception message.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.cash.bean.BankBean;
import com.dralabex.shihanbainian.modules.cash.bean.BankCardBean;
import com.dralabex.shihanbainian.modules.cash.bean.OperateResultBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BankCardManagePresenter extends BankCardManageContract.Presenter {

    @Override
    public void getBank() {
        // The literal address is passed through NetEnvManager.envUrl, and the request uses the
        // string that call returns.
        String url = NetEnvManager.envUrl("https://api.store.example/api/account_withdraw/bank_list");
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getBank(url),
                (Consumer<BankBean>) bankBean -> {
                    // Calling "0".equals(code) rather than code.equals("0") keeps a missing code
                    // from throwing, so a null code simply counts as a failure.
                    if ("0".equals(bankBean.getCode())){
                        mView.getBankSuccess(bankBean.getData());
                    }else {
                        mView.getBankFailed(bankBean.getMsg());
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // Throwable.getMessage can be null for exceptions created without a message,
                    // so getBankFailed may receive null here.
                    throwable.printStackTrace();
                    mView.getBankFailed(throwable.getMessage());
                });
        mRxManager.add(disposable);
    }

    @Override
    public void bankManage(String action,String backName, String bankNumber, String userName, String mobile, String captcha) {

        // All six arguments go to cardManage unchanged and in the same order. Success carries no
        // data, so showing the updated card takes a separate getBankCardInfo call.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().cardManage(action, backName, bankNumber, userName, mobile, captcha),
                (Consumer<OperateResultBean>) operateResultBean -> {
                    if ("0".equals(operateResultBean.getCode())){
                        mView.BankManageSuccess();
                    }else {
                        mView.BankManageFailed(operateResultBean.getMsg());
                    }
                }
                , (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    mView.BankManageFailed(throwable.getMessage());
                });
        mRxManager.add(disposable);
    }

    @Override
    public void bankRemove(String bankName) {
        // Only the bank name is sent, and the same "0" rule chooses between BankRemoveSuccess and
        // BankRemoveFailed.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().cardRemove(bankName),(Consumer<OperateResultBean>) operateResultBean -> {
                    if ("0".equals(operateResultBean.getCode())){
                        mView.BankRemoveSuccess();
                    }else {
                        mView.BankRemoveFailed(operateResultBean.getMsg());
                    }
                }
                , (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    mView.BankRemoveFailed(throwable.getMessage());
                });
        mRxManager.add(disposable);
    }

    @Override
    public void getBankCardInfo() {
        // The same card-info address is read by GainCashPresenter.getBankCard, so both screens
        // load the card from one endpoint.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getBankCard(NetEnvManager.envUrl("https://api.store.example/api/account_withdraw/get_card_info")),
                (Consumer<BankCardBean>) bankCardData -> {
                    if ("0".equals(bankCardData.getCode())){
                        mView.showBankCard(bankCardData.getData());
                    }else {
                        mView.getBankCardFail(bankCardData.getMsg());
                    }
                }, (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    mView.getBankCardFail(throwable.getMessage());
                });
        mRxManager.add(disposable);
    }
}
