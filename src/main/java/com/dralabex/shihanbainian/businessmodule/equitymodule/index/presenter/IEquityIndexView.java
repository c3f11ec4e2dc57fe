/*
 * Callbacks that GZGEquityIndexPresenter uses to report list loads, errors and an empty first
 * page.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IEquityIndexView extends IGZGBaseView {
    void onListError();
    void onRefreshFirstPageData();
    void onRefreshMoreListData();
    void onListEmpty();
}
