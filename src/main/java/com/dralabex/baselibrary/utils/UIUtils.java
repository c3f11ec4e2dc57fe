/*
 * Saves images as JPEG files in a folder on shared external storage and asks the media scanner to
 * index each new file so it appears in the gallery. Bitmaps, base64 data: URIs and image URLs all
 * end in saveBitmap, which returns the written File or null on failure. The public methods turn
 * that result into a boolean, a path or the File.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Description : 图片保存到相册（外部存储 gongzhugou 目录，并通知媒体库）
 */
public class UIUtils {

    private static final String DIR_NAME = "gongzhugou";

    /**
     * 保存图片到相册，成功返回 true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap) != null;
    }

    /**
     * 保存图片到相册并返回文件路径，失败返回 null
     */
    public static String getSaveImagePath(Context context, Bitmap bitmap) {
        File file = saveBitmap(context, bitmap);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * 把网络图片（http 地址）或 base64 图片（"data:image/...;base64,..."）保存到相册，返回文件，失败返回 null。
     * 网络图片会同步下载，须在子线程调用。
     */
    public static File saveImageToSdCard(Context context, String image) {
        Bitmap bitmap = null;
        try {
            // For a data: URI, only the text after the first comma is base64-decoded; everything
            // else is treated as a URL to download.
            if (image.startsWith("data:")) {
                byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                HttpURLConnection connection = (HttpURLConnection) new URL(image).openConnection();
                try {
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // The download blocks the calling thread with 10 s connect and read timeouts.
                    // The nested finally blocks close the stream and disconnect even if decoding
                    // throws.
                    InputStream is = connection.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(is);
                    } finally {
                        is.close();
                    }
                } finally {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap == null ? null : saveBitmap(context, bitmap);
    }

    private static File saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) return null;
        File dir = new File(Environment.getExternalStorageDirectory(), DIR_NAME);
        // Returns null when the folder is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The file name is the current time in milliseconds plus ".jpg".
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // If writing throws, the method returns null and no scanner broadcast is sent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The scan request is sent only after the stream is closed, so the media scanner indexes a
        // complete file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
