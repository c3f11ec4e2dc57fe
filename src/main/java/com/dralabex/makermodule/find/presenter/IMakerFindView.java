/*
 * View callbacks reporting whether the find page's top data loaded or failed.
 */
package com.dralabex.makermodule.find.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

/**
 * 发现页顶部数据的展示回调
 */
public interface IMakerFindView extends IGZGBaseView {
    void onTopDataSuccess();

    void onTopDataError();
}
