/*
 * Holds a refreshed order confirmation: a VIP upgrade offer, coupons, price, the customer account,
 * the list of orders and three display flags. The fields are package-private, so classes in this
 * package can read them directly without going through the accessors.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.baselibrary.bean.vip.VipUpgradeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if each non-null referenced object is
 * serializable too, including every element of orders; otherwise writeObject throws
 * NotSerializableException.
 */
public class RefreshOrderData implements Serializable {
    VipUpgradeBean upgrade_to_vip;
    /**
     * The field is named coupon but its accessors are getCoupons and setCoupons. The bean property
     * is therefore "coupons" while the field is "coupon".
     */
    ConfirmOrderCoupons coupon;

    ConfirmOrderPrice price;

    ConfirmOrderCustomerAccount customer_account;
    List<ConfirmOrderOrder> orders;

    public VipUpgradeBean getUpgrade_to_vip() {
        return upgrade_to_vip;
    }

    public void setUpgrade_to_vip(VipUpgradeBean upgrade_to_vip) {
        this.upgrade_to_vip = upgrade_to_vip;
    }

    public ConfirmOrderCoupons getCoupons() {
        return coupon;
    }

    public void setCoupons(ConfirmOrderCoupons coupons) {
        this.coupon = coupons;
    }

    public ConfirmOrderPrice getPrice() {
        return price;
    }

    public void setPrice(ConfirmOrderPrice price) {
        this.price = price;
    }

    public ConfirmOrderCustomerAccount getCustomer_account() {
        return customer_account;
    }

    public void setCustomer_account(ConfirmOrderCustomerAccount customer_account) {
        this.customer_account = customer_account;
    }

    public List<ConfirmOrderOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<ConfirmOrderOrder> orders) {
        this.orders = orders;
    }

    /**
     * These three flags are primitives: a value that never arrives reads as false, exactly like an
     * explicit false.
     */
    boolean display_gold;//是否展示积分
    boolean display_balance;//是否可选择余额支付
    boolean display_bupiao;//是否显示补贴

    public boolean isDisplay_gold() {
        return display_gold;
    }

    public void setDisplay_gold(boolean display_gold) {
        this.display_gold = display_gold;
    }

    public boolean isDisplay_balance() {
        return display_balance;
    }

    public void setDisplay_balance(boolean display_balance) {
        this.display_balance = display_balance;
    }

    public boolean isDisplay_bupiao() {
        return display_bupiao;
    }

    public void setDisplay_bupiao(boolean display_bupiao) {
        this.display_bupiao = display_bupiao;
    }
}
