/*
 * Declares the presenter and view for one purchase order's detail. getData loads it by id, and the
 * view fills two lists and the remaining order fields from the same result.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.OrderDetailBean;
import com.dralabex.shihanbainian.modules.agent.bean.PurchaseProductsBean;

import java.util.List;

public interface PurchaseOrderDetailContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData(String id);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void initRecycler(List<OrderDetailBean.ShOrdersBean> list);

        void initGoodsRecycler(List<PurchaseProductsBean.ShProductsBean> list);

        Context getContext();

        void initData(OrderDetailBean list);
    }

}
