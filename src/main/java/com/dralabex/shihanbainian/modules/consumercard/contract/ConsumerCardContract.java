/*
 * Declares the view callbacks and presenter operations for buying a consumer card: fetching
 * channel info, creating a trade number, and requesting ali or wx pre-pay data. Each request is
 * answered by its matching success callback or by showError or showFailed.
 */
package com.dralabex.shihanbainian.modules.consumercard.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.WxPayInfoBean;
import com.dralabex.shihanbainian.modules.consumercard.beans.ChannelBean;
import com.dralabex.shihanbainian.modules.consumercard.beans.TradeNoBean;

public interface ConsumerCardContract {
    interface View extends BaseView {
        void getChannelSuccess(ChannelBean.DataBean data);


        void getTradeNoSuccess(TradeNoBean.DataBean data);


        void setAliPrePayInfo(AliPayInfoBean.DataBean data);

        void setWxPrePayInfo(WxPayInfoBean.DataBean data);

        void showError(String msg);


        void showFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * onStart is empty, so starting the presenter does no work; each request runs only when
         * the view calls it.
         */
        @Override
        public void onStart() {

        }


        public abstract void getChannel(String id);

        /**
         * ConsumerCardPresenter forwards the two arguments to the service as id first and then
         * type.
         */
        public abstract void buyConsumerCard(String type, String id);


        public abstract void aliPrepay(String id);

        public abstract void wxPrepay(String id);
    }
}
