/*
 * Declares the dealer store-profile screen: load the profile, save the logo, name and default-use
 * flag, and upload an image file. Loading hands the profile to the view, while saving and
 * uploading report success flags.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.bean.shop.DealerStoreInfoBean;

import java.io.File;

public interface DealerStoreInfoContract {

    interface View extends BaseView {

        void showStoreInfo(DealerStoreInfoBean infoBean);

        void updateResult(boolean isSuccess);

        /**
         * The presenter passes null data whenever isSuccess is false.
         */
        void uploadImgResult(boolean isSuccess, UploadImgBean.DataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getStoreInfo();

        public abstract void updateInfo(String logo, String name, String isDefault);

        public abstract void uploadImage(File file);

        @Override
        public void onStart() {

        }
    }
}
