/*
 * Carries the order-summary row of the work screen: a fixed list of order status entries plus one
 * separate auto-order entry. The presenter fills both fields from the shop section of the
 * response.
 */
package com.dralabex.makermodule.work.index.bean.local;

import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;

import java.util.List;

public class MakerWorkLocalOrderBean {
    /**
     * The presenter fills this in a fixed order: paid, pending, shipped, then awaiting approval. A
     * view that reads entries by position depends on that order.
     */
    private List<MakerWorkData.MakerSmallOrderItemBean> orderList;
    /**
     * Kept out of orderList, so it is not counted among the four status entries.
     */
    private MakerWorkData.MakerSmallOrderItemBean autoOrderInfo;

    public List<MakerWorkData.MakerSmallOrderItemBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<MakerWorkData.MakerSmallOrderItemBean> orderList) {
        this.orderList = orderList;
    }

    public MakerWorkData.MakerSmallOrderItemBean getAutoOrderInfo() {
        return autoOrderInfo;
    }

    public void setAutoOrderInfo(MakerWorkData.MakerSmallOrderItemBean autoOrderInfo) {
        this.autoOrderInfo = autoOrderInfo;
    }
}
