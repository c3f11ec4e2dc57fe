/*
 * Pairs a list view with a presenter that loads the consumer-card list; the view receives either
 * the list data or a showLoadFail signal that carries no message.
 */
package com.dralabex.shihanbainian.modules.consumercard.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.consumercard.beans.CardListBean;

public interface MyConsumerCartContract {
    interface View extends BaseView {
        void showCardList(CardListBean.DataBean data);

        void showLoadFail();
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void getConsumerCardList();
    }
}
