/*
 * Pairs a view that takes dealer data or a failure text with an abstract presenter; onStart is
 * left empty, so nothing loads until getDealerData is called.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.shop.beans.DealerBean;

public interface DealerContract {

    interface View extends BaseView {

        void showData(DealerBean bean);

        void showDataFailed(String tips);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getDealerData();

        @Override
        public void onStart() {

        }

    }

}
