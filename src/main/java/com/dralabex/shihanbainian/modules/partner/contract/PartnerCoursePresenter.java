/*
 * Requests one page of courses for a category and passes the data to the view when the code is
 * "0".
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.partner.PartnerCourseBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PartnerCoursePresenter extends PartnerCourseContract.Presenter {
    @Override
    public void getClassroom_list(String page, String page_size, String category_id) {
        // The three arguments are Strings passed to RetrofitUtil as given, so a first page is sent
        // as "1" rather than as a number.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getClassroom_list(page, page_size, category_id), new Consumer<PartnerCourseBean>() {
            @Override
            public void accept(@NonNull PartnerCourseBean bean) throws Exception {
                // Any other code or an error reaches no view method; errors go only to the base
                // ThrowableConsumer.
                if ("0".equals(bean.getCode())) {
                    mView.showList(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
