// Stand-in for PictureSelector (com.luck.picture.lib), not served here: duration text.
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour up. */
    public static String formatDurationTime(long duration) {
        long s = Math.max(0, duration) / 1000;
        if (s >= 3600) return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
