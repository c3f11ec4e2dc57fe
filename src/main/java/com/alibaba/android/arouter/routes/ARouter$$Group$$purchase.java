/*
 * Registers the six routes of ARouter group "purchase" into the map ARouter passes in. Each key is
 * a path and each target is an activity class, some of them from the aftersale and order packages.
 * Each RouteMeta carries the route type, the target class, the lowercased path, the group, a map
 * of typed extras (or null), and the @Route defaults of priority -1 and extras Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.modules.aftersale.LogisticsCompanyActivity;
import com.dralabex.shihanbainian.modules.order.OrderFlowActivity;
import com.dralabex.shihanbainian.modules.purchase.NewPurchaseShopCartActivity;
import com.dralabex.shihanbainian.modules.purchase.PurchaseOrdersActivity;
import com.dralabex.shihanbainian.modules.purchase.PurchaseProductDetailActivity;
import com.dralabex.shihanbainian.modules.purchase.PurchaseShippingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "purchase" group, missing from the route tables: written from the @Route paths and @Autowired
 * fields of its classes. */
public class ARouter$$Group$$purchase implements IRouteGroup {
  /**
   * loadInto only puts entries, so a path already in atlas would be replaced; the six keys here
   * are all distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/purchase/LogisticsCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsCompanyActivity.class, "/purchase/logisticscompanyactivity", "purchase", null, -1, -2147483648));
    atlas.put("/purchase/OrderFlowActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFlowActivity.class, "/purchase/orderflowactivity", "purchase", null, -1, -2147483648));
    // Extra types are ARouter TypeKind ordinals: 3 is int and 8 is String, so position is read as
    // an int and from_type as a String.
    atlas.put("/purchase/PurchaseOrdersActivity", RouteMeta.build(RouteType.ACTIVITY, PurchaseOrdersActivity.class, "/purchase/purchaseordersactivity", "purchase", new HashMap<String, Integer>() {{put("position", 3); put("from_type", 8); }}, -1, -2147483648));
    atlas.put("/purchase/PurchaseProductDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PurchaseProductDetailActivity.class, "/purchase/purchaseproductdetailactivity", "purchase", new HashMap<String, Integer>() {{put("product_id", 8); put("liveId", 8); put("isFormDealer", 0); }}, -1, -2147483648));
    atlas.put("/purchase/PurchaseShippingActivity", RouteMeta.build(RouteType.ACTIVITY, PurchaseShippingActivity.class, "/purchase/purchaseshippingactivity", "purchase", new HashMap<String, Integer>() {{put("order_id", 8); put("type", 3); }}, -1, -2147483648));
    // The key keeps the PurchaseShopCartActivity name but the target is
    // NewPurchaseShopCartActivity, so navigating to this path opens the new class.
    atlas.put("/purchase/PurchaseShopCartActivity", RouteMeta.build(RouteType.ACTIVITY, NewPurchaseShopCartActivity.class, "/purchase/purchaseshopcartactivity", "purchase", null, -1, -2147483648));
  }
}
