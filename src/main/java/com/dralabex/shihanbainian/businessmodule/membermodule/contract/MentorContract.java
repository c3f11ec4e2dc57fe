/*
 * Defines the mentor screen's presenter operations (loading mentor data by type, saving wx and
 * poster values, uploading an image file) and the view callbacks through which each one answers.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.bean.vip.MentorBean;

import java.io.File;

public interface MentorContract {
    interface View extends IGZGBaseView {
        void showData(MentorBean data);

        /**
         * Carries the save outcome together with a message, which the presenter leaves empty on
         * success and may also be empty on a thrown error.
         */
        void saveSuccess(boolean isSuccess, String msg);

        void onUploadSuccess(UploadImgBean.DataBean dataBean);

        void onError();
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void data(int type);

        public abstract void editWx(String wx, String poster);

        public abstract void uploadImage(File file, String type);
    }
}
