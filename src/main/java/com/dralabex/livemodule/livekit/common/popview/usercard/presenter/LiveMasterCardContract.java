/*
 * Pairs a view that receives card details and follow-state results with an abstract presenter
 * bound to that view; a concrete presenter must fetch card info and change follow status for a
 * uid, and its start hook does nothing.
 */
package com.dralabex.livemodule.livekit.common.popview.usercard.presenter;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.livemodule.livebean.focus.LiveFocusBean;
import com.dralabex.livemodule.livebean.userinfo.LiveAnchorInfo;

public interface LiveMasterCardContract {
    interface View{
        void showCardInfo(LiveAnchorInfo bean);
        void refreshFocusState(boolean isFollow,LiveFocusBean bean);
        void refreshFocusStateError();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void fetchMasterCardInfo(String anchorUid);
        public abstract void changeFocusStatus(String anchorUid,boolean isFollow);
        @Override
        public void onStart(){}
    }
}
