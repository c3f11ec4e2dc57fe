/*
 * Callbacks the presenter drives: a full refresh, a one-row insert or removal, and a load failure.
 */
package com.dralabex.makermodule.ts.detail.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IComplaintDetailView extends IGZGBaseView {
    void onRefreshData();

    void onInsertData(int position);

    void onRemoveData(int position);

    void onError();
}
