/*
 * Two callbacks through which the income screens pass along a changed total amount, as a string,
 * and a new list of ShTabBean time tabs.
 */
package com.dralabex.shihanbainian.modules.income.iview;

import com.dralabex.shihanbainian.modules.vip.bean.VipFansListBean;

import java.util.List;

public interface ITimeTabChanged {

    /**
     * fragment需要实现此方法，用于更新红中汇总金额展示
     * @param money
     */
    void earnMoneyChanged(String money);

    /**
     * 通知需要修改标题头的汇总时间头
     */
    void timeTabChanged(List<VipFansListBean.ShTabBean> list);
}
