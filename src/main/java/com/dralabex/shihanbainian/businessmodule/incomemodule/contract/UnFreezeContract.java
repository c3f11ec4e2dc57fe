/*
 * Contract for a paged unfreeze list in which the caller chooses both the page and the page size.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnFreezeBean;

public interface UnFreezeContract {
    interface View extends BaseView {
        void showData(UnFreezeBean bean);
        void showDataFailed(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The empty onStart means nothing loads until the view calls getUnFreezeList.
         */
        @Override
        public void onStart() {
        }
        /**
         * Both values are Strings and are passed to the request unchanged, for example page "1"
         * with pageSize "20".
         */
        public abstract void getUnFreezeList(String page, String pageSize);
    }
}
