/*
 * Source-retained int constants that say which navigation-bar button was clicked; they annotate
 * the listener's argument.
 */
package com.dralabex.baselib.widget.navgation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @desc 导航栏的事件
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GZGNavigationAction {

    int NAV_LEFT_CLICK = 0;
    int NAV_RIGHT_CLICK = 1;
}
