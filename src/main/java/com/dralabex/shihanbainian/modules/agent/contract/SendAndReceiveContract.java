/*
 * Contract between a screen that submits scanned codes for an order and the presenter that ships
 * or receives them. The view only needs Succ, which runs once the server accepts a submission.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

import java.util.List;

public interface SendAndReceiveContract {

    interface View extends BaseView {
        void Succ();

        Context getContext();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void qrCodeShipping(String orderId, List<String> orders);

        public abstract void qrCodeReceiver(String orderId, List<String> orders);

        @Override
        public void onStart() {

        }
    }
}
