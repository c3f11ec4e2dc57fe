/*
 * Declares the contract for loading the time-limited tabs: the view receives the tab data or a
 * failure message, and the presenter exposes a single getTabData call with a no-op onStart.
 */
package com.dralabex.shihanbainian.modules.timelimited.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeLimitedTab;

public interface TimeLimitedTabContract {
    interface View extends BaseView {
        void showData(TimeLimitedTab data);

        void loadFail(String msg);

        void loadError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getTabData();

    }
}
