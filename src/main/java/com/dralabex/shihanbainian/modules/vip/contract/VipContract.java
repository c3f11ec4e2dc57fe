/*
 * Declares the member-info view callbacks, a data delivery and a failure signal, and one abstract
 * request with no parameters; onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.vip.VipBean;

public interface VipContract {
    interface View extends BaseView{
        void showData(VipBean vipBean);
        void loadFailed();
    }

    abstract class Presenter extends BasePresenter<View>{

        @Override
        public void onStart() {

        }

        public abstract void vipInfo();
    }
}
