/*
 * Declares the pair behind a paged list of applications that can be verified: the presenter pages
 * data and sends verdicts, and the view shows the growing list, hides loading, reports that no
 * pages are left, or reloads after a verdict.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.ApplysBean;

import java.util.List;

public interface AgentApplysContract {
    interface View extends BaseView {
        void initRecycler(List<ApplysBean.ShData> data);
        Context getContext();
        void refreshList();
        void hideLoadingView();
        void noMore();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void goVerify(String id, String status);
        public abstract void getData();


    }
}
