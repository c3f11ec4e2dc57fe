/*
 * Pairs the browsing-history screen with its presenter: the presenter loads pages of history into
 * showHistoryData, and clears the history, reporting through clearSuccess or clearFailed with a
 * message.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.footprint.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.personal.FootprintBean;

public interface FootprintContract {

    interface View extends IGZGBaseView {

        void showHistoryData(FootprintBean.DataBean data);

        void clearSuccess();

        void clearFailed(String err);
    }

    abstract class Presenter extends GZGBasePresenter<View> {

        public abstract void	 getProductHistory(String lastId, String pageSize, boolean showPageLoadingOnly);

        public abstract void clearFootPrintInfo();

    }
}
