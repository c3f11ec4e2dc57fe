/*
 * Callbacks the expired-package presenter uses to tell its screen that the list data changed, that
 * a list request failed, or that detail items are ready for a dialog.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.invalid.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.bean.EquityPopItemBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityItemBean;

import java.util.List;

public interface IEquityInvaildView extends IGZGBaseView {

    void onRefreshMoreListData();

    void onListError();

    /**
     * The two beans are the ones given to requestShowPopList, returned together with the fetched
     * items.
     */
    void onShowPopList(List<EquityPopItemBean> list , EquityItemBean equityItemBean, EquityItemBean.EquityItemDetailBean equityItemDetailBean);

}
