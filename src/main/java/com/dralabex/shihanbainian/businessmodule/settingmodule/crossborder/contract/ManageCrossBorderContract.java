/*
 * Pairs a presenter and a view for managing cross-border persons. The abstract Presenter declares
 * the operations: list, delete, set default, ID card OCR upload, and create or edit. The View
 * declares the callbacks through which each operation's outcome comes back. The Presenter is typed
 * to this View through GZGBasePresenter, so an implementation reports results by calling these
 * View methods.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.CustomerOcrBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderListBean;

import java.io.File;

public interface ManageCrossBorderContract {

    abstract class Presenter extends GZGBasePresenter<ManageCrossBorderContract.View> {

        /**
         * customer_cross_border_list 跨境人列表
         */
        public abstract void customer_cross_border_list(String type);

        /**
         * customer_cross_border_del 跨境人删除
         */
        public abstract void customer_cross_border_del(String customs_clearance_id);

        /**
         * set_cross_border_default 修改跨境人默认
         */
        public abstract void set_cross_border_default(String customs_clearance_id);

        /**
         * Uploads an ID card image for OCR, with type sent as a separate form field. The outcome
         * arrives through OnNewOcrResult or OnNewOcrResultFail.
         */
        public abstract void customs_ocr(File file,String type);

        /**
         * Creates or edits a person. All values are passed as strings, and the outcome arrives
         * through cross_border_manage_result.
         */
        public abstract void cross_border_manage(String customsClearanceId, String isDefault,
                                                 String realName, String identityCardNumber, String frontInfo, String backInfo);
    }

    public interface View extends IGZGBaseView {

        /**
         * customer_cross_border_list_success 跨境人列表成功
         */
        void customer_cross_border_list_success(CrossBorderListBean crossBorderListBean);

        /**
         * customer_cross_border_list_failed 跨境人列表失败
         */
        void customer_cross_border_list_failed(String msg);

        /**
         * The delete callbacks take no arguments, so the view gets no server message.
         */
        void showDeleteSuccess();

        void showDeleteFailed();

        void changeDefaultfailed();

        void changeDefaultSuccess();

        void OnNewOcrResult(CustomerOcrBean bean);

        void OnNewOcrResultFail(String msg);

        /**
         * In the presenter shown, isDefault arrives as "1" on success and "" on failure,
         * regardless of the value that was sent.
         */
        void cross_border_manage_result(String isDefault, String msg);
    }
}
