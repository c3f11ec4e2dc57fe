/*
 * Pairs the mute-list presenter with its view. The presenter fetches pages of muted users and
 * unmutes one, then reports back through the view's list, error and removal callbacks.
 */
package com.dralabex.livemodule.livekit.common.popview.set.banned.presenter;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.livemodule.livebean.shutblack.LiveShutUpBean;

import java.util.List;

public interface LiveShutUpContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void fetchShutUpList(final int page, final String room_id);

        public abstract void removeShutUp(LiveShutUpBean bean, final String roomId);

        /**
         * Nothing starts here; fetching waits for an explicit fetchShutUpList call.
         */
        @Override
        public void onStart() {
        }
    }

    interface View {
        void showShutUpListInfo(List<LiveShutUpBean> list);

        void showError();

        void removeShutUpSuccess(LiveShutUpBean bean);

        void removeShutUpError();
    }

}
