/*
 * View callbacks for the maker tool screen: a tab change by position, a fan list refresh, and load
 * success or failure.
 */
package com.dralabex.makermodule.tool.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IMakerToolView extends IGZGBaseView {
    void onChangeTab(int position);
    void onChangeFansList();
    void onSuccess();
    void onError();
}
