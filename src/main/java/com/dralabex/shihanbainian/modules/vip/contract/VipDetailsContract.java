/*
 * Declares the member-detail contract: the view receives either a detail bean or a signal that a
 * nickname was saved.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.vip.VipDetailsBean;

public interface VipDetailsContract {
    interface View extends BaseView{
        void showData(VipDetailsBean vipDetailsBean);
        void nickSuccess();
    }

    abstract  class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        /**
         * These abstract methods are package-private, so only code in this package can call them
         * through the Presenter type; the implementation widens them to public.
         */
        abstract void detailsData(String sh_id);

        abstract void editNick(String sh_id, String sh_nick);
    }
}
