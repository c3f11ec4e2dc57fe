/*
 * Callbacks that home list adapters use to report footer tab clicks, sale tab clicks and sale tab
 * events, and to ask for a sale refresh.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter;

public interface HomeRecycleAdapterGroupListener {
    void homeAdapterToClickFooterTab(int position);//footer  position

    void homeAdapterToClickSaleTab(String tag, int position, String groupId);

    void homeAdapterToSaleTabEvents(String adName, String adId, String groupName, int position, String groupId);

    void homeAdapterToRefreshSale();

}
