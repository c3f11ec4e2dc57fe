/*
 * Pairs the view and presenter that load a product list. The presenter fetches products by page
 * and name. The view receives either the data or a failure message.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.material.MaterialProductDataBean;

/**
 * Describe:产品列表返回
 */

public interface MaterialAddProductContract {
    abstract class Presenter extends GZGBasePresenter<MaterialAddProductContract.View> {
        public abstract void getMaterialProduct(String page, String productName,boolean type);
    }

    interface View extends IGZGBaseView {
        void showData(MaterialProductDataBean data);
        void showLoadFailed(String message);

    }
}
