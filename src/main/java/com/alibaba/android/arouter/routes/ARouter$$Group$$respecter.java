/*
 * Registers the two routes of group "respecter", an activity and a fragment. Neither declares
 * typed extras, and both use the @Route default priority and extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.respectermodule.growth_detailed.GrowthDetailedActivity;
import com.dralabex.respectermodule.index.RespecterFragment;

import java.util.Map;

/**
 * The "respecter" group that ARouter$$Root$$respectermodule names, from the @Route paths of
 * respectermodule. */
public class ARouter$$Group$$respecter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/respecter/growth_detailed", RouteMeta.build(RouteType.ACTIVITY, GrowthDetailedActivity.class, "/respecter/growth_detailed", "respecter", null, -1, -2147483648));
    // A FRAGMENT route does not start a screen; ARouter's navigation returns a new
    // RespecterFragment instance for the caller to place.
    atlas.put("/respecter/index", RouteMeta.build(RouteType.FRAGMENT, RespecterFragment.class, "/respecter/index", "respecter", null, -1, -2147483648));
  }
}
