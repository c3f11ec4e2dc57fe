/*
 * Lists the calls a presenter makes on its page: loading indicators, error display and the
 * page-state overlay, whose refresh calls return the GZGPageStateView for further setup.
 */
package com.dralabex.baselib.presenter;

import android.content.Context;

import com.dralabex.baselib.widget.empty.GZGPageStateView;

/**
 * What every page (GZGBaseActivity, GZGBaseFragment) offers its presenter: page loading,
 * commit loading, error hooks and the empty/error state overlay.
 */
public interface IGZGBaseView {

    Context context();

    void baseShowPageLoading(boolean needCenter);

    /**
     * GZGBasePresenter calls this and baseHiddenCommitLoading after every request result, success
     * or failure, even when neither loading was shown.
     */
    void baseHiddenPageLoading();

    void baseShowCommitLoading(String message);

    void baseHiddenCommitLoading();

    void baseShowError();

    void baseShowError(String msg);

    GZGPageStateView baseRefreshPageState(int state);

    GZGPageStateView baseRefreshPageState(int state, String message);

    GZGPageStateView baseRefreshPageState(int state, int imageId, String message);

    GZGPageStateView baseRefreshPageState(int state, String message, boolean isTransparent);

    GZGPageStateView baseRefreshPageState(int state, int imageId, String message, boolean isTransparent);

    GZGPageStateView baseRefreshPageStateTopOffset(int verticalTopMargin);

    GZGPageStateView baseRefreshPageStateBottomOffset(int verticalBottomMargin);
}
