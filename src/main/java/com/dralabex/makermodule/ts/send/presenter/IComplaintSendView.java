/*
 * Callbacks for a type-list error, a type-list refresh, and a finished submit.
 */
package com.dralabex.makermodule.ts.send.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IComplaintSendView extends IGZGBaseView {

    void onError();

    void onRefreshData();

    void onSubmitSuccess();
}
