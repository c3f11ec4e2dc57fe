/*
 * Shows a top-anchored dialog that shares a title, description, image and link to WeChat friends
 * or WeChat Moments through ShareSDK. Each icon builds the same share parameters, picks its
 * platform, registers this dialog as the platform listener and closes the dialog. ShareSDK then
 * reports cancel, success or error through the three listener methods. Each of those hands a
 * one-item observable and a consumer to the RxBus OnEvent call, and the consumer shows a toast and
 * dismisses the dialog.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.notify.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class ScreenShotShareDialog extends Dialog implements PlatformActionListener {
    ImageView iv_wx;
    ImageView iv_pyq;
    RxBus rxBus;
    Context mContext;
    String url;
    String title;
    String desc;
    String filePath;

    /**
     * The share fields are stored for later; the dialog closes when the user touches outside it.
     */
    public ScreenShotShareDialog(@NonNull Context context, String title, String desc, String filePath, String url) {
        super(context, R.style.MyDialog);
        setCanceledOnTouchOutside(true);
        this.mContext = context;
        rxBus = RxBus.$();
        this.title = title;
        this.desc = desc;
        this.filePath = filePath;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_screen_shot_share);
        iv_wx = findViewById(R.id.iv_wx);
        iv_pyq = findViewById(R.id.iv_pyq);
        iv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform.ShareParams sp = new Platform.ShareParams();
                // Both share buttons use the same share type value.
                sp.setShareType(4);
                sp.setTitle(title);
                sp.setText(desc);
                // filePath is handed to ShareSDK as the image URL.
                sp.setImageUrl(filePath);
                sp.setUrl(url);

                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                weChat.setPlatformActionListener(ScreenShotShareDialog.this);
                weChat.share(sp);
                // The dialog closes as soon as the share is handed off, before any result comes
                // back.
                dismiss();
            }
        });
        iv_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(4);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(filePath);
                sp.setUrl(url);

                // Same parameters as the friends button; only the target platform differs.
                Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
                weChat.setPlatformActionListener(ScreenShotShareDialog.this);
                weChat.share(sp);
                dismiss();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // Each time the dialog starts it drops in from the top, and its transparent window
        // background leaves only the layout's own drawing visible.
        window.setWindowAnimations(R.style.topShow);

        WindowManager.LayoutParams wlp = window.getAttributes();

        window.setGravity(Gravity.TOP);

        window.setBackgroundDrawableResource(android.R.color.transparent);//设置对话框背景为透明
        window.setAttributes(wlp);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // The consumer shows a "share cancelled" toast and dismisses again.
        rxBus.OnEvent(Observable.just("!"), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The consumer shows a "share succeeded" toast.
        rxBus.OnEvent(Observable.just("!"), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The stack trace is printed before the "share failed" toast is shown.
        throwable.printStackTrace();
        rxBus.OnEvent(Observable.just("!"), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }
}
