/*
 * Defines the edit-address pairing. The presenter loads regions under a parent id and sends an
 * update. The view gets the region list, the updated address, or a failure message through
 * addAddressFailed, which serves update failures here.
 */
package com.dralabex.shihanbainian.modules.address.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.UpdateAddressBean;

public interface EditAddressContract {
    interface View extends BaseView {
        void getAddressList(AddressListBean.DataBean dataBean);

        void addAddressFailed(String msg);

        void audateAddressSuccess(UpdateAddressBean.DataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getRegionList(String id);

        public abstract void updateAddress(String id, String a_id, String name, String isDefault, String receiver, String phone);
    }

}
