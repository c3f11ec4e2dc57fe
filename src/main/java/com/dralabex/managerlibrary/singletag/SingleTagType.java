/*
 * Source-only annotation listing the preference keys that SingleTagManager accepts as hint tags.
 */
package com.dralabex.managerlibrary.singletag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SingleTagType {

    /**
     * 学院课程播放页面 提示标记
     */
    String SINGLE_SHOW_COLLEGE_VIDEO_TIP = "k_college_vod_tip";

}
