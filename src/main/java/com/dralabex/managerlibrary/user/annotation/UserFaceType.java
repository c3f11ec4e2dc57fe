/*
 * Source-only annotation grouping the int face-type constants; UserDataStorage falls back to
 * USER_FACE_CUSTOM.
 */
package com.dralabex.managerlibrary.user.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserFaceType {
    int USER_FACE_CUSTOM = 0;
    int USER_FACE_MAKER = 1;
}
