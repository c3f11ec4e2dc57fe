/*
 * Callbacks the sub-list presenter uses to report a failed or completed load.
 */
package com.dralabex.makermodule.work.nadd.fragment.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IVipTodaySubView extends IGZGBaseView {
    void onError();

    void onRefreshData();
}
