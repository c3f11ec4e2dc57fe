/*
 * Extends ProductMessage with display values that are worked out on first read and then cached: a
 * column width taken from the screen, an image scale ratio, and price strings with a "¥" prefix.
 * Each getter uses a sentinel field (-1, 0 or null) to tell whether its value has been computed
 * yet.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist;

import android.text.TextUtils;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ProductMessage;

public class ProductHomeMessage extends ProductMessage {
    /**
     * -1 means not yet computed, and getRatio treats any value at or below -1 as unset.
     */
    private double ratio = -1;
    private int homeWidth = 0;
    private String dailyPriceAppend;
    private String marketPriceAppend;

    public double getRatio() {
        // The ratio is the column width divided by the image width. For example, a column width of
        // 490 px and an image width of "980" give 0.5. An empty width gives 1. The first result is
        // kept, so later changes to the image width are not picked up. A width that is not numeric
        // makes parseDouble throw NumberFormatException.
        if (ratio <= -1) {
            if (!TextUtils.isEmpty(getImage_width())) {
                ratio = getHomeWidth() / Double.parseDouble(getImage_width());
            } else {
                ratio = 1;
            }
        }
        return ratio;
    }

    public int getHomeWidth() {
        // The column width is half of the screen width minus 33 dp. For example, a 1080 px screen
        // at density 3 gives (1080 - 99) / 2 = 490.5, which truncates to 490. If the result is 0,
        // the sentinel stays in place and the width is recomputed on every call.
        if (homeWidth == 0) {
            homeWidth = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(33f)) / 2f);
        }
        return homeWidth;
    }

    public String getDailyPriceAppend() {
        // This returns null while the daily price is empty, and it tries again on the next call.
        // Once it is built, the prefixed string is cached even if the price changes later.
        if (dailyPriceAppend == null && !TextUtils.isEmpty(getDaily_price())) {
            dailyPriceAppend = "¥" + getDaily_price();
        }
        return dailyPriceAppend;
    }

    public String getMarketPriceAppend() {
        if (marketPriceAppend == null && !TextUtils.isEmpty(getMarket_price())) {
            marketPriceAppend = "¥" + getMarket_price();
        }
        return marketPriceAppend;
    }
}
