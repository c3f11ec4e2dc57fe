/*
 * Maps the single path /ct/index to GZGCTActivity in the ct group. The key is already lowercase,
 * so the key and the path argument are the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.businessmodule.commonmodule.GZGCTActivity;

import java.util.Map;

public class ARouter$$Group$$ct implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ct/index", RouteMeta.build(RouteType.ACTIVITY, GZGCTActivity.class, "/ct/index", "ct", null, -1, Integer.MIN_VALUE));
  }
}
