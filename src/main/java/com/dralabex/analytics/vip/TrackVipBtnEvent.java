package com.dralabex.analytics.vip;

/**
 * Describe:点击开通VIP事件
 * */
public interface TrackVipBtnEvent {
    /**
     * 在有意向开通会员后，点击“开通”的按钮
     */
    Object vipBtnClickEvent(String vipId,double vipPrice);
}
