/*
 * Blurs a bitmap by copying its pixels into an int array and running three rounds of
 * horizontal-then-vertical box blur. Each round passes the data from pix to tmp and back, and the
 * result is written back into the bitmap. Three box passes together approach a Gaussian blur.
 */
package com.dralabex.baselibrary.utils;

import android.graphics.Bitmap;

/**
 * Description : 纯 Java 图片模糊（水平、垂直各做三次盒式模糊，近似高斯模糊）
 */
public class FastBlur {

    /**
     * @param sentBitmap       原图
     * @param radius           模糊半径（像素），小于 1 时返回 null
     * @param canReuseInBitmap true 时直接在原图上修改（原图须可修改），否则在副本上处理
     * @return 模糊后的图
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // The radius is checked before the bitmap is touched, so a bad radius leaves the input
        // unchanged.
        if (radius < 1) {
            return null;
        }
        // An immutable input is always copied, even when reuse is requested, because setPixels
        // needs a mutable bitmap.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pix, tmp, w, h, radius, true);
            // The vertical pass writes back into pix, so pix holds the result after each round and
            // at the end.
            boxBlur(tmp, pix, w, h, radius, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 一维滑动窗口平均，horizontal 为 true 时按行，否则按列；边缘按最近像素延伸
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        // Example: r = 2 gives a window of 5 pixels.
        int window = r * 2 + 1;
        for (int line = 0; line < lines; line++) {
            // The sums are per channel and held in longs.
            long sa = 0, sr = 0, sg = 0, sb = 0;
            // Primes the window centred on position 0. With r = 2, k runs -2..2, and clamp maps
            // those to indices 0, 0, 0, 1, 2.
            for (int k = -r; k <= r; k++) {
                int c = in[index(line, clamp(k, len), w, horizontal)];
                // >>> keeps the alpha byte from being sign-extended to a negative value.
                sa += c >>> 24;
                sr += (c >> 16) & 0xff;
                sg += (c >> 8) & 0xff;
                sb += c & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Each channel's average is truncated by integer division.
                out[index(line, i, w, horizontal)] = (int) (sa / window) << 24 | (int) (sr / window) << 16
                        | (int) (sg / window) << 8 | (int) (sb / window);
                // The window slides by dropping the pixel at i-r and adding the one at i+r+1, so
                // the sums are centred on i+1 for the next step.
                int cOut = in[index(line, clamp(i - r, len), w, horizontal)];
                int cIn = in[index(line, clamp(i + r + 1, len), w, horizontal)];
                sa += (cIn >>> 24) - (cOut >>> 24);
                sr += ((cIn >> 16) & 0xff) - ((cOut >> 16) & 0xff);
                sg += ((cIn >> 8) & 0xff) - ((cOut >> 8) & 0xff);
                sb += (cIn & 0xff) - (cOut & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Pixels are stored row-major. In vertical mode, line is the column and i is the row.
        return horizontal ? line * w + i : i * w + line;
    }

    private static int clamp(int i, int len) {
        // Out-of-range indices repeat the nearest edge pixel.
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
