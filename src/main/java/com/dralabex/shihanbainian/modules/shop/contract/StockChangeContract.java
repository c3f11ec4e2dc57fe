/*
 * Declares the contract for the stock-change screen. The presenter fetches a filtered, sorted page
 * of stock changes, and the view receives either the result or a failure message.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.shop.beans.StockChangeBean;

public interface StockChangeContract {

    public abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getStockChange(String sku_id, String start_time, String end_time,String origin, String sku_name, String refund_status, String sort, String page);
    }

    public interface View extends BaseView {

        void showData(StockChangeBean data);

        void showDataFailed(String msg);
    }
}
