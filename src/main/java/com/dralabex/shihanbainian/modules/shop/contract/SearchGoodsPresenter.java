/*
 * Turns a goods search into one network call: the brand and category lists are joined into
 * comma-separated strings, the props map is serialised to JSON, and every other argument is passed
 * through unchanged. A reply with code 0 sends its data to the view's showSearchGood. Any other
 * code shows the server message as a toast and calls loadFailed. A thrown error also ends in
 * loadFailed.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import android.widget.Toast;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.search.beans.SearchProductsBean;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class SearchGoodsPresenter extends SearchGoodsContract.Presenter {
    @Override
    public void searchGoodList(String keyword, String sortField, String sortOrder, String firstPrice, String secondPrice, String sellerId, List<String> brand, List<String> category, Map<String, String> props, String page, String pageSize) {
        Gson gson = new Gson();
        // Stays empty when props is null or empty, so no JSON is sent; a map such as
        // {"color":"red"} becomes that same text as a JSON string.
        String propsJson = "";
        if (props != null && !props.isEmpty()) {
            propsJson = gson.toJson(props);
        }
        //拼接品牌字符串
        StringBuilder brandBuilder = new StringBuilder();
        // A comma goes before every element except the first, so ["a","b","c"] yields "a,b,c". A
        // null or empty list yields an empty string, and duplicates are kept.
        if (brand != null) {
            for (String s : brand) {
                if (brandBuilder.length() == 0) {
                    brandBuilder.append(s);
                } else {
                    brandBuilder.append("," + s);
                }
            }
        }
        //拼接栏目id字符串
        StringBuilder categoryBuilder = new StringBuilder();
        // Uses the same joining rule as the brand list above.
        if (category != null) {
            for (String s : category) {
                if (categoryBuilder.length() == 0) {
                    categoryBuilder.append(s);
                } else {
                    categoryBuilder.append("," + s);
                }
            }
        }
        // The subscription is added to mRxManager so the presenter holds it together with its
        // other calls.
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().searchProduct(keyword, sortField, sortOrder, firstPrice, secondPrice, sellerId, brandBuilder.toString(), categoryBuilder.toString(), propsJson, page, pageSize), new Consumer<CommonBaseResponse<SearchProductsBean>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<SearchProductsBean> data) throws Exception {
                if (data != null && data.getCode() == 0) {
                    mView.showSearchGood(data.getData());
                } else {
                    Toast.makeText(Utils.getContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
                    mView.loadFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // Errors are only printed and no message is shown, unlike the non-zero code
                // branch, which shows a toast.
                throwable.printStackTrace();
                mView.loadFailed();
            }
        }
        );
        mRxManager.add(disposable);
    }
}
