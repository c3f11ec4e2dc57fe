/*
 * Full-screen share sheet for the JsBean given through setShareData, offering WeChat chat, WeChat
 * Moments, link copy and a picture share. ButterKnife binds the views and the click handler in
 * onCreate, and onViewClicked sends each tap to a ShareSDK share, the clipboard, share_code or
 * dismiss. ShareSDK results come back through the PlatformActionListener callbacks, which show a
 * toast and close the dialog. The MiniProgramContract callbacks store a mini program URL on
 * success, and either outcome opens the picture dialog.
 */
package com.dralabex.shihanbainian.widget;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.bridge.JsBean;
import com.dralabex.shihanbainian.modules.goods.contract.MiniProgramContract;
import com.dralabex.shihanbainian.modules.goods.contract.MiniProgramPresenter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.dcloud.H51C58F39.R;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class VFShareDialog extends Dialog implements PlatformActionListener, MiniProgramContract.View {

    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_pyq)
    LinearLayout llPyq;
    /**
     * IDs come from two R classes, io.dcloud.H51C58F39.R and the app's own R; every ID must be
     * found in dialog_vf_share or binding fails.
     */
    @BindView(com.dralabex.shihanbainian.R.id.ll_link)
    LinearLayout llLink;
    @BindView(com.dralabex.shihanbainian.R.id.ll_qr)
    LinearLayout llQr;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dralabex.shihanbainian.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(com.dralabex.shihanbainian.R.id.tv_msg)
    TextView tvMsg;
    private BaseActivity context;
    private JsBean shareData;
    /**
     * Share variant passed on to VFSharePicDialog; the one-argument setShareData resets it to 0.
     */
    private int type;
    private RxBus rxBus;
    /**
     * Created on first use and then reused for later picture shares.
     */
    private VFSharePicDialog picDialog;
    private int product_type;
    private String goodid;

    /**
     * Created in onCreate with this dialog as its view, so its results arrive through
     * getMiniProgramSuccess and getMiniProgramfail.
     */
    MiniProgramPresenter presenter;

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setGoodid(String id) {
        this.goodid = id;
    }

    public void setShareData(JsBean shareData) {
        this.shareData = shareData;
        this.type = 0;
    }

    /**
     * rlTitle and tvMsg are bound in onCreate, so the dialog must already be created. miniRpAmount
     * equal to 0 hides the title and message; it is parsed with Double.valueOf, which throws for
     * null or non-numeric text.
     */
    public void setShareData(JsBean shareData, int type, String miniRpAmount, String invitationRpAmount) {
        this.shareData = shareData;
        this.type = type;

        if (0d == Double.valueOf(miniRpAmount)) {
            rlTitle.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
            return;
        }
        rlTitle.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.VISIBLE);
        // A non-empty invitationRpAmount takes priority over miniRpAmount in the message.
        if (!TextUtils.isEmpty(invitationRpAmount)) {
            SpannableStringBuilder builder = new SpannableStringBuilder("当有小伙伴通过您分享的链接购买该商品，您最高可获得" + invitationRpAmount + "元佣金，在我的账户>钱包中查看");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF4E79);
            // The fixed Chinese prefix is 25 characters long, so the red span covers just the
            // amount: for "12.5" it runs from 25 to 29.
            builder.setSpan(redSpan, 25, invitationRpAmount.length() + 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvMsg.setText(builder);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("当有小伙伴通过您分享的链接购买该商品，您最高可获得" + miniRpAmount + "元佣金，在我的账户>钱包中查看");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF4E79);
        builder.setSpan(redSpan, 25, miniRpAmount.length() + 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvMsg.setText(builder);
    }

    public VFShareDialog(@NonNull BaseActivity context) {
        super(context, com.dralabex.shihanbainian.R.style.MyDialog);
        this.context = context;
        rxBus = RxBus.$();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.dialog_vf_share);
        ButterKnife.bind(this);
        presenter = new MiniProgramPresenter(this);
    }

    /**
     * Window attributes are set on every start, sizing the dialog to the full screen with a
     * transparent window background and centred gravity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        window.setWindowAnimations(com.dralabex.shihanbainian.R.style.MyDialog);
    }

    @OnClick({R.id.ll_wx, R.id.ll_pyq, com.dralabex.shihanbainian.R.id.ll_link, com.dralabex.shihanbainian.R.id.ll_qr, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                shareToWx();
                break;
            case R.id.ll_pyq:
                shareToPyq();
                break;
            case com.dralabex.shihanbainian.R.id.ll_link:
                // The link comes from sh_url, so shareData must be set before this button is
                // tapped.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(shareData.getSh_url());
                ToastUtil.showToast("复制成功");
                dismiss();
                break;
            case com.dralabex.shihanbainian.R.id.ll_qr:
                share_code();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Both share methods build the same webpage ShareParams from shareData and differ only in the
     * platform; shareData must be set first.
     */
    private void shareToWx() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(shareData.getSh_title());
        shareParams.setTitleUrl(shareData.getSh_url());
        shareParams.setUrl(shareData.getSh_url());
        shareParams.setText(shareData.getSh_sub_title());
        shareParams.setImageUrl(shareData.getSh_icon());
        Platform wxSP = ShareSDK.getPlatform(Wechat.NAME);
        // Registering this dialog routes the result to onCancel, onComplete or onError.
        wxSP.setPlatformActionListener(this);
        wxSP.share(shareParams);
    }

    private void shareToPyq() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(shareData.getSh_title());
        shareParams.setTitleUrl(shareData.getSh_url());
        shareParams.setUrl(shareData.getSh_url());
        shareParams.setText(shareData.getSh_sub_title());
        shareParams.setImageUrl(shareData.getSh_icon());
        Platform wxMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wxMoments.setPlatformActionListener(this);
        wxMoments.share(shareParams);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // The toast and dismiss are passed as a Consumer to RxBus.OnEvent along with a one-item
        // Observable instead of running directly in the callback; onComplete and onError follow
        // the same pattern.
        rxBus.OnEvent(Observable.just("!"), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        rxBus.OnEvent(Observable.just("!"), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The stack trace is printed before the failure toast.
        throwable.printStackTrace();
        rxBus.OnEvent(Observable.just("!"), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }

    @Override
    public void getMiniProgramSuccess(String url) {
        // The URL is stored in shareData, the same object later handed to the picture dialog.
        shareData.setMini_program_url(url);
        share_code();
    }

    private void share_code() {
        // Posted to the UI thread because this runs from presenter callbacks as well as from
        // clicks.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null == picDialog) {
                    picDialog = new VFSharePicDialog(context);
                }
                // The picture dialog is shown before its data is set, and this dialog closes last.
                picDialog.show();
                picDialog.setShareData(shareData, type);
                picDialog.setProduct_type(product_type);
                dismiss();
            }
        });

    }

    @Override
    public void getMiniProgramfail() {
        share_code();
    }
}
