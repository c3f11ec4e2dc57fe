/*
 * Sets up the main screen's contract with an empty view interface and a presenter whose onStart
 * does nothing.
 */
package com.dralabex.shihanbainian.modules.main;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

public interface MainContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<com.dralabex.shihanbainian.modules.main.MainContract.View> {
        @Override
        public void onStart() {

        }

    }
}
