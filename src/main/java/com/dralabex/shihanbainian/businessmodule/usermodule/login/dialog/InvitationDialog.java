/*
 * Shows the post-login invitation popup, turns a server-supplied InviterPopModel into one of
 * several layouts, and reports the user's choice through OnChooseListerner. The dialog is built,
 * then shown so onCreate binds its views, and only then given a model through setData, which hides
 * every section and re-shows those that match pop_type. Clicks arrive in onViewClicked, which
 * reads the same stored model to decide between submitting a typed invite code and a plain
 * confirm. Cancelling goes through a second ConfirmDialog, whose cancel path may redraw the popup
 * as the code-entry form instead of closing it, using the hasInputInviteCode flag that setData
 * sets.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviterPopModel;
import com.dralabex.shihanbainian.widget.CircleTransform;

public class InvitationDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dralabex.uikit.R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(io.dcloud.H51C58F39.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.shareer_head)
    ImageView shareer_head;
    @BindView(R.id.shareer_name)
    TextView shareer_name;
    @BindView(R.id.invite_question)
    TextView invite_question;
    @BindView(R.id.allocate_reason)
    TextView allocate_reason;
    @BindView(R.id.input_invite_code)
    EditText input_invite_code;
    @BindView(R.id.gzg_layout)
    View gzg_layout;
    @BindView(R.id.inviter_layout)
    View inviter_layout;
    @BindView(R.id.input_inviter_code_layout)
    View input_inviter_code_layout;
    @BindView(R.id.title_layout)
    View title_layout;

    @BindView(R.id.input_invite_code_next_layout)
    View input_invite_code_next_layout;
    @BindView(R.id.iv_head_next)
    ImageView iv_head_next;
    @BindView(R.id.tv_name_next)
    TextView tv_name_next;
    @BindView(R.id.tv_invite_next)
    TextView tv_invite_next;

    @BindView(R.id.skip_login)
    TextView skip_login;
    /**
     * Receives every user decision; it is set by the constructor or setOnChooseListerner and
     * called without a null check, so it must be non-null before any button is tapped.
     */
    private OnChooseListerner onChooseListerner;
    /**
     * Last model passed to setData; onViewClicked and the cancel path both read its pop_type, and
     * the cancel path may rewrite it to "2".
     */
    InviterPopModel inviterPopModel;

    public InvitationDialog(@NonNull Context context, OnChooseListerner onChooseListerner) {
        // R.style.MyDialog supplies the dialog theme; the context is kept because the toasts and
        // the nested ConfirmDialog need a Context later.
        super(context, R.style.MyDialog);
        this.onChooseListerner = onChooseListerner;
        this.context = context;
    }

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invitation);
        // Binding happens here, after setContentView, so the view fields stay null until the
        // dialog has been shown, and setData relies on them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start: the window is stretched to the full screen width and centered, and
        // the transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }

    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    public void setData(InviterPopModel inviterPopModel) {
        this.inviterPopModel = inviterPopModel;
        // Hiding all five sections first makes setData repeatable, so a second call, such as the
        // switch back to type "2" after a cancel, starts from a blank state instead of stacking
        // sections.
        gzg_layout.setVisibility(View.GONE);
        inviter_layout.setVisibility(View.GONE);
        input_inviter_code_layout.setVisibility(View.GONE);
        title_layout.setVisibility(View.GONE);
        input_invite_code_next_layout.setVisibility(View.GONE);
        // A null model shows a centered long toast and closes the dialog without touching
        // skip_login or any text.
        if (inviterPopModel==null){
            Toast toast=Toast.makeText(context,"网络异常",Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            dismiss();
            return;
        }
        if (inviterPopModel.isCan_skip()){
            skip_login.setVisibility(View.VISIBLE);
        }else {
            skip_login.setVisibility(View.GONE);
        }
        String pop_type = inviterPopModel.getPop_type();
        // Branches on the string pop_type; a value other than "1" to "5" or "10" leaves every
        // section hidden and only sets the skip button's visibility.
        if ("1".equals(pop_type)) {
            gzg_layout.setVisibility(View.VISIBLE);
            title_layout.setVisibility(View.VISIBLE);
            // Avatars load only for non-empty URLs and are cropped to a circle, with the default
            // head icon shown while loading and on failure; an empty URL leaves whatever image the
            // view already had.
            if (!TextUtils.isEmpty(inviterPopModel.getSharer_avatar())) {
                App.picasso.load(inviterPopModel.getSharer_avatar()).transform(new CircleTransform()).error(R.mipmap.user_head_default_icon0).placeholder(R.mipmap.user_head_default_icon0).into(shareer_head);
            }
            shareer_name.setText(inviterPopModel.getSharer_nickname() + "邀请您加入示例商城");
        } else if ("2".equals(pop_type)) {
            input_inviter_code_layout.setVisibility(View.VISIBLE);
            title_layout.setVisibility(View.VISIBLE);
            shareer_name.setText("感谢您加入示例商城");
            // Recording that the code-entry form was offered lets a later cancel return to it;
            // nothing in this class clears the flag.
            hasInputInviteCode = true;
        } else if ("3".equals(pop_type)) {
            gzg_layout.setVisibility(View.VISIBLE);
            title_layout.setVisibility(View.VISIBLE);
            shareer_name.setText("感谢您加入示例商城");
        } else if ("4".equals(pop_type)) {
            // Type 4 shows both the sharer and the inviter with invite_question hidden, while type
            // 5 below shows only the inviter and makes invite_question visible so it can reveal
            // allocate_reason.
            inviter_layout.setVisibility(View.VISIBLE);
            title_layout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(inviterPopModel.getSharer_avatar())) {
                App.picasso.load(inviterPopModel.getSharer_avatar()).transform(new CircleTransform()).error(R.mipmap.user_head_default_icon0).placeholder(R.mipmap.user_head_default_icon0).into(shareer_head);
            }
            shareer_name.setText(inviterPopModel.getSharer_nickname() + "邀请您");
            if (!TextUtils.isEmpty(inviterPopModel.getInviter_avatar())) {
                App.picasso.load(inviterPopModel.getInviter_avatar()).transform(new CircleTransform()).error(R.mipmap.user_head_default_icon0).placeholder(R.mipmap.user_head_default_icon0).into(ivHead);
            }
            tvName.setText(inviterPopModel.getInviter_nickname());
            tvInvite.setText("邀请码：" + inviterPopModel.getInviter_code());
            invite_question.setVisibility(View.GONE);
            tvTitle.setText("点击确认成为以下用户的粉丝");
        } else if ("5".equals(pop_type)) {
            inviter_layout.setVisibility(View.VISIBLE);
            title_layout.setVisibility(View.VISIBLE);
            shareer_name.setText("感谢您加入示例商城");

            if (!TextUtils.isEmpty(inviterPopModel.getInviter_avatar())) {
                App.picasso.load(inviterPopModel.getInviter_avatar()).transform(new CircleTransform()).error(R.mipmap.user_head_default_icon0).placeholder(R.mipmap.user_head_default_icon0).into(ivHead);
            }
            tvName.setText(inviterPopModel.getInviter_nickname());
            tvInvite.setText("邀请码：" + inviterPopModel.getInviter_code());
            invite_question.setVisibility(View.VISIBLE);
            tvTitle.setText("我们为您分配了一个邀请人");
            allocate_reason.setText(inviterPopModel.getAllocate_reason());
        } else if ("10".equals(pop_type)) {
            // Type 10 shows only the follow-up inviter card; title_layout stays hidden because it
            // was cleared above.
            input_invite_code_next_layout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(inviterPopModel.getInviter_avatar())) {
                App.picasso.load(inviterPopModel.getInviter_avatar()).transform(new CircleTransform()).error(R.mipmap.user_head_default_icon0).placeholder(R.mipmap.user_head_default_icon0).into(iv_head_next);
            }
            tv_name_next.setText(inviterPopModel.getInviter_nickname());
            tv_invite_next.setText("邀请码：" + inviterPopModel.getInviter_code());
        }

    }

    /**
     * Set by setData for type 2 and read when the user confirms a cancel; it is a plain field, so
     * it keeps its value across later setData calls.
     */
    boolean hasInputInviteCode = false;

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.invite_question, R.id.skip_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                show_second_confirm_dialog("点击取消将无法登陆也无法绑定\n确认取消吗？");
                break;
            case R.id.tv_confirm:
                // Reads pop_type from the stored model, so setData must have run with a non-null
                // model before the confirm button is usable.
                String pop_type = inviterPopModel.getPop_type();
                if ("2".equals(pop_type)) {
                    // Type 2 needs a non-blank code: the input is trimmed, so "  " counts as empty
                    // and gives a toast with no callback; otherwise the trimmed code is passed on.
                    String inviteCode = input_invite_code.getText().toString().trim();
                    if (TextUtils.isEmpty(inviteCode)) {
                        Toast toast=Toast.makeText(context,"请输入邀请码",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                        return;
                    }
                    onChooseListerner.get_by_invite_code(inviteCode);
                } else {
                    onChooseListerner.confirm();
                }
                break;
            case R.id.invite_question:
                // Each tap on invite_question flips allocate_reason between shown and hidden.
                if(allocate_reason.getVisibility()==View.VISIBLE){
                    allocate_reason.setVisibility(View.GONE);
                }else {
                    allocate_reason.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.skip_login:
                onChooseListerner.skip_login();
                break;
        }
    }

    ConfirmDialog confirmDialog;

    /**
     * Asks for a second confirmation before cancelling; each call builds a new ConfirmDialog and
     * stores it in confirmDialog so the callbacks can dismiss it.
     */
    private void show_second_confirm_dialog(String tips) {
        confirmDialog = new ConfirmDialog(context, tips, "确认取消", "继续绑定");
        confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
                // Example: setData with type 2 sets the flag, and a later setData with type 10
                // hides the code form; confirming a cancel then re-types the model to "2" and
                // shows the code form again instead of calling onChooseListerner.cancel().
                if(hasInputInviteCode&&input_inviter_code_layout.getVisibility()!= View.VISIBLE){
                    inviterPopModel.setPop_type("2");
                    setData(inviterPopModel);
                }else {
                    onChooseListerner.cancel();
                }
            }

            @Override
            public void confirm() {
                confirmDialog.dismiss();
                confirmDialog = null;
            }
        });
        confirmDialog.show();
    }

    /**
     * Callbacks to the host: cancel after the second confirmation, confirm for every type except
     * 2, skip_login from the skip button, and get_by_invite_code with the trimmed code typed in
     * type 2.
     */
    public interface OnChooseListerner {
        void cancel();

        void confirm();

        void skip_login();

        void get_by_invite_code(String invite_code);
    }
}
