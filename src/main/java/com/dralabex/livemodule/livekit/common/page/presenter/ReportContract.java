/*
 * Pairs a view that receives report category items, or a failure message, with a presenter that
 * loads them. onStart is left empty, so subclasses implement only getReportCategory.
 */
package com.dralabex.livemodule.livekit.common.page.presenter;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.goods.ReportBean;

import java.util.List;

public interface ReportContract {
    interface View extends BaseView {
        void showReportCategoryList(List<ReportBean.DataBean.ItemBean> dataList);
        void showReportCategoryFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getReportCategory();
        @Override
        public void onStart() {
        }
    }
}
