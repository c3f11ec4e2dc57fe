/*
 * Declares the profile screen's contract. The presenter can update user fields, upload an image
 * file with a type, load the regions under a region id, and ask whether a mobile number may be
 * changed. The view receives the matching results.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;

import java.io.File;
import java.util.Map;

public interface UserInfoContract {
    interface View extends IGZGBaseView {
        void onUpdateHeadImgSucccess();

        void onUploadSuccess(UploadImgBean.DataBean data);

        void getAddressList(AddressListBean.DataBean data);

        /**
         * state is a string code that may be a server value or a fallback chosen by the presenter;
         * message is the accompanying text.
         */
        void mobile_change_state_result(String state, String message);

    }

    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void updateUserInfo(Map<String,String> maps);

        public abstract void uploadImage(File imgfile, String type);

        public abstract void getRegionList(String regionId);

        public abstract void mobile_change_state(String mobile);

    }
}
