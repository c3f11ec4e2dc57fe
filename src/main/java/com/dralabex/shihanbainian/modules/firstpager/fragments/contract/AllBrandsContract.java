/*
 * Defines the all-brands screen as an MVP pair. The view receives the brand list, and the
 * presenter, whose onStart does nothing, exposes getAllBrands to fetch it.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.firstpager.AllBrandBean;

import java.util.List;

public interface AllBrandsContract {
    interface View extends BaseView {
        void showAllBrands(List<AllBrandBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<AllBrandsContract.View> {
        @Override
        public void onStart() {
        }

        public abstract void getAllBrands();
    }
}
