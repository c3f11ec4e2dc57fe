/*
 * Defines the address-management pairing. The presenter lists addresses, deletes one by id and
 * marks one as default by id. The view gets the list, or a success or failure signal for each
 * change.
 */
package com.dralabex.shihanbainian.modules.address.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;

public interface ManageAddressContract {
    interface View extends BaseView {
        void showDeleteSuccess();

        void showDeleteFailed();

        void getAddressSuccess(AddressBean.DataBean dataBean);

        void changeDefaultSuccess();

        void changeDefaultfailed();

    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void deleteAddress(String id);

        public abstract void getAddressList();

        public abstract void setAddressDefault(String id);
    }
}
