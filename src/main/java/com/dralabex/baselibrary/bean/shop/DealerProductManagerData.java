/*
 * Holds one product-list tab for a dealer: its title, info text, status and business type, two int
 * totals, a has_more paging flag and the items on the page. The totals have accessors whose names
 * differ from the fields. dealer_total is reached through getOnsale_total and setOnsale_total, and
 * wares_total through getOffsale_total and setOffsale_total.
 */
package com.dralabex.baselibrary.bean.shop;

import java.util.List;

public class DealerProductManagerData {

    /**
     * title : 在售
     * title_info : 共11件
     * status : on
     * product_biz_type : 1
     */

    private String title;
    private String title_info;
    private String status;
    private String product_biz_type;

    /**
     * There is no getter or setter with this field's own name; it is read and written only through
     * getOnsale_total and setOnsale_total. It defaults to 0.
     */
    private int dealer_total;
    /**
     * Reached only through getOffsale_total and setOffsale_total, and defaults to 0 until it is
     * set.
     */
    private int wares_total;
    /**
     * A primitive boolean, so it is false, not null, when it is never set.
     */
    private boolean has_more;
    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    private List<DealerProductItemBean> list;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns dealer_total even though the method name says on-sale total.
     */
    public int getOnsale_total() {
        return dealer_total;
    }

    public void setOnsale_total(int onsale_total) {
        this.dealer_total = onsale_total;
    }

    /**
     * Returns wares_total even though the method name says off-sale total.
     */
    public int getOffsale_total() {
        return wares_total;
    }

    public void setOffsale_total(int offsale_total) {
        this.wares_total = offsale_total;
    }

    /**
     * May be null when no list has been set.
     */
    public List<DealerProductItemBean> getList() {
        return list;
    }

    public void setList(List<DealerProductItemBean> list) {
        this.list = list;
    }

    public String getTitle_info() {
        return title_info;
    }

    public void setTitle_info(String title_info) {
        this.title_info = title_info;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProduct_biz_type() {
        return product_biz_type;
    }

    public void setProduct_biz_type(String product_biz_type) {
        this.product_biz_type = product_biz_type;
    }

}
