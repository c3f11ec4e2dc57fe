/*
 * Defines the partner course list link: page, page size and category id go in, and the view gets a
 * PartnerCourseBean.DataBean or a no-argument failure call.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.partner.PartnerCourseBean;

public interface PartnerCourseContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getClassroom_list(String page, String page_size, String category_id);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void showList(PartnerCourseBean.DataBean dataBeanList);

        void showFailed();
    }
}
