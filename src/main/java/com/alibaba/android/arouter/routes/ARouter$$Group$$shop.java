/*
 * Registers the twelve routes of group "shop": nine activities and three fragments, all from the
 * shop package. Entries with a map declare the extras their targets read, as ARouter TypeKind
 * ordinals, and the rest pass null. Every entry uses priority -1 and extras Integer.MIN_VALUE, the
 * @Route defaults.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.modules.shop.DealerBenchFragment;
import com.dralabex.shihanbainian.modules.shop.DealerProductManagerActivity;
import com.dralabex.shihanbainian.modules.shop.DealerProductStockActivity;
import com.dralabex.shihanbainian.modules.shop.DealerShippingDetailActivity;
import com.dralabex.shihanbainian.modules.shop.DealerShippingListActivity;
import com.dralabex.shihanbainian.modules.shop.DealerShippingManagerActivity;
import com.dralabex.shihanbainian.modules.shop.DealerSoldOutProductActivity;
import com.dralabex.shihanbainian.modules.shop.DealerStoreInfoActivity;
import com.dralabex.shihanbainian.modules.shop.StockChangeFragment;
import com.dralabex.shihanbainian.modules.shop.StockDetailsFragment;
import com.dralabex.shihanbainian.modules.shop.StockSetActivity;
import com.dralabex.shihanbainian.modules.shop.StoreActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "shop" group, missing from the route tables: written from the @Route paths and @Autowired
 * fields of its classes. */
public class ARouter$$Group$$shop implements IRouteGroup {
  /**
   * Keys are case-sensitive paths, and all twelve here are distinct, so none overwrites another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As a FRAGMENT route, navigating to this path yields a DealerBenchFragment instance instead
    // of starting a screen; the same holds for StockChangeFragment and StockDetailsFragment.
    atlas.put("/shop/DealerBenchFragment", RouteMeta.build(RouteType.FRAGMENT, DealerBenchFragment.class, "/shop/dealerbenchfragment", "shop", null, -1, -2147483648));
    atlas.put("/shop/DealerProductManagerActivity", RouteMeta.build(RouteType.ACTIVITY, DealerProductManagerActivity.class, "/shop/dealerproductmanageractivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/DealerProductStockActivity", RouteMeta.build(RouteType.ACTIVITY, DealerProductStockActivity.class, "/shop/dealerproductstockactivity", "shop", null, -1, -2147483648));
    // Type 8 is TypeKind STRING, so id arrives as a String, not a number.
    atlas.put("/shop/DealerShippingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DealerShippingDetailActivity.class, "/shop/dealershippingdetailactivity", "shop", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // product_id and delivery_id are both passed as Strings.
    atlas.put("/shop/DealerShippingListActivity", RouteMeta.build(RouteType.ACTIVITY, DealerShippingListActivity.class, "/shop/dealershippinglistactivity", "shop", new HashMap<String, Integer>() {{put("product_id", 8); put("delivery_id", 8); }}, -1, -2147483648));
    atlas.put("/shop/DealerShippingManagerActivity", RouteMeta.build(RouteType.ACTIVITY, DealerShippingManagerActivity.class, "/shop/dealershippingmanageractivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/DealerSoldOutProductActivity", RouteMeta.build(RouteType.ACTIVITY, DealerSoldOutProductActivity.class, "/shop/dealersoldoutproductactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/DealerStoreInfoActivity", RouteMeta.build(RouteType.ACTIVITY, DealerStoreInfoActivity.class, "/shop/dealerstoreinfoactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/StockChangeFragment", RouteMeta.build(RouteType.FRAGMENT, StockChangeFragment.class, "/shop/stockchangefragment", "shop", null, -1, -2147483648));
    atlas.put("/shop/StockDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, StockDetailsFragment.class, "/shop/stockdetailsfragment", "shop", null, -1, -2147483648));
    // store_id, is_dealer and is_agent are all typed 8, String, so the is_ flags travel as text,
    // not as booleans (type 0).
    atlas.put("/shop/StoreActivity", RouteMeta.build(RouteType.ACTIVITY, StoreActivity.class, "/shop/storeactivity", "shop", new HashMap<String, Integer>() {{put("store_id", 8); put("is_dealer", 8); put("is_agent", 8); }}, -1, -2147483648));
    // stock_set is the only snake_case path in the group, so its key and lowercased path are
    // identical, unlike the CamelCase keys above whose third argument loses its capitals.
    atlas.put("/shop/stock_set", RouteMeta.build(RouteType.ACTIVITY, StockSetActivity.class, "/shop/stock_set", "shop", null, -1, -2147483648));
  }
}
