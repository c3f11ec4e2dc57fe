/*
 * Declares the view/presenter pair for the bridge screen. The presenter requests popup data and
 * two kinds of back-dialog data. For each request, the view receives either the loaded data or a
 * failure message through a matching pair of callbacks.
 */
package com.dralabex.shihanbainian.modules.bridge.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.shihanbainian.modules.bridge.BackGuideBean;
import com.dralabex.shihanbainian.modules.bridge.TaskRetainBean;

import java.util.List;

public interface BridgeContract {
    interface View extends BaseView {
        //展示数据
        void showData(List<CommonPopUpBean> commonPopUpBeans);

        void showFailure(String msg);

        void showBackDialogData(BackGuideBean backGuide);

        void showBackDialogDataFailure(String msg);

        void showTaskBackDialogData(TaskRetainBean backGuide);

        void showTaskBackDialogDataFailure(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPopUpData(String scene,String tradeNo,String location);

        public abstract void getBackDialogData();

        public abstract void getTaskBackDialog();

        /**
         * Nothing is loaded when the presenter starts; the view has to call one of the three
         * getters itself.
         */
        @Override
        public void onStart() {

        }
    }

}
