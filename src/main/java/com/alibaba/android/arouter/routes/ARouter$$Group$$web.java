package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "web" group, from the @Route path and @Autowired fields of BridgeActivity (the in-app web
 * page the live module and the comment page open by route). */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/BridgeActivity", RouteMeta.build(RouteType.ACTIVITY, BridgeActivity.class, "/web/bridgeactivity", "web", new HashMap<String, Integer>() {{put("routeUrl", 8); put("routeTitle", 8); put("isHiddenNav", 0); }}, -1, -2147483648));
  }
}
