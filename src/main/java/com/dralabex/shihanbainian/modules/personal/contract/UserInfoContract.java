/*
 * Pairs a view for the user-info screen with an abstract presenter covering four requests:
 * uploading an image file, updating user fields, loading customer info and loading the region list
 * below a parent id.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.shihanbainian.modules.personal.beans.UploadImgBean;

import java.io.File;
import java.util.Map;

public interface UserInfoContract {

     interface View extends BaseView {
         void onUploadSuccess(UploadImgBean.DataBean dataBean);

         /**
          * Reports a successful updateUserInfo reply, separate from onUploadSuccess, which reports
          * the file upload.
          */
         void onUpdateHeadImgSucccess();

         void showCustomerInfo(CustomerBean.DataBean dataBean);

         /**
          * Receives region data despite the getter-style name.
          */
         void getAddressList(AddressListBean.DataBean dataBean);
    }

     abstract class  Presenter extends BasePresenter<View> {



        public abstract void uploadImage(File imgFile, String type);

        public abstract void updateUserInfo(Map<String, String> param);

        abstract public void getCustomerInfo(String userId, String customerId);

        public abstract void getRegionList(String parentId);

        @Override
        public void onStart() {

        }

    }
}
