/*
 * Registers the main activity and four live-related fragments under the index group. The fragment
 * classes come from the live package, but their keys sit under /index/live/, so the second segment
 * only groups them by name, while the group argument stays index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.modules.live.ApplyForFragment;
import com.dralabex.shihanbainian.modules.live.ApplyForSuccessFragment;
import com.dralabex.shihanbainian.modules.live.LiveListFragment;
import com.dralabex.shihanbainian.modules.live.MyLiveListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$index implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MainActivity declares two parameters, code and position, both with type code 8, the code
    // most named parameters in these groups use.
    atlas.put("/index/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/index/mainactivity", "index", new HashMap<String, Integer>() {{put("code", 8); put("position", 8); }}, -1, Integer.MIN_VALUE));
    // Each of the four fragment entries passes null for parameters and keeps the same -1 and
    // Integer.MIN_VALUE arguments as MainActivity.
    atlas.put("/index/live/ApplyForFragment", RouteMeta.build(RouteType.FRAGMENT, ApplyForFragment.class, "/index/live/applyforfragment", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/index/live/ApplyForSuccessFragment", RouteMeta.build(RouteType.FRAGMENT, ApplyForSuccessFragment.class, "/index/live/applyforsuccessfragment", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/index/live/LiveListFragment", RouteMeta.build(RouteType.FRAGMENT, LiveListFragment.class, "/index/live/livelistfragment", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/index/live/MyLiveListFragment", RouteMeta.build(RouteType.FRAGMENT, MyLiveListFragment.class, "/index/live/mylivelistfragment", "index", null, -1, Integer.MIN_VALUE));
  }
}
