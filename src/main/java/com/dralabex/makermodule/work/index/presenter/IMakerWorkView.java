package com.dralabex.makermodule.work.index.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.commonbean.popup.CommonPopUpBean;

import java.util.List;

/**
 * 主页视图 - View
 */
public interface IMakerWorkView extends IGZGBaseView {

    /**
     * 刷新列表数据
     */
    void onRefreshData();

    /**
     * 获取数据失败时调用
     */
    void onError();


    /**
     * 获取弹框网络成功时调用
     *
     * @param data
     */
    void onPopupSuccess(List<CommonPopUpBean> data);

    /**
     * 获取弹框失败时调用
     */
    void onPopupFailure(String errorMsg);
}
