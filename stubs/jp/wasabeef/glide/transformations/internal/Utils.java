// Stand-in for glide-transformations (jp.wasabeef.glide.transformations.internal), not served here.
package jp.wasabeef.glide.transformations.internal;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /** dp to whole pixels with the system display density. */
    public static int toDp(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
