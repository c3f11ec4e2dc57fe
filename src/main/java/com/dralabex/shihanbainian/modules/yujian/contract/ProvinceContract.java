/*
 * Declares the view and presenter pair for loading the brand province list. The view gets the
 * provinces to show, plus separate callbacks for a failed or an erroneous load.
 */
package com.dralabex.shihanbainian.modules.yujian.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBean;

import java.util.List;

public interface ProvinceContract {
    interface View extends BaseView{
        /**
         * The list given here is non-null. ProvincePresenter checks for a null data block before
         * calling.
         */
        void showBrandProvince(@NonNull List<ProvinceBean.DataBean> dataBeans);
        void showFailed();
        void showError();
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        /**
         * Takes no arguments, because the province list comes from one fixed endpoint.
         */
        public abstract void getBrandProvince();
    }
}
