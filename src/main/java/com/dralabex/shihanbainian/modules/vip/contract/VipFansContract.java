/*
 * Declares the member-list contract: one abstract request taking a type, a search word, a date
 * range and a page, answered by showData or showFailed; onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.vip.VipFansListBean;

public interface VipFansContract {
    interface View extends BaseView{
        void showData(VipFansListBean vipFansListBean);
        void showFailed();
    }

    abstract class Presenter extends BasePresenter<View>{

        @Override
        public void onStart() {

        }

        public abstract void vipFansList(String type, String search_word, String start_day, String end_day, int page);
    }
}
