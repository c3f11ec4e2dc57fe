/*
 * Registers group "store": two fragment routes and StoreSearchActivity, all with the @Route
 * default priority and extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.modules.shop.StoreClassifyFragment;
import com.dralabex.shihanbainian.modules.shop.StoreFragment;
import com.dralabex.shihanbainian.modules.shop.StoreSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "store" group, missing from the route tables: written from the @Route paths and @Autowired
 * fields of its classes. */
public class ARouter$$Group$$store implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FRAGMENT routes hand the caller an instance to attach rather than opening a screen.
    atlas.put("/store/StoreClassifyFragment", RouteMeta.build(RouteType.FRAGMENT, StoreClassifyFragment.class, "/store/storeclassifyfragment", "store", null, -1, -2147483648));
    atlas.put("/store/StoreFragment", RouteMeta.build(RouteType.FRAGMENT, StoreFragment.class, "/store/storefragment", "store", null, -1, -2147483648));
    // Type 8 makes tag, title and store_id Strings and type 0 makes isSearch a boolean; for
    // example, a URI query isSearch=true becomes a boolean, while store_id=12 stays the String
    // "12".
    atlas.put("/store/StoreSearchActivity", RouteMeta.build(RouteType.ACTIVITY, StoreSearchActivity.class, "/store/storesearchactivity", "store", new HashMap<String, Integer>() {{put("tag", 8); put("title", 8); put("store_id", 8); put("isSearch", 0); }}, -1, -2147483648));
  }
}
