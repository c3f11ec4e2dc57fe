package com.dralabex.shihanbainian.modules.vip.contract;

import com.dralabex.shihanbainian.base.BasePresenter;
import com.dralabex.shihanbainian.base.BaseView;
import com.dralabex.shihanbainian.modules.vip.bean.VipBean;

public interface VipContract {
    interface View extends BaseView{
        /**
         * The view receives the whole VipBean, including its code and message.
         */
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
