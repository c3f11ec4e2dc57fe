/*
 * Declares the high-commission view callbacks, one for data and one for failure, and an abstract
 * paged listData request; onStart is a no-op, so a subclass implements only listData.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;

public interface HighCommissionContract {
    interface View extends BaseView{
        void showData(HighCommissionBean highCommissionBean);
        void loadFailed();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void listData(int page);

        @Override
        public void onStart() {

        }
    }
}
