/*
 * Defines the message link: inform loads a page of messages and informView loads one message,
 * while the view gets the list with its page, a no-argument failure call, or the detail.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.partner.bean.MessageDetailBean;
import com.dralabex.shihanbainian.modules.partner.bean.MsgBean;

public interface MessageContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void inform(String page, String page_size);

        public abstract void informView(String inform_id);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void showList(MsgBean.DataBean list, String page);

        void loadFailed();

        void showDetail(MessageDetailBean.DataBean data);
    }
}
