/*
 * Declares the pairing for the add-address screen. The presenter takes the form fields or a parent
 * region id. The view gets back a region list, the created address, or the server's message when
 * adding fails.
 */
package com.dralabex.shihanbainian.modules.address.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.address.AddResultBean;
import com.dralabex.baselibrary.bean.address.AddressListBean;

/**
 * 添加新地址
 */
public interface AddNewAddressContract {
    interface View extends BaseView {
        void getAddressList(AddressListBean.DataBean dataBean);

        void addAddressSuccess(AddResultBean.DataBean dataBean);

        void addAddressFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void addNewAddress(String name, String phone, String address, String isDefault, String regionId);

        public abstract void getRegionList(String id);
    }
}
