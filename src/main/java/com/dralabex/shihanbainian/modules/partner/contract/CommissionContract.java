/*
 * Defines the commission order list link: the view gets an AllOrderBean.DataBean on success or a
 * message string on failure, and onStart does nothing, so loading waits for an explicit
 * getCommOrderList call.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.partner.bean.AllOrderBean;

public interface CommissionContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCommOrderList(String page, String page_size, String status);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void showList(AllOrderBean.DataBean dataBeanList);

        void showFailed(String msg);
    }
}
