/*
 * Pairs the view and presenter for the address management screen, which adds deletion to listing
 * and setting the default. Setting the default and deleting report back through no-argument
 * success or failure callbacks. Listing delivers the loaded addresses.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.address.AddressBean;

import java.util.List;

public interface ManageAddressContract {

    interface View extends IGZGBaseView {
        /**
         * 获取地址列表信息
         */
        void getAddressSuccess(List<AddressBean> data);

        void changeDefaultSuccess();

        void changeDefaultfailed();

        void showDeleteSuccess();

        void showDeleteFailed();
    }

    abstract class Presenter extends GZGBasePresenter<ManageAddressContract.View> {
        public abstract void getAddressList(String user_id);

        public abstract void setAddressDefault(String address_id);

        /**
         * Identifies the address by its id alone, as setAddressDefault does.
         */
        public abstract void deleteAddress(String address_id);
    }
}
