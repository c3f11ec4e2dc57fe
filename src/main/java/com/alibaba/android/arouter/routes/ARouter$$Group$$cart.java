/*
 * Adds the two cart fragment routes to the atlas map passed to loadInto. Both declare no
 * parameters, end with the same -1 and Integer.MIN_VALUE arguments, and use a lowercased copy of
 * the key as their path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.modules.cart.GatherGoodsFragment;
import com.dralabex.shihanbainian.modules.cart.ShopCartFragment;

import java.util.Map;

public class ARouter$$Group$$cart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cart/GatherGoodsFragment", RouteMeta.build(RouteType.FRAGMENT, GatherGoodsFragment.class, "/cart/gathergoodsfragment", "cart", null, -1, Integer.MIN_VALUE));
    atlas.put("/cart/ShopCartFragment", RouteMeta.build(RouteType.FRAGMENT, ShopCartFragment.class, "/cart/shopcartfragment", "cart", null, -1, Integer.MIN_VALUE));
  }
}
