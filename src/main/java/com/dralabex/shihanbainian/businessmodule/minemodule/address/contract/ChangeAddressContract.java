/*
 * Pairs the view and presenter for switching among a user's addresses. The presenter loads the
 * address list and marks one address as default. The view receives the list, or a signal that the
 * default change succeeded or failed.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.address.AddressBean;

import java.util.List;

public interface ChangeAddressContract {

    interface View extends IGZGBaseView {
        /**
         * 获取地址列表信息
         */
        void getAddressSuccess(List<AddressBean> data);

        void changeDefaultSuccess();

        /**
         * Takes no message, so the view learns only that setting the default failed.
         */
        void changeDefaultfailed();
    }

    abstract class Presenter extends GZGBasePresenter<ChangeAddressContract.View> {
        public abstract void getAddressList(String user_id);

        public abstract void setAddressDefault(String address_id);
    }
}
