/*
 * Builds solid-colour GradientDrawable backgrounds in code, with either one radius for every
 * corner or separate radii per corner.
 */
package com.dralabex.baselibrary.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Description : 代码生成纯色圆角背景
 */
public class ShapeUtils {

    /**
     * 纯色圆角矩形，radius 单位为 px（很大的值即为两端半圆）
     */
    public static GradientDrawable getDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 纯色圆角矩形，radii 为四个角各自的 x/y 半径（左上、右上、右下、左下，共 8 个值，px）
     */
    public static GradientDrawable getDrawable(int color, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // setCornerRadii takes eight values, an x/y pair per corner, clockwise from top-left. For
        // example, {r,r,r,r,0,0,0,0} rounds only the two top corners.
        drawable.setCornerRadii(radii);
        return drawable;
    }
}
