/*
 * Pairs the view callbacks with the abstract presenter for the respecter index screen: the
 * presenter exposes three requests and reports each outcome back through the matching View method.
 */
package com.dralabex.respectermodule.index.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.respectermodule.index.bean.RespecterData;
import com.dralabex.respectermodule.index.bean.RespecterProductsData;

import java.util.List;

public class RespecterIndexContract {


    public interface View extends IGZGBaseView {
        void showData(RespecterData data);
        void showProducts(RespecterProductsData data);
        /**
         * The flag tells the view which request failed: RespecterIndexPresenter passes true from
         * getData and false from getProducts.
         */
        void showFailure(boolean mainPage);
        void showPopup(List<CommonPopUpBean> data);
        void showPopupFailure(String msg);
    }

    public static abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void getData(boolean showPageLoadState);

        public abstract void getProducts(int page);

        public abstract void getPopup(String triggerModule, String triggerCode);
    }
}
