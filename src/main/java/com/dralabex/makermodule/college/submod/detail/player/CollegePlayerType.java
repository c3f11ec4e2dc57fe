/*
 * Source-only int constants for the player type: 0 makes the audio player use the detail
 * controller window, and any other value the rich window.
 */
package com.dralabex.makermodule.college.submod.detail.player;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CollegePlayerType {
    public static final int COLLEGE_PLAY_DETAIL = 0;
    public static final int COLLEGE_PLAY_RICH = 1;
}
