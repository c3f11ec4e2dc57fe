/*
 * Registers the live group: three activities (the active center, the live room and playback) and
 * three report fragments, all from the live module's packages. Only LiveActivity and
 * LivePlayBackActivity declare parameters. The shared name liveId carries code 8 in both, matching
 * the liveId declared by /goods/CommodityDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.livemodule.livekit.common.page.ReportFragment;
import com.dralabex.livemodule.livekit.common.page.SubmitReportFragment;
import com.dralabex.livemodule.livekit.common.page.SubmitSuccessFragment;
import com.dralabex.livemodule.livekit.mode.playback.page.LivePlayBackActivity;
import com.dralabex.livemodule.livekit.mode.shoplive.page.LiveActivity;
import com.dralabex.livemodule.livelist.page.LiveActiveCenterActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/LiveActiveCenterActivity", RouteMeta.build(RouteType.ACTIVITY, LiveActiveCenterActivity.class, "/live/liveactivecenteractivity", "live", null, -1, Integer.MIN_VALUE));
    // LiveActivity mixes three codes: isShowList uses 0, userType 3 and liveId 8, the same three
    // codes seen in the gift and goods groups.
    atlas.put("/live/LiveActivity", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/live/liveactivity", "live", new HashMap<String, Integer>() {{put("isShowList", 0); put("userType", 3); put("liveId", 8); }}, -1, Integer.MIN_VALUE));
    // Playback declares only liveId, so a value prepared for the live room's liveId fits this
    // route's declaration too.
    atlas.put("/live/LivePlayBackActivity", RouteMeta.build(RouteType.ACTIVITY, LivePlayBackActivity.class, "/live/liveplaybackactivity", "live", new HashMap<String, Integer>() {{put("liveId", 8); }}, -1, Integer.MIN_VALUE));
    // ReportFragment, SubmitReportFragment and SubmitSuccessFragment declare no parameters and
    // differ only in class, key and lowercased path.
    atlas.put("/live/ReportFragment", RouteMeta.build(RouteType.FRAGMENT, ReportFragment.class, "/live/reportfragment", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/SubmitReportFragment", RouteMeta.build(RouteType.FRAGMENT, SubmitReportFragment.class, "/live/submitreportfragment", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/SubmitSuccessFragment", RouteMeta.build(RouteType.FRAGMENT, SubmitSuccessFragment.class, "/live/submitsuccessfragment", "live", null, -1, Integer.MIN_VALUE));
  }
}
