/*
 * Builds one product-search request from the filter arguments and delivers the outcome to the
 * view. Before the request goes to RetrofitUtil, the price map is serialized with Gson, the
 * attribute and brand lists are joined with commas, and the keyword "new" is replaced by an empty
 * string. A non-null response goes to showSearchGood, and a null response or any stream error goes
 * to searchError. The subscription is added to mRxManager.
 */
package com.dralabex.shihanbainian.modules.category.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.category.beans.CategoryDetailBean;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class CategoryDetailPresenter extends CategoryDetailContract.Presenter {


    @Override
    public void getBrandGoodList(boolean changeBrand, Map<String, String> priceMap, String sort_order, String page_no,
                                 String page_size, String min_price, List<String> attrlist,
                                 List<String> brandlist, String tagId, String tagType,
                                 String pmin_price, String pmax_price, String search_keywords, String moduleName) {

        // Gson writes the map as a JSON object string; for example, a map with a=1 gives
        // {"a":"1"}, and a null map gives the text null.
        String priceMtr = new Gson().toJson(priceMap);

        // Joins attrlist with commas and no trailing separator; for example, [a, b, c] gives
        // a,b,c. A null or empty list leaves an empty string.
        StringBuilder builderAttr = new StringBuilder();
        if (attrlist != null) {
            for (String item : attrlist) {
                if (builderAttr.length() == 0) {
                    builderAttr.append(item);
                } else {
                    builderAttr.append("," + item);
                }
            }
        }

        // Same comma join for brandlist; for example, [x, y] gives x,y.
        StringBuilder builderBrand = new StringBuilder();
        if (brandlist != null) {
            for (String item : brandlist) {
                if (builderBrand.length() == 0) {
                    builderBrand.append(item);
                } else {
                    builderBrand.append("," + item);
                }
            }
        }

        // The literal keyword "new" is sent as an empty keyword, so the server receives no search
        // text for it.
        if("new".equals(search_keywords)){
            search_keywords ="";
        }
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance()
                .getCategoryDetail(NetEnvManager.BASE_SURL + "1/category/search_product_list.html",
                        sort_order, page_no, page_size, min_price, pmin_price, pmax_price, priceMtr,
                        builderAttr.toString(), builderBrand.toString(), search_keywords,
                        moduleName, tagId, tagType), new Consumer<CommonBaseResponse<CategoryDetailBean>>() {
            @Override
            public void accept(CommonBaseResponse<CategoryDetailBean> response) throws Exception {
                // Only a null response takes the error path; the response code is not read, so any
                // non-null response reaches showSearchGood with whatever getData returns.
                if(response!=null) {
                    mView.showSearchGood(response.getData(), changeBrand);
                }else {
                    mView.searchError();
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable e) throws Exception {
                e.printStackTrace();
                // Errors from the request stream end in the same searchError callback as a null
                // response.
                mView.searchError();
            }
        });
        mRxManager.add(disposable);
    }
}
