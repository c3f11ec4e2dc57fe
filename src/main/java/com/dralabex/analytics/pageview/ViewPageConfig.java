/*
 * Holds the class-name prefixes of pages to time and the shared map of [start, stop] milliseconds
 * per class that both lifecycle aspects write and read.
 */
package com.dralabex.analytics.pageview;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ViewPageConfig {
    private static Map<String, Long[]> viewPageMap = null;

    static String[] viewPagesPath = new String[]{
            "com.dralabex.shihanbainian.modules.shop.StoreActivity",
            "com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeDetailsActivity",
            "com.dralabex.shihanbainian.modules.order.OrderDetailActivity",
            "com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity",
            "com.dralabex.shihanbainian.modules.cart.ShopCartFragment",
            "com.dralabex.shihanbainian.businessmodule.membermodule.index.VipCenterFragment",
            "com.dralabex.livemodule.livekit.mode.shoplive.page.LiveActivity",
            "com.dralabex.shihanbainian.modules.live.LiveListFragment",
    };


    /**
     * Created lazily on first use without synchronization; after that every caller gets the same
     * non-null HashMap.
     */
    public static Map<String, Long[]> getViewPageMap() {
        if (viewPageMap == null)
            viewPageMap = new HashMap<>();
        return viewPageMap;
    }

    public static boolean isNeedViewPage(String className) {

        if (TextUtils.isEmpty(className)) {
            return false;
        }

        if (viewPagesPath != null) {
            for (int i = 0; i < viewPagesPath.length; i++) {
                // Prefix match: StoreActivity$1, or any name extending a listed string, also
                // qualifies; null or empty names already returned false.
                if (className.startsWith(viewPagesPath[i])) {
                    return true;
                }
            }
        }

        return false;
    }
}
