/*
 * Pairs a view that receives the message center's item list with a presenter that loads that list
 * in one request, with no paging arguments.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.personal.MessageCenterBean;

import java.util.List;

public interface MessageContract {
    interface View extends IGZGBaseView {
        void showData(List<MessageCenterBean.MsgItem>msgItems);
    }
    abstract class Presenter extends GZGBasePresenter<MessageContract.View> {
        public abstract void getMessageCenter();
    }
}
