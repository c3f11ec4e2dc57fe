/*
 * Declares the per-product stock screen: the presenter loads stock entries for a product id. The
 * view has only a success callback, so failures must be surfaced some other way.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.shop.DealerStockItemBean;

import java.util.List;

public interface DealerStockContract {

    interface View extends BaseView {

        void showStockData(List<DealerStockItemBean> itemBeans);

    }

    abstract class Presenter extends BasePresenter<View> {


        public abstract void stockListData( String productId);

        @Override
        public void onStart() {

        }
    }
}
