/*
 * Contract between the report screen and its presenter. The view shows categories, errors and
 * submit success. The presenter loads categories and submits a report.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.report.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.ValueTitleBean;

import java.util.List;

public interface MaterialReportContract {
    interface View extends IGZGBaseView {
        /**
         * 展示数据
         */
        void showData(List<ValueTitleBean> result);

        /**
         * 加载错误信息
         */
        void showLoadFailed(String errorMsg);

        /**
         * 提交举报成功
         */
        void submitSuccess();

    }


    /**
     * Concrete presenters reply only through the three View callbacks on the bound mView.
     */
    abstract class Presenter extends GZGBasePresenter<View> {
        /**
         * 获取举报分类
         */
        public abstract void getReportList();

        /**
         * 提交举报
         */
        public abstract void submitReport(String material_id,String report_id);
    }
}
