/*
 * Pairs an abstract paging Presenter with the View it drives for the agent list: the presenter
 * fetches pages through getData, and the view receives the growing item list, a no-more signal and
 * a call to hide its loading indicator.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.MyAgentsBean;

import java.util.List;

public interface MyAgentsContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData();

        @Override
        public void onStart() {
        }
    }

    interface View extends BaseView {
        void hideLoadingView();
        void initRecycler(List<MyAgentsBean.ShDataBean> list);
        void noMore();
        Context getContext();
    }

}
