/*
 * Registers the two dealer bank-card activities under the cash group. Their keys have three
 * segments, /cash/dealer/..., yet the group argument is still just cash, the first segment, so the
 * extra dealer level only affects the path text. Neither route declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.DealerBankCardInsertActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.DealerBankCardManageActivity;

import java.util.Map;

public class ARouter$$Group$$cash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cash/dealer/DealerBankCardInsertActivity", RouteMeta.build(RouteType.ACTIVITY, DealerBankCardInsertActivity.class, "/cash/dealer/dealerbankcardinsertactivity", "cash", null, -1, Integer.MIN_VALUE));
    atlas.put("/cash/dealer/DealerBankCardManageActivity", RouteMeta.build(RouteType.ACTIVITY, DealerBankCardManageActivity.class, "/cash/dealer/dealerbankcardmanageactivity", "cash", null, -1, Integer.MIN_VALUE));
  }
}
