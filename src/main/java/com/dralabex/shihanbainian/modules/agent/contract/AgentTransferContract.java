/*
 * Declares the pair for the transfer screen: the presenter loads the current transfer record and
 * submits a new application with a reason and a time, and the view shows the record or learns that
 * the submission succeeded.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.TransferRecordBean;

public interface AgentTransferContract {
    abstract class Presenter extends BasePresenter<View> {


        @Override
        public void onStart() {

        }

        public abstract void getData();

        public abstract void shiftApply(String reason, String time);
    }

    interface View extends BaseView {
        Context getContext();

        void initData(TransferRecordBean data);

        void submitSucc();
    }
}
