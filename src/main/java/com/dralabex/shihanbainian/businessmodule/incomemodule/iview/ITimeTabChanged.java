/*
 * Callback for a view that is told when its time tabs are replaced and when its two earnings
 * totals change.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.iview;

import com.dralabex.baselibrary.bean.vip.VipFansListBean;

import java.util.List;

public interface ITimeTabChanged {
    public void timeTabChanged(List<VipFansListBean.ShTabBean> list);
    public void earnMoneyChanged(String sumMoney,String sumBupiao);
}
