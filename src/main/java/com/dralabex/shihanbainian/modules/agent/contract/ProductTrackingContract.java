/*
 * Pairs a presenter that looks up tracking records for a given code with a view that renders the
 * returned result; onStart is empty so implementers provide only getData.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.QRCodeTrackListBean;

public interface ProductTrackingContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData(String code);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void initRecycler(QRCodeTrackListBean data);
        Context getContext();
    }

}
