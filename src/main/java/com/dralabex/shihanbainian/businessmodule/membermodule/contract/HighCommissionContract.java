/*
 * Declares the view callbacks and the presenter operation for a paged high-commission list:
 * listData fetches a page and answers through showData on success or loadFailed otherwise.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;

public interface HighCommissionContract {
    interface View extends IGZGBaseView {
        void showData(HighCommissionBean data);
        void loadFailed();
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void listData(int page, boolean isRefresh);
    }
}
