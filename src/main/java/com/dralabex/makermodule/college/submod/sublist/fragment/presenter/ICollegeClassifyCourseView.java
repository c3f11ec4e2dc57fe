/*
 * Callbacks the course-list presenter uses to tell its view that data changed or loading failed.
 */
package com.dralabex.makermodule.college.submod.sublist.fragment.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface ICollegeClassifyCourseView extends IGZGBaseView {
    public void onRefreshData();
    public void onError();
}
