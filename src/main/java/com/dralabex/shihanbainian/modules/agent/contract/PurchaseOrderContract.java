/*
 * Declares the presenter and view for a purchase-order list that can mark an order as paid. The
 * presenter pages orders, resets paging and sends setPaid for an order number, while the view
 * shows the list, reports the end of paging and reloads on request.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.TradeListBean;

import java.util.List;

public interface PurchaseOrderContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData();

        public abstract void refreshCount();

        public abstract void setPaid(String no);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void hideLoadingView();

        void initRecycler(List<TradeListBean.ShItemsBean> list);

        void noMore();

        Context getContext();

        void refreshList();

    }

}
