/*
 * Callbacks through which CollegeAuthorPresenter asks its view to redraw the header or the list,
 * or to report errors.
 */
package com.dralabex.makermodule.college.submod.author.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface ICollegeAuthorView extends IGZGBaseView {
    void onRefreshData();
    void onRefreshTopData();
    void onError();
}
