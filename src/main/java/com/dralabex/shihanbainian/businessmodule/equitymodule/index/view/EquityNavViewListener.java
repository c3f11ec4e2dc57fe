package com.dralabex.shihanbainian.businessmodule.equitymodule.index.view;

/**
 * 权益导航条监听
 */
public interface EquityNavViewListener {

    /**
     * 返回键
     */
    void onNavBack();

    /**
     * 通知开关键
     */
    void onNavSwitchNotification(boolean isOpen);
}
