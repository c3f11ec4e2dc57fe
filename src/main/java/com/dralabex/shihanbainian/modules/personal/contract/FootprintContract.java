/*
 * Pairs a view that shows product-history data or a failure with an abstract presenter requesting
 * history by page and size; the view is not told which page came back.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.personal.beans.FootprintBean;

public interface FootprintContract {

    interface View extends BaseView {
        void showHistoryData( FootprintBean.DataBean dataBean);

        void showFailed();
    }

    public abstract class  Presenter extends BasePresenter<View> {

        abstract public void getProductHistory(String page, String pageSize);

        @Override
        public void onStart() {

        }
    }
}
