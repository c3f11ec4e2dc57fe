/*
 * Registers three equity activities under short paths such as /equity/index and /equity/sub. The
 * class names differ from the path text, so callers must use the path, not the class name, to
 * reach them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.EquityActivity;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.EquityIndexActivity;
import com.dralabex.shihanbainian.businessmodule.equitymodule.invalid.EquityInvalidActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$equity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/equity/index", RouteMeta.build(RouteType.ACTIVITY, EquityIndexActivity.class, "/equity/index", "equity", null, -1, Integer.MIN_VALUE));
    atlas.put("/equity/invalid", RouteMeta.build(RouteType.ACTIVITY, EquityInvalidActivity.class, "/equity/invalid", "equity", null, -1, Integer.MIN_VALUE));
    // /equity/sub is the only route here with a parameter map, declaring id with type code 8; the
    // other two pass null.
    atlas.put("/equity/sub", RouteMeta.build(RouteType.ACTIVITY, EquityActivity.class, "/equity/sub", "equity", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
