/*
 * Declares the pair for the online contact screen: getData loads the contact details and the view
 * receives them through initData; onStart is empty, so nothing loads until getData is called.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.OnlineContactBean;

public interface ContactContract {
    interface View extends BaseView {
        void initData(OnlineContactBean data);

        Context getContext();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getData();

    }
}
