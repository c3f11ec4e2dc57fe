/*
 * An ARouter navigation callback that sends unresolved routes to the not-found page, passing on
 * the original extras and the missing path. Found, interrupted and arrived navigations are
 * ignored.
 */
package com.dralabex.middlelib.router.intercept;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.middlelib.router.map.GZGRouterPath;

public class GZGBaseIntercept implements NavigationCallback {
    
    /**
     * 路由丢失
     */
    @Override
    public void onLost(Postcard postcard) {
        // refPath is added after the original extras, so it overrides any extra with the same key.
        // navigation() gets no callback here, so a missing not-found route cannot loop back into
        // onLost.
        ARouter.getInstance()
                .build(GZGRouterPath.NONE_PATH)
                .with(postcard.getExtras())
                .withString("refPath",postcard.getPath())
                .navigation();
    }
    
    @Override
    public void onFound(Postcard postcard) {
    }
    
    @Override
    public void onInterrupt(Postcard postcard) {
    
    }
    
    @Override
    public void onArrival(Postcard postcard) {
    
    }
}
