/*
 * Lets the user pick a gallery picture and returns the text of a code found in it. onCreate binds
 * the views and wires the back and pick buttons. The pick button starts the gallery with
 * REQUEST_IMAGE. onActivityResult passes the chosen URI to decode, packs the outcome into extras,
 * and finishes with RESULT_OK.
 */
package com.dralabex.shihanbainian.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * QR code scan page. The code is read from a picture chosen from the gallery (capture_pic); the
 * camera area (capture_content) stays empty, as no camera scanner is available here. The caller
 * gets, in its onActivityResult, the extras "result_type" (1 = decoded, 2 = decoding failed) and
 * "result_string" (the decoded text).
 */
public class CaptureActivity extends BaseActivity {

    /**
     * Extra keys and result values read by the caller; they are part of the contract with every
     * caller.
     */
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    /**
     * Links the gallery result back to this page in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 112;

    @BindView(R.id.capture_back)
    LinearLayout captureBack;
    @BindView(R.id.capture_content)
    FrameLayout captureContent;
    @BindView(R.id.capture_pic)
    LinearLayout capturePic;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // Must run after setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        captureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        capturePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks from the external images collection.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the page open without setting a result.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = decode(data.getData());
            Intent result = new Intent();
            Bundle bundle = new Bundle();
            // A null from decode becomes RESULT_FAILED with an empty string, so RESULT_STRING is
            // always present.
            if (text != null) {
                bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
                bundle.putString(RESULT_STRING, text);
            } else {
                bundle.putInt(RESULT_TYPE, RESULT_FAILED);
                bundle.putString(RESULT_STRING, "");
            }
            result.putExtras(bundle);
            // RESULT_OK is sent for both outcomes, so the caller must read RESULT_TYPE to tell
            // success from failure.
            setResult(RESULT_OK, result);
            finish();
        }
    }

    /**
     * The text of the first code found in the picture, or null when there is none or the picture
     * cannot be read.
     */
    private String decode(Uri uri) {
        try {
            // The stream is closed right after the bitmap is read, before the slower pixel work
            // starts.
            InputStream in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (in != null) {
                in.close();
            }
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds one int per pixel; a 4000×3000 picture needs 12,000,000 ints, about 48 MB.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            // HybridBinarizer turns the luminance into black and white, and MultiFormatReader
            // tries every format it supports. When no code is found, it throws.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            // Any failure, such as an unreadable URI, a bad image or no code found, ends up here
            // and returns null.
            e.printStackTrace();
            return null;
        }
    }
}
