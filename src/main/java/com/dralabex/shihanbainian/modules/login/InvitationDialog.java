/*
 * Invitation dialog: it shows a title, a description, a round-cropped avatar, a name and invite
 * text, and passes confirm and cancel taps to a listener. Views are bound in onCreate, so setData
 * only works once the dialog has been created, for example after show(). onStart stretches the
 * window to the full screen width, centres it and removes the default window background. Neither
 * button closes the dialog; the listener has to do that.
 */
package com.dralabex.shihanbainian.modules.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.App;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.CircleTransform;

import io.dcloud.H51C58F39.R;

/**
 * 弹框描述：邀请信息弹框
 */
public class InvitationDialog extends Dialog {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.dralabex.shihanbainian.R.id.tv_invite)
    TextView tvInvite;
    @BindView(com.dralabex.shihanbainian.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.dralabex.shihanbainian.R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Set by the constructor and replaceable through the setter. onViewClicked calls it without a
     * null check, so it must be set before any tap.
     */
    private InvitationDialog.OnChooseListerner onChooseListerner;

    public InvitationDialog(@NonNull Context context, InvitationDialog.OnChooseListerner onChooseListerner) {
        super(context, com.dralabex.shihanbainian.R.style.MyDialog);
        this.onChooseListerner = onChooseListerner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.dialog_invitation);
        // Binding has to follow setContentView; until then every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width. The change only takes effect through setAttributes below.
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置
        // A transparent window background leaves only what the layout itself draws.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }

    public void setOnChooseListerner(InvitationDialog.OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    /**
     * Title and description are always set. Head, name and invite are applied only when non-empty,
     * so an empty value keeps the text or image already shown.
     */
    public void setData(String title, String desc, String head, String name, String invite) {
        tvTitle.setText(title);
        tvDesc.setText(desc);

        if (!TextUtils.isEmpty(head)) {
            // Loads the avatar URL with a circle crop and shows the default head icon while
            // loading and on error.
            App.picasso.load(head).transform(new CircleTransform()).error(com.dralabex.shihanbainian.R.mipmap.user_head_default_icon).placeholder(com.dralabex.shihanbainian.R.mipmap.user_head_default_icon).into(ivHead);
        }

        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }
        if (!TextUtils.isEmpty(invite)) {
            tvInvite.setText(invite);
        }
    }

    @OnClick({com.dralabex.shihanbainian.R.id.tv_cancel, com.dralabex.shihanbainian.R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Only the confirm and cancel ids reach this method; any other id is ignored.
        int viewId = view.getId();
        if (viewId == com.dralabex.shihanbainian.R.id.tv_confirm) {
            onChooseListerner.confirm();
        } else if (viewId == com.dralabex.shihanbainian.R.id.tv_cancel) {
            onChooseListerner.cancel();
        }
    }

    public interface OnChooseListerner {
        void confirm();

        void cancel();
    }

}
