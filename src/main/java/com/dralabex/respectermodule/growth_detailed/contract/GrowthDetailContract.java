/*
 * Pairs the presenter and view for the growth-detail screen: the view asks for a page, and the
 * presenter answers through showData or showFailure.
 */
package com.dralabex.respectermodule.growth_detailed.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.respectermodule.growth_detailed.bean.GrowthDetailedData;

public class GrowthDetailContract {


    public static abstract class Presenter extends GZGBasePresenter<GrowthDetailContract.View> {
        public abstract void getData(boolean loading, int page);
    }

    public interface View extends IGZGBaseView {
        void showData(GrowthDetailedData data);

        void showFailure(boolean isException);
    }
}
