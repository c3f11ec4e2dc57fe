/*
 * Source-only annotation whose int constants name the two medal types the dialog distinguishes.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.medal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PersonMedalType{
    int MEDAL_SUPER = 0;        //超级勋章
    int MEDAL_NEW = 1;          //新勋章
}
