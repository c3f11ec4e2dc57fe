/*
 * Registers a single route group by putting the "notFound" name and its group class into the
 * supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$middlelib implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // The same Map.put call replaces any entry already held under "notFound".
        routes.put("notFound", ARouter$$Group$$notFound.class);
    }
}
