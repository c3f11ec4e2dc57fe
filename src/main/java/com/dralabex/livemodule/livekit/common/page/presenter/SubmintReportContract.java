/*
 * Declares the report submission contract. The view learns whether an image upload succeeded and
 * whether the report submission succeeded, and the presenter exposes the upload and submit calls.
 * onStart is overridden empty, so concrete presenters implement only those two.
 */
package com.dralabex.livemodule.livekit.common.page.presenter;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;

import java.io.File;

public interface SubmintReportContract {
    interface View extends BaseView {
        void onUploadFail(String err_msg);

        void onUploadSuccess(UploadImgBean.DataBean data);

        void submitReportSuccess();

        void submitReportFail(String msg);
    }

    public abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void uploadImage(File img, String type, String fileName);

        public abstract void submitReport(String roomId, String reportId,  String content, String imgs);
    }
}
