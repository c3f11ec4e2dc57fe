/*
 * Defines the choose-address pairing. The presenter loads the saved addresses and marks one as
 * default by id. The view receives the list, or a bare success or failure signal.
 */
package com.dralabex.shihanbainian.modules.address.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;

public interface ChangeAddressContract {
    interface View extends BaseView {

        void getAddressSuccess(AddressBean.DataBean dataBean);

        void changeDefaultSuccess();

        void changeDefaultfailed();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getAddressList();

        public abstract void setAddressDefault(String id);
    }
}
