/*
 * Adds one entry to the caller's route map, linking the "maker" group name to its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$makermodule implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Stores the class itself, not an instance.
        routes.put("maker", ARouter$$Group$$maker.class);
    }
}
