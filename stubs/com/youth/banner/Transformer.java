// Stand-in for Banner's page animations (com.youth.banner), not served here.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    /** Plain slide. */
    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };

    /** The page leaving to the right fades and shrinks in place while the next slides over it. */
    public static final ViewPager.PageTransformer DepthPage = (page, position) -> {
        if (position > 0 && position < 1) {
            float scale = 0.75f + 0.25f * (1 - position);
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            reset(page);
        }
    };

    /** Pages stack: the incoming page stays in place under the outgoing one. */
    public static final ViewPager.PageTransformer Stack = (page, position) -> {
        page.setTranslationX(position > 0 ? page.getWidth() * -position : 0);
    };

    private static void reset(View page) {
        page.setAlpha(1);
        page.setTranslationX(0);
        page.setScaleX(1);
        page.setScaleY(1);
    }
}
