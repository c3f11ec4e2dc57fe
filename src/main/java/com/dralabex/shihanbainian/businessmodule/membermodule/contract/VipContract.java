/*
 * Pairs a VIP view that shows loaded data or reports a failure with a presenter exposing a single
 * vipInfo request; the presenter's onStart hook does nothing.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.vip.VipBean;

public interface VipContract {
    interface View extends BaseView{
        void showData(VipBean data);
        void loadFailed();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void vipInfo();
        @Override
        public void onStart() {

        }
    }
}
