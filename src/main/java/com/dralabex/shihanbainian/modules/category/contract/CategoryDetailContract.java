/*
 * Pairs the category-detail view with a presenter that runs one product search. The search is
 * built from price, sort, paging, attribute, brand, tag, keyword and module filters. The view gets
 * either the result along with the changeBrand flag, or a bare error callback.
 */
package com.dralabex.shihanbainian.modules.category.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.category.beans.CategoryDetailBean;

import java.util.List;
import java.util.Map;

public interface CategoryDetailContract {

    interface View extends BaseView{
        /**
         * changeBrand comes back unchanged from the request, so the view can tell which kind of
         * query produced the data.
         */
        void showSearchGood(CategoryDetailBean data, boolean changeBrand);
        void searchError();
    }

   abstract static class Presenter extends BasePresenter<View>{

       public abstract void getBrandGoodList(boolean changeBrand, Map<String, String> priceMap, String sort_order, String page_no,
                                             String page_size, String min_price, List<String> attrlist,
                                             List<String> brandlist, String tagId, String tagType,
                                             String pmin_price, String pmax_price, String search_keywords, String moduleName);

       @Override
       public void onStart() {

       }

   }

}
