/*
 * Declares the view and presenter pair for loading one province's brands: the presenter fetches a
 * page, and the view receives the data block to show.
 */
package com.dralabex.shihanbainian.modules.yujian.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBrandBean;

public interface ProvinceBrandContract {
    interface View extends BaseView{
        void showProvinceBrands(ProvinceBrandBean.DataBean dataBeans);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Empty, so the presenter does nothing on start. Loading happens only when
         * getProvinceBrands is called.
         */
        @Override
        public void onStart() {

        }

        /**
         * Page and pageSize end up in the request path as "page-pageSize".
         */
        public abstract void getProvinceBrands(@NonNull String provinceId,@NonNull String sort,String page,String pageSize);
    }
}
