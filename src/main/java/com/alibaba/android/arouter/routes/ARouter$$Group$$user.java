/*
 * Registers the five activity routes of group "user", covering login and profile editing, with the
 * @Route default priority and extras. Only two of them declare extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.CheckMobileActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.UpdateNameActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.UserInfoActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.UserSignatureActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "user", in the form ARouter's annotation processor gives it, written from the
 * @Route annotations of the classes below (no generated table came with the sources).
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, -2147483648));
    // old_mobile_str is typed 8, TypeKind STRING.
    atlas.put("/user/modify_mobile", RouteMeta.build(RouteType.ACTIVITY, CheckMobileActivity.class, "/user/modify_mobile", "user", new HashMap<String, Integer>() {{put("old_mobile_str", 8); }}, -1, -2147483648));
    // The key /user/modify_nickName has a capital N while the stored path is lowercased; because
    // map lookup is case-sensitive, navigation must spell the key exactly.
    atlas.put("/user/modify_nickName", RouteMeta.build(RouteType.ACTIVITY, UpdateNameActivity.class, "/user/modify_nickname", "user", null, -1, -2147483648));
    // The path personal opens UserInfoActivity.
    atlas.put("/user/personal", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/personal", "user", null, -1, -2147483648));
    // content is likewise typed 8, a String.
    atlas.put("/user/signature", RouteMeta.build(RouteType.ACTIVITY, UserSignatureActivity.class, "/user/signature", "user", new HashMap<String, Integer>() {{put("content", 8); }}, -1, -2147483648));
  }
}
