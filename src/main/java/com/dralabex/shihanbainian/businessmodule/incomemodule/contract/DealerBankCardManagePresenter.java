/*
 * Each method sends one request through RetrofitUtil2, pairs it with a success consumer and a
 * ThrowableConsumer via toSubscribe, and keeps the subscription in mRxManager. The list call sends
 * no body, while remove and set-default both build theirs with cardBody. Thrown errors first go
 * through ThrowableConsumer's own handling and then reach the view with the fixed NET_ERROR text,
 * not the throwable's message.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import java.util.List;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dealer bank cards on the income center: list, unbind and set default. A card is named by its
 * bankcard_cert_id in a JSON body; code 0 is success, any other code hands the server message on.
 */
public class DealerBankCardManagePresenter extends DealerBankCardManageContract.Presenter {

    /**
     * Shown on every thrown error, whatever the throwable's own message.
     */
    private static final String NET_ERROR = "网络异常，请重试";

    @Override
    public void getBankCardInfo() {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().getBankCardList(), new Consumer<CommonBaseResponse<List<DealerBankCardBean>>>() {
            @Override
            public void accept(CommonBaseResponse<List<DealerBankCardBean>> response) throws Exception {
                // Only code 0 counts as success; for example, code 1 with msg "x" calls
                // getBankCardFail("x").
                if (response.getCode() == 0) {
                    // Passes the list as received, without a null check.
                    mView.getBankSuccess(response.getData());
                } else {
                    mView.getBankCardFail(response.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The base consumer handles the throwable before the view is told.
                super.accept(e);
                mView.getBankCardFail(NET_ERROR);
            }
        }));
    }

    @Override
    public void bankRemove(String bankcardCertId) {
        // The body carries only bankcard_cert_id; the answer's data is not read.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().bankCardRemove(cardBody(bankcardCertId)), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse response) throws Exception {
                if (response.getCode() == 0) {
                    mView.BankRemoveSuccess();
                } else {
                    mView.BankRemoveFailed(response.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.BankRemoveFailed(NET_ERROR);
            }
        }));
    }

    @Override
    public void updateBankCardDefault(String bankcardCertId) {
        // Same body and the same code 0 rule as bankRemove, but reported through the default-card
        // callbacks.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().updateBankCardDefault(cardBody(bankcardCertId)), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse response) throws Exception {
                if (response.getCode() == 0) {
                    mView.updateBankCardDefaultSuccess();
                } else {
                    mView.updateBankCardDefaultFailed(response.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.updateBankCardDefaultFailed(NET_ERROR);
            }
        }));
    }

    private RequestBody cardBody(String bankcardCertId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With a null id, put leaves the key out, so the body becomes {}.
            jsonObject.put("bankcard_cert_id", bankcardCertId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as UTF-8 JSON, e.g. {"bankcard_cert_id":"12"}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }
}
