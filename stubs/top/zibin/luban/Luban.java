// Stand-in for Luban (top.zibin.luban), not served here: an image compressor. get() decodes the file
// with a power-of-two sample size so its long side is near 1280 px, re-encodes it as JPEG (quality 60)
// into the app's cache dir ("luban_disk_cache") and returns the new file; files under 100 KB and
// files that are not decodable images come back unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Luban {
    private static final long IGNORE_BELOW_BYTES = 100 * 1024;
    private static final int LONG_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private File source;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.source = file;
        return this;
    }

    public File get() throws IOException {
        if (source == null || !source.exists()) throw new IOException("no such image: " + source);
        if (source.length() < IGNORE_BELOW_BYTES) return source;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return source;
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= LONG_SIDE) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), o);
        if (bitmap == null) return source;
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
