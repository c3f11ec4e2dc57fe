/*
 * Adds the category fragment and the search history activity to the home group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.modules.category.CategoryFragment;
import com.dralabex.shihanbainian.modules.search.SearchHistoryActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/CategoryFragment", RouteMeta.build(RouteType.FRAGMENT, CategoryFragment.class, "/home/categoryfragment", "home", null, -1, Integer.MIN_VALUE));
    // The search history route declares one parameter, hint_word, with type code 8. Its key is
    // lowercase with an underscore, so the key and the path argument are identical, unlike
    // /home/CategoryFragment.
    atlas.put("/home/search_history", RouteMeta.build(RouteType.ACTIVITY, SearchHistoryActivity.class, "/home/search_history", "home", new HashMap<String, Integer>() {{put("hint_word", 8); }}, -1, Integer.MIN_VALUE));
  }
}
