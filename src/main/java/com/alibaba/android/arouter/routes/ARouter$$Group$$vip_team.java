/*
 * Registers the eight activity routes of group "vip_team": seven from the team package and
 * TeamSearchResultActivity from the member module. Five declare typed extras as ARouter TypeKind
 * ordinals, and the others pass null. All use priority -1 and extras Integer.MIN_VALUE, the @Route
 * defaults.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.businessmodule.membermodule.TeamSearchResultActivity;
import com.dralabex.shihanbainian.modules.team.TagsActivity;
import com.dralabex.shihanbainian.modules.team.TeamTagsManagerActivity;
import com.dralabex.shihanbainian.modules.team.VipTeamActivity;
import com.dralabex.shihanbainian.modules.team.VipTeamDetailsActivity;
import com.dralabex.shihanbainian.modules.team.VipTeamEditActivity;
import com.dralabex.shihanbainian.modules.team.VipTeamTakeoverResultActivity;
import com.dralabex.shihanbainian.modules.team.VipTeamWillDegradeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "vip_team" group, missing from the route tables: written from the @Route paths and @Autowired
 * fields of its classes. */
public class ARouter$$Group$$vip_team implements IRouteGroup {
  /**
   * Keys keep their CamelCase while the third argument of each build is the lowercase copy, so
   * lookups must use the keys as written here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // id is a String (8) here and in the details, edit and takeover routes.
    atlas.put("/vip_team/TagsActivity", RouteMeta.build(RouteType.ACTIVITY, TagsActivity.class, "/vip_team/tagsactivity", "vip_team", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/vip_team/TeamSearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, TeamSearchResultActivity.class, "/vip_team/teamsearchresultactivity", "vip_team", null, -1, -2147483648));
    atlas.put("/vip_team/TeamTagsManagerActivity", RouteMeta.build(RouteType.ACTIVITY, TeamTagsManagerActivity.class, "/vip_team/teamtagsmanageractivity", "vip_team", null, -1, -2147483648));
    // tab and tab_index differ in type: tab is 8, String, and tab_index is 3, int. So tab_index=2
    // in a URI becomes the int 2, while tab=2 stays "2".
    atlas.put("/vip_team/VipTeamActivity", RouteMeta.build(RouteType.ACTIVITY, VipTeamActivity.class, "/vip_team/vipteamactivity", "vip_team", new HashMap<String, Integer>() {{put("team_type", 8); put("is_remarks", 8); put("tag_id", 8); put("tab", 8); put("title", 8); put("tab_index", 3); }}, -1, -2147483648));
    atlas.put("/vip_team/VipTeamDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, VipTeamDetailsActivity.class, "/vip_team/vipteamdetailsactivity", "vip_team", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // All five extras, avatar and flag_icon included, are Strings (type 8).
    atlas.put("/vip_team/VipTeamEditActivity", RouteMeta.build(RouteType.ACTIVITY, VipTeamEditActivity.class, "/vip_team/vipteameditactivity", "vip_team", new HashMap<String, Integer>() {{put("id", 8); put("avatar", 8); put("phone", 8); put("show_name", 8); put("flag_icon", 8); }}, -1, -2147483648));
    // take_num is typed as a String too, not an int.
    atlas.put("/vip_team/VipTeamTakeoverResultActivity", RouteMeta.build(RouteType.ACTIVITY, VipTeamTakeoverResultActivity.class, "/vip_team/vipteamtakeoverresultactivity", "vip_team", new HashMap<String, Integer>() {{put("id", 8); put("take_num", 8); }}, -1, -2147483648));
    atlas.put("/vip_team/VipTeamWillDegradeActivity", RouteMeta.build(RouteType.ACTIVITY, VipTeamWillDegradeActivity.class, "/vip_team/vipteamwilldegradeactivity", "vip_team", null, -1, -2147483648));
  }
}
