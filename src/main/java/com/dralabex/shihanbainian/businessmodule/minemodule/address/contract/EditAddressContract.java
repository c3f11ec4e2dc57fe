/*
 * Pairs the view and presenter for editing an address. The presenter saves changes, loads child
 * regions and parses address text. The view gets the matching success, failure, region or
 * recognition callback.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;

public interface EditAddressContract {

    interface View extends IGZGBaseView {
        void audateAddressSuccess();

        /**
         * Also reports failed updates; it receives the server message or the network error text.
         */
        void addAddressFailed(String msg);

        void getAddressList(AddressListBean.DataBean data);

        void identificationResult(boolean success, IdentificationAddressBean data);
    }

    abstract class Presenter extends GZGBasePresenter<EditAddressContract.View> {
        /**
         * Takes a single area_id and a type, where adding takes separate province, city and area
         * values.
         */
        public abstract void updateAddress(String id, String area_id, String address, String is_default, String full_name, String mobile, String type);
        public abstract void getRegionList(String parent_id);
        public abstract void identificationAddress(String address);
    }
}
