/*
 * Defines the paged message list's view, which receives a page's data or a message to show on
 * failure. Its presenter takes a page number and a flag that suppresses the page loading.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.personal.OtherMsgBean;

public interface OtherMsgContract {
    interface View extends IGZGBaseView {
        void showData(OtherMsgBean response);

        void showFailure(String s);
    }

    abstract class Presenter extends GZGBasePresenter<OtherMsgContract.View> {
        public abstract void getMsgList(int page, boolean needLoading);
    }
}
