/*
 * Declares the storage-order list contract: the presenter loads one page by index, and the view
 * receives the page data or a failure message.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.StorageOrderListData;

public interface StorageOrderListContract {
    abstract class Presenter extends BasePresenter<View> {
        public void onStart() {
        }

        public abstract void getList(int pageIndex);
    }

    interface View extends BaseView {
        void showData(StorageOrderListData data);

        void showFailure(String msg);
    }
}
