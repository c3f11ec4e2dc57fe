/*
 * Contract for the shop and brand search screen. The presenter offers two overloads of
 * searchShopList: a keyword-only brand lookup, and a paged, sorted seller lookup. The view has one
 * callback for each kind of result, plus a failure callback.
 */
package com.dralabex.shihanbainian.modules.search.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.search.SearchBrandBean;
import com.dralabex.shihanbainian.modules.search.SearchShopData;

import java.util.List;

public interface ShopResultContract {
    interface View extends BaseView {
        /**
         * 品牌列表
         */
        void showSearchBrand(List<SearchBrandBean.DataBean> data);

        /**
         * 商家列表
         */
        void showSearchShop(SearchShopData data);
        /**
         * Only the paged seller search calls this.
         */
        void loadFailed();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        /**
         * Despite the shared name, this overload returns brands through showSearchBrand.
         */
        public abstract void searchShopList(String word);

        /**
         * 获取搜索商家列表
         */
        public abstract void searchShopList(String word,String sort, String pageNum);
    }
}
