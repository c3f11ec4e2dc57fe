package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;

/**
 * Contract of the income order detail: load the order, and save the note name of its buyer.
 */
public interface IncomeDetailsContract {

    interface View extends BaseView {
        void showData(OrderDetailBean orderDetailBean);

        void nickSuccess(String nick, String note_id);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getData(String order_no);

        public abstract void editNickNew(String invite_id, String customer_id, String note_name, String note_id);
    }
}
