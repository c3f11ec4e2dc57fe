/*
 * Pairs the view callbacks with the presenter operations for creating an address. The presenter
 * submits a new address, loads the child regions of a parent id and parses free address text, then
 * reports each outcome to the view.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.baselibrary.bean.address.UpdateAddressBean;

public interface AddNewAddressContract {

    interface View extends IGZGBaseView {
        /**
         * 添加地址
         */
        void addAddressSuccess(UpdateAddressBean data);

        /**
         * Called with the server's message on a service error, or with the network error text,
         * when adding fails.
         */
        void addAddressFailed(String msg);

        void getAddressList(AddressListBean.DataBean data);

        /**
         * When recognition fails, success is false and data is null.
         */
        void identificationResult(boolean success, IdentificationAddressBean data);
    }

    abstract class Presenter extends GZGBasePresenter<AddNewAddressContract.View> {
        /**
         * Every value is passed as a string, including the default flag.
         */
        public abstract void addNewAddress(String full_name, String mobile, String province, String city, String area, String address, String is_default);
        public abstract void getRegionList(String parent_id);
        public abstract void identificationAddress(String address);
    }
}
