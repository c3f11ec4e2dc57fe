/*
 * Blends two colors channel by channel to give an intermediate color for gradients.
 */
package com.dralabex.baselibrary.utils;

import android.graphics.Color;

/**
 * Description : 线性渐变工具类
 * <p>
 */
public class LinearGradientUtil {
    /**
     * Red, green and blue each move from start to end by ratio, rounded by adding 0.5 before
     * truncation. For example, red 0 to 255 at ratio 0.5 gives (int)(0 + 127.5 + 0.5) = 128. Alpha
     * is always 255, whatever alpha the inputs have.
     */
    public static int getColor(int startColor, int endColor, float ratio) {
        int redStart = Color.red(startColor);
        int blueStart = Color.blue(startColor);
        int greenStart = Color.green(startColor);
        int redEnd = Color.red(endColor);
        int blueEnd = Color.blue(endColor);
        int greenEnd = Color.green(endColor);
        int red = (int) (redStart + ((redEnd - redStart) * ratio + 0.5));
        int greed = (int) (greenStart + ((greenEnd - greenStart) * ratio + 0.5));
        int blue = (int) (blueStart + ((blueEnd - blueStart) * ratio + 0.5));
        return Color.argb(255, red, greed, blue);
    }

}
