/*
 * Pairs a view that receives one page of activity messages or a failure signal with an abstract
 * presenter that requests a page by index and size.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.personal.beans.ActivityMessageBean;

/**
 * 活动列表合同类
 */
public interface ActivityListContract {

     interface View extends BaseView {
         /**
          * flush carries back the page index that was requested, so the view knows which page
          * arrived.
          */
         void showData(ActivityMessageBean.DataBean dataBean, String flush);

         void showFailed();
     }

    public abstract class  Presenter extends BasePresenter<ActivityListContract.View> {

        abstract public void getActivityMessage(String pageIndex, String pageSize);

        @Override
        public void onStart() {

        }
    }
}
