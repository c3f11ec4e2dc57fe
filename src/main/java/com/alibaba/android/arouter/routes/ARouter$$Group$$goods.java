/*
 * Registers four goods routes: the comment, commodity detail and material detail activities, plus
 * a picture-viewing fragment. The two detail activities carry long parameter maps, and each entry
 * pairs an extra's name with the type code the router keeps for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.modules.goods.LookPictureFragment;
import com.dralabex.shihanbainian.modules.goods.activity.CommentActivity;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.goods.activity.MaterialDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The comment screen declares a single parameter, id, with code 8.
    atlas.put("/goods/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/goods/commentactivity", "goods", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Twenty names are declared here. All of them take code 8 except isFromLive, isAnalytics and
    // isPlayBack, which take 0. A HashMap keeps no order, so the listing order carries no meaning.
    atlas.put("/goods/CommodityDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CommodityDetailActivity.class, "/goods/commoditydetailactivity", "goods", new HashMap<String, Integer>() {{put("source_page", 8); put("isFromLive", 0); put("anchor_id", 8); put("product_sourcepage", 8); put("button_name", 8); put("ad_name", 8); put("packageId", 8); put("source_element", 8); put("key_word", 8); put("source_page_id", 8); put("liveId", 8); put("key_word_type", 8); put("isAnalytics", 0); put("isPlayBack", 0); put("ad_id", 8); put("source_module", 8); put("source_position", 8); put("gift_name", 8); put("id", 8); put("gift_mobile", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/goods/LookPictureFragment", RouteMeta.build(RouteType.FRAGMENT, LookPictureFragment.class, "/goods/lookpicturefragment", "goods", null, -1, Integer.MIN_VALUE));
    // Material detail declares fifteen of the same names with the same codes. It leaves out
    // packageId, liveId, isPlayBack, gift_name and gift_mobile.
    atlas.put("/goods/MaterialDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MaterialDetailActivity.class, "/goods/materialdetailactivity", "goods", new HashMap<String, Integer>() {{put("source_page", 8); put("isFromLive", 0); put("anchor_id", 8); put("product_sourcepage", 8); put("button_name", 8); put("ad_name", 8); put("source_element", 8); put("key_word", 8); put("source_page_id", 8); put("key_word_type", 8); put("isAnalytics", 0); put("ad_id", 8); put("source_module", 8); put("source_position", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
