/*
 * Loads the products that can be attached to a material and reports the outcome to the view. An
 * empty name requests the bought-products list. Any other name runs a search, passing the literal
 * "20" along with the page. The type flag controls two things: whether a loading page is shown,
 * and whether failures set page state 2. Success always hides loading, sets state 0 and hands the
 * data to showData.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.contract;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselibrary.bean.material.MaterialProductDataBean;
import com.dralabex.shihanbainian.businessmodule.materialmodule.api.MaterialHttpService;

public class MaterialAddProductPresenter extends MaterialAddProductContract.Presenter {

    @Override
    public void getMaterialProduct(String page, String productName, final boolean type) {
        /**
         *  type为true时显示加载页；productName为空则走已购商品接口，否则走搜索接口
         */
        if (type) {
            // With type false no loading page is shown. Failures below then skip the page-state
            // change, so only showLoadFailed reports them.
            mView.baseShowPageLoading(false);
        }
        // Example: productName "" calls materialProductBought() and ignores page. productName
        // "tea" calls materialProductSearch("20", page, "tea").
        mRxManager.add(toNewSubscribe
                (TextUtils.isEmpty(productName) ? MaterialHttpService.getInstance().materialProductBought() :MaterialHttpService.getInstance().materialProductSearch("20",page,productName),
                        new GZGBaseCallBack<CommonBaseResponse<MaterialProductDataBean>>() {
                            @Override
                            public void onSuccess(CommonBaseResponse<MaterialProductDataBean> bean) {
                                mView.baseHiddenPageLoading();
                                mView.baseRefreshPageState(0);
                                mView.showData(bean.data);
                            }

                            @Override
                            public void onServiceError(CommonBaseResponse<MaterialProductDataBean> bean) {
                                mView.baseHiddenPageLoading();
                                if (type) {
                                    mView.baseRefreshPageState(2);
                                }
                                mView.showLoadFailed(bean.getMsg());
                            }

                            @Override
                            public void onNetWorkError(String errorMessage) {
                                mView.baseHiddenPageLoading();
                                if (type) {
                                    mView.baseRefreshPageState(2);
                                }
                                mView.showLoadFailed(errorMessage);
                            }
                        }));
    }
}
