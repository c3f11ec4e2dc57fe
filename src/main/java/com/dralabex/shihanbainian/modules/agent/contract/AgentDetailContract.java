/*
 * Declares the pair for one child entry's detail: getData takes an id and the view receives the
 * data object through initData. onStart is empty, so loading waits for an explicit getData call.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.ChildDetailBean;

public interface AgentDetailContract {
    interface View extends BaseView {
        Context getContext();

        void initData(ChildDetailBean.DataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getData(String id);
    }
}
