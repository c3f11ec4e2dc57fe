package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.businessmodule.minemodule.store.StoreFavoriteActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "seller", in the form ARouter's annotation processor gives it, written from the
 * @Route annotations of the classes below (no generated table came with the sources).
 */
public class ARouter$$Group$$seller implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/seller/detail", RouteMeta.build(RouteType.ACTIVITY, StoreFavoriteActivity.class, "/seller/detail", "seller", null, -1, -2147483648));
  }
}
