/*
 * Pairs a view that receives a page of collected goods with an abstract presenter that asks for
 * one by page and size; no failure callback is declared.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.personal.beans.GoodsBean;

public interface GoodsListContract {

     interface View extends BaseView {
        void showCollectGoodsList(GoodsBean.DataBean dataBean);
    }

    public abstract class  Presenter extends BasePresenter<View> {

        public abstract void getCollectGoodsList(String page, String pageSize);

        @Override
        public void onStart() {

        }
    }
}
