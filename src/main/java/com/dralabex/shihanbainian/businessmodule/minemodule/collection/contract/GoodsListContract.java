/*
 * Pairs the collected-goods presenter with its view: the presenter requests one page of collected
 * goods, and the view receives the returned GoodsBean.DataBean through showCollectGoodsList.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.collection.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.personal.GoodsBean;

/**
 * 功能描述: 商品列表合约
 */

public interface GoodsListContract {

    abstract class Presenter extends GZGBasePresenter<View> {
        //获取商品列表
        public abstract void getCollectGoodsList(String page,String rows,boolean isPull);
    }

    public interface View extends IGZGBaseView {
        void showCollectGoodsList(GoodsBean.DataBean data);
    }
}
