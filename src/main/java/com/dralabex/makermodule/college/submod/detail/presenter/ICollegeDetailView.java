/*
 * Lists what the detail presenter asks of its view: a back view with a message, list refresh,
 * releasing old data, and like and share results.
 */
package com.dralabex.makermodule.college.submod.detail.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.makermodule.college.submod.detail.bean.data.CollegeDetailShareBean;

public interface ICollegeDetailView extends IGZGBaseView{
    void onShowBackView(String msg);
    void onRefreshData();

    void onReleaseOldData();

    void onLikeSuccess();
    void onShareSuccess(CollegeDetailShareBean bean);
}
