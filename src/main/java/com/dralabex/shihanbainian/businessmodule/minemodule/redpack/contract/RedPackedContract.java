/*
 * Defines how the red-packet list screen and its presenter talk to each other. The presenter loads
 * income ("from") or expense ("pay for") pages, with page and page size passed as strings. The
 * view then gets each page's data, or a failure signal.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedListBean;

public interface RedPackedContract {

    interface View extends IGZGBaseView {

        public void redPackedFrom(RedPackedListBean.DataBean data);

        public void redPackedpayFor(RedPackedListBean.DataBean data);

        public void loadFailed();
    }

    abstract class Presenter extends GZGBasePresenter<RedPackedContract.View>{

        /**
         * Both loaders use the same shape of arguments; RedPackedPresenter answers through
         * redPackedFrom and redPackedpayFor respectively, and through loadFailed on any error.
         */
        public abstract void getRedPackedFrom(String page, String pageSize);
        public abstract void getRedPackedPayFor(String page, String pageSize);
    }
}
