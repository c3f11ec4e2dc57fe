/*
 * Registers the aftersale routes. loadInto writes one RouteMeta per path into the atlas map the
 * caller passes in, and each entry ties a path to the activity or fragment class that should open
 * for it. loadInto reads nothing and keeps no state, so calling it twice just overwrites the same
 * keys with equal entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.modules.aftersale.AfterSaleDetailActivity;
import com.dralabex.shihanbainian.modules.aftersale.AfterSalePurchaseDetailActivity;
import com.dralabex.shihanbainian.modules.aftersale.AfterSalePurchaseListActivity;
import com.dralabex.shihanbainian.modules.aftersale.AfterSaleServeFragment;
import com.dralabex.shihanbainian.modules.aftersale.RefundDetailsFragment;
import com.dralabex.shihanbainian.modules.aftersale.ReturnRedeliverActivity;
import com.dralabex.shihanbainian.modules.aftersale.SendLogisticInfoFragment;
import com.dralabex.shihanbainian.modules.purchase.NewPurchaseProductActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$aftersale implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed-case path, while the third argument is its lowercased form, e.g.
    // /aftersale/AfterSaleDetailActivity against /aftersale/aftersaledetailactivity. The fourth
    // argument is the group, equal to the first path segment. A null parameter map means the route
    // declares no parameter types.
    atlas.put("/aftersale/AfterSaleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleDetailActivity.class, "/aftersale/aftersaledetailactivity", "aftersale", null, -1, Integer.MIN_VALUE));
    // The parameter map names the extras this route declares, order_id and order_product_id, each
    // paired with an integer type code, here 8 for both.
    atlas.put("/aftersale/AfterSalePurchaseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalePurchaseDetailActivity.class, "/aftersale/aftersalepurchasedetailactivity", "aftersale", new HashMap<String, Integer>() {{put("order_product_id", 8); put("order_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/aftersale/AfterSalePurchaseListActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalePurchaseListActivity.class, "/aftersale/aftersalepurchaselistactivity", "aftersale", null, -1, Integer.MIN_VALUE));
    // FRAGMENT entries describe a fragment class rather than an activity to start.
    atlas.put("/aftersale/AfterSaleServeFragment", RouteMeta.build(RouteType.FRAGMENT, AfterSaleServeFragment.class, "/aftersale/aftersaleservefragment", "aftersale", null, -1, Integer.MIN_VALUE));
    // NewPurchaseProductActivity comes from the purchase package but is filed in this group, so
    // its key and path use the /aftersale prefix.
    atlas.put("/aftersale/NewPurchaseProductActivity", RouteMeta.build(RouteType.ACTIVITY, NewPurchaseProductActivity.class, "/aftersale/newpurchaseproductactivity", "aftersale", null, -1, Integer.MIN_VALUE));
    atlas.put("/aftersale/RefundDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, RefundDetailsFragment.class, "/aftersale/refunddetailsfragment", "aftersale", null, -1, Integer.MIN_VALUE));
    // ReturnRedeliverActivity declares three names, product_id, update and order_id, all with code
    // 8, so it shares order_id with the purchase detail route above.
    atlas.put("/aftersale/ReturnRedeliverActivity", RouteMeta.build(RouteType.ACTIVITY, ReturnRedeliverActivity.class, "/aftersale/returnredeliveractivity", "aftersale", new HashMap<String, Integer>() {{put("product_id", 8); put("update", 8); put("order_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/aftersale/SendLogisticInfoFragment", RouteMeta.build(RouteType.FRAGMENT, SendLogisticInfoFragment.class, "/aftersale/sendlogisticinfofragment", "aftersale", null, -1, Integer.MIN_VALUE));
  }
}
