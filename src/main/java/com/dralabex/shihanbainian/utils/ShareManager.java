package com.dralabex.shihanbainian.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dralabex.managerlibrary.weixin.WeiXinManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares several pictures with their text to WeChat through WeChat's own share screens: the
 * pictures are downloaded first (off the main thread), then handed over in one
 * ACTION_SEND_MULTIPLE. Without WeChat installed it only shows a toast.
 */
public class ShareManager {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ShareManager(Context context) {
        this.context = context;
    }

    /**
     * @param flag    1 shares to Moments, any other value to a chat
     * @param images  picture URLs
     * @param text    description shared with the pictures
     * @param channel "wchat" for WeChat, the only channel there is
     */
    public void setShareImage(final int flag, final List<String> images, final String text, String channel) {
        if (!isWechatInstalled()) {
            Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
            return;
        }
        if (images == null || images.isEmpty()) {
            return;
        }
        new Thread(() -> {
            final ArrayList<Uri> uris = new ArrayList<>();
            for (String url : images) {
                try {
                    File file = Glide.with(context.getApplicationContext()).downloadOnly().load(url).submit().get();
                    String uri = WeiXinManager.getFileUri(context, file);
                    if (uri != null) {
                        uris.add(Uri.parse(uri));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mainHandler.post(() -> startShare(flag, uris, text));
        }).start();
    }

    private void startShare(int flag, ArrayList<Uri> uris, String text) {
        if (uris.isEmpty()) {
            Toast.makeText(context, "图片下载失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, flag == 1
                ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra("Kdescription", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private boolean isWechatInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
