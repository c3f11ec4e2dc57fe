/*
 * Registers the giver list and giver search activities in the gift group. Both keys are already
 * lowercase and equal their path argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.GiftUserActivity;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.GiftUserSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$gift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gift/giver", RouteMeta.build(RouteType.ACTIVITY, GiftUserActivity.class, "/gift/giver", "gift", new HashMap<String, Integer>() {{put("event_id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // The search route declares the same event_id and type parameters as /gift/giver, with the
    // same codes 8 and 3, plus keyword with 8, so the two screens' shared names have matching
    // declarations.
    atlas.put("/gift/giver_search", RouteMeta.build(RouteType.ACTIVITY, GiftUserSearchActivity.class, "/gift/giver_search", "gift", new HashMap<String, Integer>() {{put("event_id", 8); put("keyword", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
