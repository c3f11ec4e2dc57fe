/*
 * Shows a full-width certificate dialog filled with a name, head image, background, QR code and
 * certificate number from the constructor arguments, and can save the rendered card to the
 * gallery. The constructor only stores the values; views are looked up and filled in onCreate, and
 * onStart sizes the window. The save button asks for storage write permission through
 * RxPermissions, copies rl_content into a Bitmap and hands it to UIUtils.saveImageToGallery.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.dralabex.shihanbainian.widget.CircleTransform;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class CertificateDialog extends Dialog {
    private TextView tv_name;
    ImageView iv_bg, iv_head, iv_qr_code, iv_close;
    private TextView tv_save, tv_num;
    private Activity context;
    String url, bg, qrcode, numCode;
    RelativeLayout rl_content;
    String name;
    RxPermissions rxPermissions;

    public CertificateDialog(@NonNull Activity context, String name, String url, String bg, String qrcode, String numCode) {
        super(context, R.style.MyDialog);
        this.name = name;
        this.context = context;
        this.url = url;
        this.bg = bg;
        this.qrcode = qrcode;
        this.numCode = numCode;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_certificate);
        this.setCanceledOnTouchOutside(true);
        tv_name = (TextView) findViewById(io.dcloud.H51C58F39.R.id.tv_name);
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        tv_name.setText(name);
        iv_head = (ImageView) findViewById(io.dcloud.H51C58F39.R.id.iv_head);
        iv_qr_code = (ImageView) findViewById(R.id.iv_qr_code);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_num = (TextView) findViewById(R.id.tv_num);
        rl_content = (RelativeLayout) findViewById(R.id.rl_content);
        rxPermissions = new RxPermissions(context);
        tv_save.setOnClickListener(view -> {
            // requestEach emits one result: granted saves, a denial with
            // shouldShowRequestPermissionRationale false shows a failure toast, and any other
            // denial shows nothing.
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            // The drawing cache exists only while enabled, so it is turned on,
                            // copied with createBitmap, then turned off; the copy stays valid
                            // after the cache is released.
                            rl_content.setDrawingCacheEnabled(true);
                            Bitmap bitmap = Bitmap.createBitmap(rl_content.getDrawingCache());
                            rl_content.setDrawingCacheEnabled(false);
                            boolean isSuccess = UIUtils.saveImageToGallery(context, bitmap);
                            // A false result shows no message, so a failed save is silent.
                            if (isSuccess) {
                                Toast.makeText(context, "证书已保存到系统相册", Toast.LENGTH_SHORT).show();
                            }
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                        }


                    });
        });
        // Each image loads only when its URL is non-empty. The head is resized to an 80dp square
        // before the round crop, and a failed load falls back to a local placeholder.
        if (!TextUtils.isEmpty(url))
            App.picasso.load(url)
                    .resize(ScreenUtils.dp2px(80f), ScreenUtils.dp2px(80f))
                    .transform(new CircleTransform())
                    .error(R.mipmap.touxiang_me)
                    .into(iv_head);
        if (!TextUtils.isEmpty(bg))
            App.picasso.load(bg)
                    .error(R.mipmap.rz_book_img)
                    .into(iv_bg);
        // Unlike the other images, the QR code has no error fallback.
        if (!TextUtils.isEmpty(qrcode)) {
            App.picasso.load(qrcode)
                    .transform(new CircleTransform())
                    .into(iv_qr_code);
        }
        // The prefix is shown even without a number, so the line is always filled.
        if (!TextUtils.isEmpty(numCode)) {
            tv_num.setText("证书编号：" + numCode);
        } else {
            tv_num.setText("证书编号：");
        }
        iv_close = (ImageView) findViewById(io.dcloud.H51C58F39.R.id.iv_close);
        iv_close.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width is applied here, after onCreate has set the content; the transparent
        // background leaves only the layout's content drawn.
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }
}
