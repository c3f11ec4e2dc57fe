/*
 * Pairs the followed-shops view callback with the presenter's paged request. The view receives
 * each page through showShopList.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.store.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.store.bean.CollectShopBean;

public interface ShopListContract {
    interface View extends IGZGBaseView {
        void showShopList(CollectShopBean collectShopBean);
    }

    abstract class Presenter extends GZGBasePresenter<ShopListContract.View> {
        /**
         * Page number and size are sent as strings. forRefresh marks a pull-to-refresh request.
         */
        public abstract void getCollectShopList(String page_num, String page_size, boolean forRefresh);
    }
}
