/*
 * Pairs the ID-photo view with its presenter. new_ocr uploads an image with a type and answers
 * through OnNewOcrResult or OnNewOcrResultFail. ocr_info_send posts a name and answers through
 * onIDOcrSuccess or OnIDOcrFail.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.OcrBean;

import java.io.File;

public interface UploadIDsContract {

    interface View extends IGZGBaseView
    {
        void onUploadSuccess(UploadImgBean.DataBean bean);

        void onIDOcrSuccess();

        /**
         * code is the server's own code, or "4" when the request itself failed.
         */
        void OnIDOcrFail(String code, String msg);

        void OnNewOcrResult(OcrBean data);

        void OnNewOcrResultFail(String msg);
    }

    abstract class Presenter extends GZGBasePresenter<UploadIDsContract.View>
    {
        public abstract void new_ocr(File file, String imageType);

        public abstract void ocr_info_send(String s);
    }
}
