/*
 * Declares the contract for the stock details screen. The presenter loads the stock list for one
 * SKU, loads explanatory text, and submits a new quantity. The view has a success callback and a
 * failure callback for each of those three requests.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.shop.beans.StockDetailsBean;
import com.dralabex.shihanbainian.modules.shop.beans.StockExplainBean;

public interface StockDetailsContract {

    public abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getStockList(String sku_id);

        public abstract void getExplain();

        public abstract void updateStockNum(String sku_id, String quantity, String remark, String origin_quantity);
    }

    public interface View extends BaseView {

        void showData(StockDetailsBean data);
        void showDataFailed(String msg);
        void updateSuccess();
        void updateFailed(String msg);
        void showExplainData(StockExplainBean data);
        void showExplainFailed(String msg);
    }
}
