/*
 * Annotation retained in source only, naming three detail kinds as ints 0 to 2; nothing at run
 * time can read it.
 */
package com.dralabex.makermodule.college.submod.detail.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CollegeDetailType {
    public static final int COLLEGE_DETAIL_RICH = 0;
    public static final int COLLEGE_DETAIL_AUDIO = 1;
    public static final int COLLEGE_DETAIL_VIDEO = 2;
}
