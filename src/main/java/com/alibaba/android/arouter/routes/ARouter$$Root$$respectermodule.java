/*
 * Fills the caller's map with one route group, keyed by the "respecter" group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$respectermodule implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // The value is a class, so the group is not instantiated here.
        routes.put("respecter", ARouter$$Group$$respecter.class);
    }
}
