// Stand-in for ImagePicker (com.lzy.imagepicker), not served here. Opens the system picker
// (ACTION_GET_CONTENT, image/*), or the camera when started with the boolean extra "TAKE"
// (ACTION_IMAGE_CAPTURE, the returned picture), copies each chosen image into the cache, crops it to
// the focus size when single-pick crop is on, and finishes with ImagePicker.RESULT_CODE_ITEMS and the
// ArrayList<ImageItem> under ImagePicker.EXTRA_RESULT_ITEMS; a cancelled pick finishes RESULT_CANCELED.
// Needs a manifest entry (a translucent theme suits it: it shows nothing itself).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    private static final int PICK = 1;
    private static final int TAKE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        ImagePicker picker = ImagePicker.getInstance();
        if (getIntent().getBooleanExtra("TAKE", false)) {
            // Without MediaStore.EXTRA_OUTPUT the camera app hands back only a small Bitmap in the
            // "data" extra, so a taken picture is a thumbnail here, while the library has the
            // camera write a full-size photo to a file.
            startForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE);
            return;
        }
        // The system picker replaces the library's own grid of device images, so here the select
        // limit is only applied afterwards, by dropping extra picks.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() > 1);
        startForResult(Intent.createChooser(intent, null), PICK);
    }

    private void startForResult(Intent intent, int code) {
        try {
            startActivityForResult(intent, code);
        } catch (RuntimeException e) {
            // no picker/camera app on this device
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (requestCode == TAKE) {
                    Object shot = data.getExtras() == null ? null : data.getExtras().get("data");
                    if (shot instanceof Bitmap) items.add(item(save((Bitmap) shot)));
                    else if (data.getData() != null) items.add(item(copy(data.getData())));
                } else {
                    List<Uri> uris = new ArrayList<>();
                    ClipData clip = data.getClipData();
                    if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                    else if (data.getData() != null) uris.add(data.getData());
                    int limit = ImagePicker.getInstance().isMultiMode() ? ImagePicker.getInstance().getSelectLimit() : 1;
                    for (Uri uri : uris) {
                        if (items.size() >= limit) break;
                        items.add(item(copy(uri)));
                    }
                }
            } catch (IOException e) {
                items.clear();
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ImagePicker picker = ImagePicker.getInstance();
            // The crop happens at the centre, with no screen for the user, and saveRectangle is
            // never read; the library opens a crop screen where the user moves the image under the
            // focus box.
            if (picker.isCrop() && items.size() == 1 && picker.getFocusWidth() > 0 && picker.getFocusHeight() > 0) {
                crop(items.get(0), picker);
            }
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private File newFile() {
        return new File(getCacheDir(), "image_picker_" + System.nanoTime() + ".jpg");
    }

    private File copy(Uri uri) throws IOException {
        File file = newFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return file;
    }

    private File save(Bitmap bitmap) throws IOException {
        File file = newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static ImageItem item(File file) {
        ImageItem item = new ImageItem();
        // The path points at a copy in the app's cache, not at the image's own file as in the
        // library, so the copy goes away when the cache is cleared.
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        item.size = file.length();
        item.mimeType = "image/jpeg";
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.path, o);
        item.width = o.outWidth;
        item.height = o.outHeight;
        return item;
    }

    /** Centre crop to the focus box's aspect, scaled to the focus size (circle style: round mask). */
    private void crop(ImageItem item, ImagePicker picker) {
        Bitmap src = BitmapFactory.decodeFile(item.path);
        if (src == null) return;
        int fw = picker.getFocusWidth(), fh = picker.getFocusHeight();
        boolean circle = picker.getStyle() == CropImageView.Style.CIRCLE;
        if (circle) fw = fh = Math.min(fw, fh);
        float scale = Math.max(fw / (float) src.getWidth(), fh / (float) src.getHeight());
        int cw = Math.round(fw / scale), ch = Math.round(fh / scale);
        int left = (src.getWidth() - cw) / 2, top = (src.getHeight() - ch) / 2;
        Bitmap out = Bitmap.createBitmap(fw, fh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (circle) {
            Path path = new Path();
            path.addOval(new RectF(0, 0, fw, fh), Path.Direction.CW);
            canvas.clipPath(path);
        }
        canvas.drawBitmap(src, new Rect(left, top, left + cw, top + ch), new Rect(0, 0, fw, fh), new Paint(Paint.FILTER_BITMAP_FLAG));
        File file = new File(item.path);
        try (OutputStream os = new FileOutputStream(file)) {
            out.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
            if (circle) item.mimeType = "image/png";
            item.width = fw;
            item.height = fh;
            item.size = file.length();
        } catch (IOException ignored) {
            // keep the uncropped copy
        }
    }
}
