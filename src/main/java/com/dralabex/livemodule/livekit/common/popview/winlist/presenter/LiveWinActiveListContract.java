/*
 * Pairs the win-list view callbacks with an abstract presenter. The presenter's fetchWinList loads
 * entries for a live room and host, then answers with either showWinListInfo or showError.
 */
package com.dralabex.livemodule.livekit.common.popview.winlist.presenter;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.livemodule.livebean.winlist.LiveWinActiveItemBean;

import java.util.List;

public interface LiveWinActiveListContract {

    interface View {
        void showWinListInfo(List<LiveWinActiveItemBean> winActiveList);

        void showError();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void fetchWinList(String liveId, String liverId);
    }
}
