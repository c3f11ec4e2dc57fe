/*
 * Registers fifteen income routes, nine fragments and six activities, with one atlas put each.
 * Every entry is built from fixed arguments, so loadInto depends on nothing but the map it is
 * handed. Each entry is stored under its mixed-case key, the third argument repeats that key in
 * lowercase, and all entries belong to the income group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.businessmodule.incomemodule.AccumulatedIncomeFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.ApplyWithdrawFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.ClearAccountDetailsFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.InComeDetailsFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeAndExpendActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeCommissionActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeCommissionSearchResultActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.UnClearAccountDetailsFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.UnClearAccountFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.UnfreezeActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.UnfreezeListFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.UpdateSecondIncomerActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.WithdrawDetailsFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.WithdrawListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$income implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/income/AccumulatedIncomeFragment", RouteMeta.build(RouteType.FRAGMENT, AccumulatedIncomeFragment.class, "/income/accumulatedincomefragment", "income", null, -1, Integer.MIN_VALUE));
    atlas.put("/income/ApplyWithdrawFragment", RouteMeta.build(RouteType.FRAGMENT, ApplyWithdrawFragment.class, "/income/applywithdrawfragment", "income", null, -1, Integer.MIN_VALUE));
    atlas.put("/income/ClearAccountDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, ClearAccountDetailsFragment.class, "/income/clearaccountdetailsfragment", "income", null, -1, Integer.MIN_VALUE));
    // InComeDetailsFragment keeps its capital C in the key, so a lookup spelled
    // /income/IncomeDetailsFragment does not match this key. Only the third argument is
    // lowercased, giving /income/incomedetailsfragment.
    atlas.put("/income/InComeDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, InComeDetailsFragment.class, "/income/incomedetailsfragment", "income", null, -1, Integer.MIN_VALUE));
    atlas.put("/income/IncomeAndExpendActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeAndExpendActivity.class, "/income/incomeandexpendactivity", "income", null, -1, Integer.MIN_VALUE));
    // The commission screen declares five parameters, time_type, product_type, money_type,
    // profit_type and profit_status, all with type code 8.
    atlas.put("/income/IncomeCommissionActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeCommissionActivity.class, "/income/incomecommissionactivity", "income", new HashMap<String, Integer>() {{put("time_type", 8); put("product_type", 8); put("money_type", 8); put("profit_type", 8); put("profit_status", 8); }}, -1, Integer.MIN_VALUE));
    // The search-result activity declares no parameters, even though the commission activity above
    // declares five.
    atlas.put("/income/IncomeCommissionSearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeCommissionSearchResultActivity.class, "/income/incomecommissionsearchresultactivity", "income", null, -1, Integer.MIN_VALUE));
    // UnClearAccountDetailsFragment sorts before UnClearAccountFragment because D comes before F.
    // The names differ only by the Details part, so the exact key string decides which fragment is
    // described.
    atlas.put("/income/UnClearAccountDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, UnClearAccountDetailsFragment.class, "/income/unclearaccountdetailsfragment", "income", null, -1, Integer.MIN_VALUE));
    atlas.put("/income/UnClearAccountFragment", RouteMeta.build(RouteType.FRAGMENT, UnClearAccountFragment.class, "/income/unclearaccountfragment", "income", null, -1, Integer.MIN_VALUE));
    atlas.put("/income/UnfreezeActivity", RouteMeta.build(RouteType.ACTIVITY, UnfreezeActivity.class, "/income/unfreezeactivity", "income", null, -1, Integer.MIN_VALUE));
    atlas.put("/income/UnfreezeListFragment", RouteMeta.build(RouteType.FRAGMENT, UnfreezeListFragment.class, "/income/unfreezelistfragment", "income", null, -1, Integer.MIN_VALUE));
    // UpdateSecondIncomerActivity is the only income route besides the commission activity with a
    // parameter map. It holds old_mobile_str with code 8.
    atlas.put("/income/UpdateSecondIncomerActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateSecondIncomerActivity.class, "/income/updatesecondincomeractivity", "income", new HashMap<String, Integer>() {{put("old_mobile_str", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/income/WithdrawDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, WithdrawDetailsFragment.class, "/income/withdrawdetailsfragment", "income", null, -1, Integer.MIN_VALUE));
    atlas.put("/income/WithdrawListFragment", RouteMeta.build(RouteType.FRAGMENT, WithdrawListFragment.class, "/income/withdrawlistfragment", "income", null, -1, Integer.MIN_VALUE));
    // Entries run in case-sensitive key order, which is why /income/incomeActitivty, starting
    // lowercase after the slash, comes last. The order has no effect, since every put uses a
    // distinct key. This key maps to IncomeActivity, and its path argument is
    // /income/incomeactitivty.
    atlas.put("/income/incomeActitivty", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/income/incomeactitivty", "income", null, -1, Integer.MIN_VALUE));
  }
}
