/*
 * Declares the collected-video list screen on the BasePresenter and BaseView pair rather than on
 * the GZG base classes used by the other contracts here.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.personal.CollectVideoBean;

public interface VideoListContract {

    interface View extends BaseView {
        void showCollectVideoList(CollectVideoBean.DataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Left empty so concrete presenters need only implement the list request.
         */
        @Override
        public void onStart() {

        }

        public abstract void getCollectVideoList(String pageIndex, String pageSize);
    }

}
