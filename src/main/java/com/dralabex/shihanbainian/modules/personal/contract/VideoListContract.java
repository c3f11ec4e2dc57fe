/*
 * Pairs a view that shows a page of collected videos with an abstract presenter that requests one
 * by page and size; no failure callback is declared.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.personal.beans.CollectVideoBean;

public interface VideoListContract {

     interface View extends BaseView {
        void showCollectVideoList(CollectVideoBean.DataBean dataBean);
    }

    public abstract class  Presenter extends BasePresenter<View> {

        public abstract void getCollectVideoList(String page, String pageSize);

        @Override
        public void onStart() {

        }
    }
}
