/*
 * Callbacks the home presenter uses to report a rebuilt list or a failed load.
 */
package com.dralabex.makermodule.college.submod.index.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface ICollegeIndexView extends IGZGBaseView {
    /**列表接口请求成功*/
    void onRefreshData();

    void onError();
}
