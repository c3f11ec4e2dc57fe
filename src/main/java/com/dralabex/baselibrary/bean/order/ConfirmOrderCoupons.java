/*
 * Groups an order's coupons into a valids list and an invalids list of CouponMessage, plus a count
 * string; the Javadoc sample shows the JSON shape of one entry.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.baselibrary.bean.goods.CouponMessage;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderCoupons implements Serializable {

    /**
     * valids : [{"id":"623","code":"","desc":"立减￥20.00元","original_price":"200.00","exclude_shipping_cost":"1","discount_value":"20.00","value":"20.00","name":"全场优惠券1元起", "invalid":""},
     * in_val {"id":"628","code":"","desc":"立减￥71.00元","original_price":"200.00","exclude_shipping_cost":"1","discount_value":"71.00","value":"71.00","name":"满71可用","from":"1"
     */

    List<CouponMessage> valids;
    List<CouponMessage> invalids;
    /**
     * Stored as given and never derived from the lists here, so two valids and one invalid leave
     * it at whatever was assigned, not "3"; either list can also be null.
     */
    String count;

    public List<CouponMessage> getValids() {
        return valids;
    }

    public void setValids(List<CouponMessage> valids) {
        this.valids = valids;
    }

    public List<CouponMessage> getInvalids() {
        return invalids;
    }

    public void setInvalids(List<CouponMessage> invalids) {
        this.invalids = invalids;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
