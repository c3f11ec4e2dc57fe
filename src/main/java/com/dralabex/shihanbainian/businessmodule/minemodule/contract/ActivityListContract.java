/*
 * Declares the view callbacks and presenter for a screen that loads activity messages and a
 * separate notice list, each with its own success and failure callback.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.vip.GivingListBean;
import com.dralabex.baselibrary.bean.vip.VipMsgBean;

public interface ActivityListContract {

    interface View extends IGZGBaseView {
        void showData(VipMsgBean tab);

        void showZsqListData(GivingListBean data);

        void showFailed();

        void showZsqFailed();

    }

    /**
     * getActivityMessage feeds showData or showFailed, and getZsqNoticeList feeds showZsqListData
     * or showZsqFailed.
     */
    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void getActivityMessage(String type, String pageSize, String status);

        public abstract void getZsqNoticeList();
    }
}
