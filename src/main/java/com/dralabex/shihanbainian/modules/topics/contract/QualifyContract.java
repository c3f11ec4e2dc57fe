/*
 * Pairs the quality-life view, whose showQualifyList takes a DataBean, with an abstract presenter
 * bound to that view. onStart is an empty override, so subclasses only implement getQualifyList.
 */
package com.dralabex.shihanbainian.modules.topics.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.topics.beans.QualifyBean;

public interface QualifyContract {

    interface View extends BaseView {
        void showQualifyList(QualifyBean.DataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<QualifyContract.View> {
        @Override
        public void onStart() {

        }

        public abstract void getQualifyList(@NonNull String categoryId, @NonNull String apply_id);
    }
}
