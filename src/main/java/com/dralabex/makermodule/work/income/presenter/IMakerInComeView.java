/*
 * Callbacks the income presenter invokes after a load succeeds or fails.
 */
package com.dralabex.makermodule.work.income.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IMakerInComeView extends IGZGBaseView {

    void onError();

    void onRefreshData();
}
