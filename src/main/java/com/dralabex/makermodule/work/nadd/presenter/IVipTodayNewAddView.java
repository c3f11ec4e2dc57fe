/*
 * Callbacks the first-load presenter uses to report a failed or completed load.
 */
package com.dralabex.makermodule.work.nadd.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IVipTodayNewAddView extends IGZGBaseView {
    void onError();

    void onRefreshData();

}
