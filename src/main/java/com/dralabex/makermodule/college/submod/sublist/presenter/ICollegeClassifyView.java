/*
 * Callbacks the category presenter uses to signal a data refresh or a failure.
 */
package com.dralabex.makermodule.college.submod.sublist.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface ICollegeClassifyView extends IGZGBaseView {
    public void onRefreshData();
    public void onError();
}
