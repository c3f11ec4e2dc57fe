/*
 * Callbacks the complaint list presenter makes after a request succeeds, comes back empty, or
 * fails.
 */
package com.dralabex.makermodule.ts.index.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IComplaintIndexView extends IGZGBaseView {
    void onRefreshData();

    void onRefreshHeadData();

    void onRefreshEmptyData();

    void onError();
}
