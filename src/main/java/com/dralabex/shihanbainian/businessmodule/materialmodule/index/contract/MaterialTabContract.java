/*
 * Pairs a view that receives the material tab data or a failure message with a presenter that
 * fetches the data and can show a loading state.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.makermodule.find.bean.MaterialTabDataBean;

public interface MaterialTabContract {

    interface View extends IGZGBaseView {

        void materialTabData(MaterialTabDataBean dataBean);

        void showFailed(String msg);

    }

    abstract class Presenter extends GZGBasePresenter<View> {

        public abstract void materialTab(boolean showLoading);

    }

}
