package com.dralabex.livemodule.livekit.common.popview.set.black.presenter;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.livemodule.livebean.shutblack.LiveShutUpBean;

import java.util.List;

/**
 * Contract between the blacklist presenter and its view: one fetch and one remove request, each
 * with a success and an error callback.
 */
public interface LiveBlackContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void fetchBlackList(final int page, final String room_id);

        public abstract void removeBlack(LiveShutUpBean bean, final String roomId);

        @Override
        public void onStart() {
        }
    }

    interface View {
        void showBlackListInfo(List<LiveShutUpBean> list);

        void showError();

        void removeBlackSuccess(LiveShutUpBean bean);

        void removeBlackError();
    }
}
