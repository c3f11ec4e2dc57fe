/*
 * Defines the MVP pairing for loading the goods of one promotion: the presenter takes province,
 * city, area and activity ids and does nothing in onStart, and the view gets either the loaded
 * GatherBean or a failure message.
 */
package com.dralabex.shihanbainian.modules.cart.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.cart.beans.GatherBean;

public interface GatherGoodsContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }
        public abstract void getGatherGoodsList(String provId,
                                                String cityId,
                                                String areaId,
                                                String activityId);

    }

    interface View extends BaseView{

        void showGatherGoodsList(GatherBean gatherBean);

        void showGatherGoodsListFailed(String msg);

    }
}
