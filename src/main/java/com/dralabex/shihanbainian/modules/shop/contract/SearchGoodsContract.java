/*
 * Declares the goods-search screen: the presenter runs one filtered, sorted, paged product search.
 * The view gets either the result bean or a bare loadFailed signal.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.search.beans.SearchProductsBean;

import java.util.List;
import java.util.Map;

public interface SearchGoodsContract {

    interface View extends BaseView {

        void showSearchGood(SearchProductsBean searchProductsBean);

        void loadFailed();

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Price bounds, page and pageSize all arrive as strings, so callers format numbers before
         * the call.
         */
        public abstract void searchGoodList(String keyword, String sortField, String sortOrder, String minPrice, String maxPrice,
                                            String categoryId, List<String> brandIds, List<String> attrIds,
                                            Map<String, String> attrMap, String page, String pageSize);

        @Override
        public void onStart() {

        }

    }
}
