/*
 * Wraps findViewById with an unchecked generic cast, so a wrong target type fails with
 * ClassCastException where the result is assigned.
 */
package com.dralabex.baselibrary.utils;

import android.view.View;

/**
 * Description : findViewById 的简写，返回类型由接收方决定
 */
public class ViewFindUitl {

    @SuppressWarnings("unchecked")
    public static <T extends View> T f(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
