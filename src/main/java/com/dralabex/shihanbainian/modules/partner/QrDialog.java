/*
 * Dialog that shows a QR image over a background image and lets the user save the whole content
 * area to the gallery. Both images load through the app's Picasso instance from the URLs given to
 * the constructor. Tapping save asks for write-storage permission first and captures the content
 * only once that permission is granted. The close button dismisses the dialog. onStart widens the
 * window to the screen width each time the dialog starts.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.utils.cookie.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class QrDialog extends Dialog {
    ImageView iv_close;
    ImageView iv_bg;
    RelativeLayout rl_content;
    String url;
    String bgurl;
    TextView tv_save;
    /**
     * Typed as an Activity because RxPermissions is built from it.
     */
    Activity context;
    RxPermissions rxPermissions;
    ImageView iv_qr;

    public QrDialog(@NonNull Activity context, String url, String bgurl) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.url = url;
        this.bgurl = bgurl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hhr);
        tv_save = (TextView) findViewById(R.id.tv_save);
        rl_content = (RelativeLayout) findViewById(R.id.rl_content);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_qr = (ImageView) findViewById(R.id.iv_qr);
        iv_bg = (ImageView) findViewById(R.id.iv_bg);

        rxPermissions = new RxPermissions(context);
        tv_save.setOnClickListener(v -> {
            // requestEach emits one result for this permission. If it is granted, the content
            // layout is rendered into a bitmap and saved, with a toast only when saving succeeds.
            // If it is denied and the rationale flag is false, as after a permanent denial, a
            // failure toast is shown; a plain denial shows nothing.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            rl_content.setDrawingCacheEnabled(true);
                            // The bitmap is made from the drawing cache while the cache is still
                            // enabled; the next line disables the cache again.
                            Bitmap bitmap = Bitmap.createBitmap(rl_content.getDrawingCache());
                            rl_content.setDrawingCacheEnabled(false);
                            if (UIUtils.saveImageToGallery(context, bitmap)) {
                                Toast.makeText(context, "二维码已保存到系统相册", Toast.LENGTH_SHORT).show();
                            }
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                        }
                    });
        });

        // The QR image is scaled to a 60 dp square; the background loads at its own size.
        App.picasso.load(url).resize(ScreenUtils.dp2px(60),ScreenUtils.dp2px(60)).into(iv_qr);
        App.picasso.load(bgurl).into(iv_bg);

        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void saveImage() {
        rl_content.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rl_content.getDrawingCache());
        rl_content.setDrawingCacheEnabled(false);
        if (UIUtils.saveImageToGallery(context, bitmap)) {
            Toast.makeText(context, "证书已保存到系统相册", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start. The transparent background removes the default dialog frame, so
        // only the layout's own content shows.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }
}
