/*
 * Defines the partner home link: partner takes no arguments, the view receives only PartnerBean
 * data, and onStart does nothing, so the caller starts loading.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.partner.bean.PartnerBean;

public interface PartnerContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void partner();

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void showData(PartnerBean.DataBean data);
    }
}
