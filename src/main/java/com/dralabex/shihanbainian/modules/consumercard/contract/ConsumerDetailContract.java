/*
 * Pairs a detail view that receives one card's data with a presenter that fetches it by id.
 * Because onStart is empty, nothing loads until getConsumerDetail is called.
 */
package com.dralabex.shihanbainian.modules.consumercard.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.consumercard.beans.CardDetailBean;

public interface ConsumerDetailContract {
    interface View extends BaseView {
        void showConsumerCardDetail(CardDetailBean.DataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void getConsumerDetail(String id);
    }
}
