/*
 * Pairs a view that shows the message-center list of MsgItem entries or a failure with an abstract
 * presenter whose one request takes no paging arguments.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.personal.beans.MessageCenterBean;

import java.util.List;

public interface MessageContract {
    interface View extends BaseView {
        void showData(List<MessageCenterBean.MsgItem> data);

        void showFailed();
    }

    public abstract class  Presenter extends BasePresenter<MessageContract.View> {

        abstract public void getMessageCenter();

        @Override
        public void onStart() {

        }

    }
}
