/*
 * View callback the detail presenter invokes once fetched notice data is ready.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.detail.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface INoticeDetailView extends IGZGBaseView {
    public void showData();
}
