/*
 * Registers the five activity routes of group "setting", each with a null extras map and the
 * @Route defaults of priority -1 and extras Integer.MIN_VALUE. The targets come from several
 * packages, AgreementPolicyActivity from the main module among them, so the group follows the path
 * prefix rather than the package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.UploadIDsActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.CrossBorderNameManageActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.UploadCrossBorderNameActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.index.SettingActivity;
import com.dralabex.shihanbainian.modules.main.AgreementPolicyActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "setting", in the form ARouter's annotation processor gives it, written from the
 * @Route annotations of the classes below (no generated table came with the sources).
 */
public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup goes by the map key, which keeps its capitals; the third argument is the same path
    // lowercased, while the snake_case paths below stay unchanged.
    atlas.put("/setting/UploadCrossBorderNameActivity", RouteMeta.build(RouteType.ACTIVITY, UploadCrossBorderNameActivity.class, "/setting/uploadcrossbordernameactivity", "setting", null, -1, -2147483648));
    atlas.put("/setting/cross_border", RouteMeta.build(RouteType.ACTIVITY, CrossBorderNameManageActivity.class, "/setting/cross_border", "setting", null, -1, -2147483648));
    atlas.put("/setting/index", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/index", "setting", null, -1, -2147483648));
    atlas.put("/setting/agreement_policy", RouteMeta.build(RouteType.ACTIVITY, AgreementPolicyActivity.class, "/setting/agreement_policy", "setting", null, -1, -2147483648));
    // The path real_name_auth opens UploadIDsActivity.
    atlas.put("/setting/real_name_auth", RouteMeta.build(RouteType.ACTIVITY, UploadIDsActivity.class, "/setting/real_name_auth", "setting", null, -1, -2147483648));
  }
}
