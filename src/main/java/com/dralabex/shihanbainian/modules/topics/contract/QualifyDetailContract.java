/*
 * Declares a view with no callbacks of its own and an abstract presenter with an empty onStart
 * whose subclasses implement shareUrl.
 */
package com.dralabex.shihanbainian.modules.topics.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

public interface QualifyDetailContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<QualifyDetailContract.View> {
        @Override
        public void onStart() {

        }

        public abstract void shareUrl(String shareUrl);
    }
}
