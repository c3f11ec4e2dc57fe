/*
 * Contract for a paged review list of transfer requests. The presenter pages
 * TransferListBean.ShDataBean rows into initRecycler and signals the end with noMore. After a
 * verify call succeeds, it asks the view to refreshList.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.TransferListBean;

import java.util.List;

public interface TransferReviewContract {

    interface View extends BaseView {
        void initRecycler(List<TransferListBean.ShDataBean> data);

        void noMore();

        Context getContext();

        void hideLoadingView();

        void refreshList();
    }

    abstract class Presenter extends BasePresenter<View> {


            public abstract void getData();

            /**
             * Resets paging so the next getData starts again at page 1.
             */
            public abstract void refreshCount();

            /**
             * verifyStatus is passed to the server as given.
             */
            public abstract void shiftVerify(String shiftId, String verifyStatus);

            @Override
            public void onStart () {
            }


    }
}
