// Stand-in for Banner (com.youth.banner), not served here: the style and indicator-place values
// this code passes (the literals 1 and 6 appear beside these names in the callers).
package com.youth.banner;

public class BannerConfig {
    /** Style with no indicator. */
    public static final int NOT_INDICATOR = 0;
    /** Style with a row of dots. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator centred at the bottom. */
    public static final int CENTER = 6;
}
