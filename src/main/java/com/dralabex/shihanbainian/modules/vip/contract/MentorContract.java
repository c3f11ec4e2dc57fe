/*
 * Declares the mentor screen contract: an image upload with a type key, loading mentor data by an
 * int type, and saving two text values, with view callbacks for upload success, data delivery and
 * the save result; onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.personal.beans.UploadImgBean;
import com.dralabex.baselibrary.bean.vip.MentorBean;

import java.io.File;

public interface MentorContract {
    interface View extends BaseView {

        void onUploadSuccess(UploadImgBean.DataBean imgbody);

        void showData(MentorBean mentorBean);

        void saveSuccess(boolean b, String msg);
    }

    abstract class Presenter extends BasePresenter<View>{

        @Override
        public void onStart() {

        }

        public abstract void uploadImage(File file, String key);

        public abstract void data(int type);

        public abstract void editWx(String s, String s1);
    }

}
