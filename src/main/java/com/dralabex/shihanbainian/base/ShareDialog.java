package com.dralabex.shihanbainian.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.toast.ToastUtil;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Bottom share sheet: WeChat, Moments, QQ and Weibo. Built with a page (url, image, title, text)
 * it shares that page through ShareSDK; the click listener decides what a tap does, by default
 * the share itself. A choose listener, when set, gets the platform key ("wx", "pyq", "qq", "wb")
 * instead and shares on its own. setEarn / setConmission show the partner's earning line.
 */
public class ShareDialog extends Dialog implements PlatformActionListener {
    private String url;
    private String imageUrl;
    private String title;
    private String desc;
    private OnClickShareListener onClickShareListener;
    private OnChooseListener onChooseListener;
    /** 1: the WeChat share is the mini program page at url. */
    private int wxPragram;
    /** 1: Moments gets wxPyqBitmap as a picture instead of the page. */
    private int wxPyqType;
    private Bitmap wxPyqBitmap;
    private TextView tvEarn;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public ShareDialog(@NonNull Context context, String url, String imageUrl, String title, String desc) {
        super(context, R.style.MyDialog);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.desc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        tvEarn = (TextView) findViewById(R.id.tv_earn);
        findViewById(R.id.ll_wx).setOnClickListener(v -> click("wx"));
        findViewById(R.id.ll_pyq).setOnClickListener(v -> click("pyq"));
        findViewById(R.id.ll_qq).setOnClickListener(v -> click("qq"));
        findViewById(R.id.ll_wb).setOnClickListener(v -> click("wb"));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

    private void click(String platformType) {
        dismiss();
        if (onChooseListener != null) {
            onChooseListener.share(platformType);
        } else if (onClickShareListener != null) {
            onClickShareListener.onClickShare(platformType);
        } else {
            share(platformType);
        }
    }

    /**
     * Shares the dialog's page to the platform ("wx", "pyq", "qq" or "wb").
     */
    public void share(String platformType) {
        Platform.ShareParams sp = new Platform.ShareParams();
        String name;
        switch (platformType) {
            case "wx":
                name = Wechat.NAME;
                sp.setShareType(Platform.SHARE_WEBPAGE);
                break;
            case "pyq":
                name = WechatMoments.NAME;
                if (wxPyqType == 1 && wxPyqBitmap != null) {
                    sp.setShareType(Platform.SHARE_IMAGE);
                    sp.setImageData(wxPyqBitmap);
                } else {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                }
                break;
            case "qq":
                name = QQ.NAME;
                sp.setShareType(Platform.SHARE_WEBPAGE);
                break;
            default:
                name = SinaWeibo.NAME;
                sp.setShareType(Platform.SHARE_WEBPAGE);
                break;
        }
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText("wb".equals(platformType) ? title + " " + desc + " " + url : desc);
        sp.setImageUrl(imageUrl);
        sp.setUrl(url);
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    public void setOnClickShareListener(OnClickShareListener listener) {
        this.onClickShareListener = listener;
        listener.dialog = this;
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    public void setWxPragram(int wxPragram) {
        this.wxPragram = wxPragram;
    }

    public void setWxPyqBitmap(int type, Bitmap bitmap) {
        this.wxPyqType = type;
        this.wxPyqBitmap = bitmap;
    }

    /** Shows the partner line "分享赚" above the platforms. Call after show(). */
    public void setEarn() {
        if (tvEarn != null) {
            tvEarn.setVisibility(View.VISIBLE);
        }
    }

    /** Shows what the partner earns from this share; expertName, when given, goes first. */
    public void setConmission(String commission, String expertName) {
        if (tvEarn != null) {
            tvEarn.setVisibility(View.VISIBLE);
            String who = expertName == null || expertName.isEmpty() ? "" : expertName + " ";
            tvEarn.setText(who + "分享赚 ¥" + commission);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.showToast("取消分享");
    }

    /**
     * What a platform tap does. Left as is it shares through the dialog; override onClickShare to
     * do something else with the platform key.
     */
    public static class OnClickShareListener {
        ShareDialog dialog;

        public void onClickShare(String platformType) {
            if (dialog != null) {
                dialog.share(platformType);
            }
        }
    }

    public interface OnChooseListener {
        void share(String s);
    }
}
