/*
 * Declares the gift strategy list contract: a view that shows a page of strategies or a failure,
 * and a presenter that requests one page by tag, page, row count and a set of tips.
 */
package com.dralabex.shihanbainian.modules.gift.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.gift.bean.StrategyBean;

public interface GiftStrategyContract {

    interface View extends BaseView {
        void showData(StrategyBean.DataBean data);

        void showFailed();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {}

        /**
         * The tips are joined into a single path segment by the implementation.
         */
        public abstract void strategyList(String tag_id, String p, String rows, String[] tips);
    }
}
