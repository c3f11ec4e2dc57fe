/*
 * Pairs a view that shows a page of collected shops with an abstract presenter that requests one
 * by page and size; no failure callback is declared.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.personal.beans.CollectShopBean;

public interface ShopListContract {

     interface View extends BaseView {
        void showShopList(CollectShopBean.DataBean dataBean);
    }

    public abstract class  Presenter extends BasePresenter<View> {

        public abstract void getCollectShopList(String page, String pageSize);

        @Override
        public void onStart() {

        }
    }
}
