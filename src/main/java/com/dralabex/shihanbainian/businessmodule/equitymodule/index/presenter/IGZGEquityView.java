/*
 * Callbacks that GZGEquityPresenter uses for paging results, the result of the remind switch, the
 * popup detail items, and scrolling to a package.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.bean.EquityPopItemBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityItemBean;

import java.util.List;

public interface IGZGEquityView extends IGZGBaseView {
    void onListError();
    void onRefreshFirstPageData();
    void onRefreshMoreListData();
    void onListEmpty();
    /**
     * isOpen is false only when the value sent was "0".
     */
    void onRemainOpenOrClose(boolean isOpen);
    void onShowPopList(List<EquityPopItemBean> itemBeanList,EquityItemBean itemBean,EquityItemBean.EquityItemDetailBean detailBean);
    /**
     * index counts from 1 and is always greater than 1.
     */
    void smoothMoveToPosition(int index);
}
