/*
 * Declares the contract for the store category screen. The presenter loads a store's categories
 * and adds the store to or removes it from favourites. The view receives the data, a failure
 * message, or the new favourite state.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.shop.beans.StoreClassifyBean;

public interface StoreClassifyContract {

    public abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void collectShop(String id);

        public abstract void removeCollect(String id);

        public abstract void getStoreClassify(String id);
    }

    public interface View extends BaseView {

        void showData(StoreClassifyBean data);

        void showDataFailed(String msg);

        void collectSuccess(boolean isSuccess);
    }
}
