/*
 * Implements the card-purchase contract by building each request with RetrofitUtil, subscribing
 * through toSubscribe, and routing the response by its code. A code of "0" delivers data to the
 * view, and any other code delivers msg. Error emissions go to a ThrowableConsumer rather than to
 * the view callbacks declared in the contract. Each resulting Disposable is added to mRxManager.
 * The four requests share no state here, so the view decides their order and supplies each id.
 */
package com.dralabex.shihanbainian.modules.consumercard.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.order.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.WxPayInfoBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.consumercard.beans.ChannelBean;
import com.dralabex.shihanbainian.modules.consumercard.beans.TradeNoBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ConsumerCardPresenter extends ConsumerCardContract.Presenter {
    @Override
    public void getChannel(String id) {
        Disposable subscribe = toSubscribe(
                RetrofitUtil.getInstance().getChannel(id)
                , new Consumer<ChannelBean>() {
                    @Override
                    public void accept(@NonNull ChannelBean channelBean) throws Exception {
                        // A channel response with a code other than "0" calls showFailed, unlike
                        // the other three requests, which call showError.
                        if ("0".equals(channelBean.getCode())) {
                            mView.getChannelSuccess(channelBean.getData());
                        } else {
                            mView.showFailed(channelBean.getMsg());
                        }
                    }
                }
                , new ThrowableConsumer()
        );
        // The Disposable is kept in mRxManager instead of being discarded.
        mRxManager.add(subscribe);
    }

    @Override
    public void buyConsumerCard(String type, String id) {
        // The service call receives id and then type, the reverse of this method's parameter
        // order.
        Disposable subscribe = toSubscribe(
                RetrofitUtil.getInstance().buyConsumerCard(id, type)
                , new Consumer<TradeNoBean>() {
                    @Override
                    public void accept(@NonNull TradeNoBean channelBean) throws Exception {
                        if ("0".equals(channelBean.getCode())) {
                            mView.getTradeNoSuccess(channelBean.getData());
                        } else {
                            mView.showError(channelBean.getMsg());
                        }
                    }
                }
                , new ThrowableConsumer()
        );
        mRxManager.add(subscribe);
    }

    @Override
    public void aliPrepay(String id) {
        // aliPrepay and wxPrepay have the same shape and differ only in the service method called
        // and the view callback that receives the data.
        Disposable subscribe = toSubscribe(
                RetrofitUtil.getInstance().aliCardPrePay(id)
                , new Consumer<AliPayInfoBean>() {
                    @Override
                    public void accept(@NonNull AliPayInfoBean payInfoBean) throws Exception {
                        if ("0".equals(payInfoBean.getCode())) {
                            mView.setAliPrePayInfo(payInfoBean.getData());
                        } else {
                            mView.showError(payInfoBean.getMsg());
                        }
                    }
                }
                , new ThrowableConsumer()
        );
        mRxManager.add(subscribe);
    }

    @Override
    public void wxPrepay(String id) {
        Disposable subscribe = toSubscribe(
                RetrofitUtil.getInstance().wxCardPrePay(id)
                , new Consumer<WxPayInfoBean>() {
                    @Override
                    public void accept(@NonNull WxPayInfoBean payInfoBean) throws Exception {
                        if ("0".equals(payInfoBean.getCode())) {
                            mView.setWxPrePayInfo(payInfoBean.getData());
                        } else {
                            mView.showError(payInfoBean.getMsg());
                        }
                    }
                }
                , new ThrowableConsumer()
        );
        mRxManager.add(subscribe);
    }


}
