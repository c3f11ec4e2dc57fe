/*
 * Declares the storage-order detail contract: the presenter loads one order by id, and the view
 * receives either the detail data or a failure message.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.StorageOrderDetailData;

public interface StorageOrderDetailContract {

    abstract class Presenter extends BasePresenter<View> {
        public void onStart() {
        }

        public abstract void getDetailData(String order_id);
    }

    interface View extends BaseView {
        void showData(StorageOrderDetailData data);

        void showFailure(String msg);
    }
}
