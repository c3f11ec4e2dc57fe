/*
 * The MVP contract for a paged special list. The presenter fetches by id, page and sort, the view
 * receives one page's DataBean, and onStart is empty.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.firstpager.AllSpecailBean;

public interface SpecialListContract {
    interface View extends BaseView {
        void showSpecailList(AllSpecailBean.DataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getSpecailList(String id, String page, String sort);
    }
}
