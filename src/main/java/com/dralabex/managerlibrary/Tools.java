/*
 * Turns a string into a QR code bitmap and checks for WeChat through its open SDK. createQRImage
 * encodes the text with ZXing, crops the module matrix with deleteWhite, then paints each module
 * as an opaque black or white ARGB pixel.
 */
package com.dralabex.managerlibrary;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Hashtable;


public class Tools {

    public static int index = 0;
    public static String IMAGE_NAME = "iv_share_";

    // Crops the matrix to its enclosing rectangle, dropping the white border
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // The rectangle holds left, top, width and height of the set modules. Each set bit is
        // copied shifted back by left and top, so with left 4 and top 4 the module at (4,4) lands
        // at (0,0).
        int[] rec = matrix.getEnclosingRectangle();

        int resWidth = rec[2] + 1;

        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);

        resMatrix.clear();

        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }

        return resMatrix;

    }

    public static Bitmap createQRImage(String url, int width, int height, Bitmap logoBm) {
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H can recover about 30% of damaged codewords. The one-module margin is cropped
            // off again by deleteWhite.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 1);

            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            // Because the border is cropped, the bitmap can come out smaller than the requested
            // width and height.
            bitMatrix = deleteWhite(bitMatrix);
            int codeWidth = bitMatrix.getWidth();
            int codeHeight = bitMatrix.getHeight();
            int[] pixels = new int[codeWidth * codeHeight];
            for (int y = 0; y < codeHeight; y++) {
                for (int x = 0; x < codeWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major layout: with codeWidth = 100, the pixel at x=3, y=2 sits at index
                        // 203.
                        pixels[y * codeWidth + x] = 0xff000000;
                    } else {
                        pixels[y * codeWidth + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.ARGB_8888);
            bmap.setPixels(pixels, 0, codeWidth, 0, 0, codeWidth, codeHeight);
            return bmap;
        } catch (Exception e) {
            // Any failure while encoding yields null, so callers must check the result.
            return null;
        }
    }

    /**
     * The answer comes from the WeChat open SDK's isWXAppInstalled check, run on an API object
     * created for the given context.
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()){
            return true;
        }else {
            return false;
        }
    }
}
