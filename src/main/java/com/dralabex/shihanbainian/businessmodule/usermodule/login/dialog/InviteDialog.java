/*
 * Shows a dialog in which a newly logged-in user links to an inviter. setData reads a
 * LoginSuccessData and shows one of several panels: an inviter card, an invite-code input, or a
 * list of choices whose selection switches panels. refreshInviteInfo and refreshErrorInfo update
 * the dialog after a lookup. Every panel lives in one layout and is switched on or off by
 * visibility, while popType and inviteCode hold the state that the confirm button reads. Clicks go
 * back to the caller through OnChooseListener; views are bound only in onCreate, so the setters
 * must run after the dialog has been created.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.HeadUserInfoModel;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviterSelectPopModel;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviterUserInfoPopModel;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;
import com.dralabex.shihanbainian.widget.CircleTransform;

/**
 * Holds no request logic of its own; each user decision is handed to the OnChooseListener.
 */
public class InviteDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(io.dcloud.H51C58F39.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    /**
     * 分享者昵称
     */
    @BindView(R.id.shareer_head)
    ImageView sharperHead;
    @BindView(R.id.shareer_name)
    TextView sharperName;

    @BindView(R.id.invite_question)
    TextView inviteQuestion;
    @BindView(R.id.allocate_reason)
    TextView allocateReason;
    /**
     * 输入邀请码
     */
    @BindView(R.id.input_invite_code)
    EditText inputInviteCode;

    @BindView(R.id.tv_error_tip)
    TextView tvErrorTip;

    @BindView(R.id.gzg_layout)
    View gzgLayout;
    @BindView(R.id.inviter_layout)
    View inviterLayout;
    @BindView(R.id.input_inviter_code_layout)
    View inputInviterCodeLayout;
    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.bottom_layout)
    View bottomLayout;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Decides what confirm does: "2" reads the typed code, and any other value, including null,
     * sends inviteCode. setData and the list callback set it, and refreshInviteInfo forces it to
     * "4".
     */
    private String popType;
    /**
     * Code passed to confirm. It starts as "" so that an early confirm never sends null, and
     * setData or refreshInviteInfo replace it.
     */
    private String inviteCode = "";

    /**
     * Called without null checks on every path, so it must be set before the user can click.
     */
    private OnChooseListener onChooseListener;

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    private LoginSuccessData loginSuccessData;
    private Context context;
    private ConfirmDialog confirmDialog;
    /**
     * Becomes true once the code-entry panel has been shown. showSecondConfirmDialog uses it to
     * choose between rebuilding the view and cancelling outright.
     */
    private boolean hasInputInviteCode = false;

    /**
     * Applies the MyDialog style. The listener may be swapped later through setOnChooseListener.
     */
    public InviteDialog(@NonNull Context context, OnChooseListener onChooseListener) {
        super(context, R.style.MyDialog);
        this.onChooseListener = onChooseListener;
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite);
        // Must follow setContentView so the bound views exist; until then every view field is
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Makes the window as wide as the screen and transparent, so only the layout's own
        // background is drawn.
        params.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);//窗口显示的位置
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The changed params take effect only when they are written back.
        window.setAttributes(params);
    }

    /**
     * Rebuilds the whole dialog from login data. The user-info pop wins over the select pop, and
     * if neither flag is set, every panel stays hidden.
     */
    public void setData(LoginSuccessData loginSuccessData) {
        this.loginSuccessData = loginSuccessData;
        // Hides every panel first so that a repeated call, such as one from
        // showSecondConfirmDialog, starts blank and each branch shows only its own panels.
        titleLayout.setVisibility(View.GONE);
        gzgLayout.setVisibility(View.GONE);
        inviterLayout.setVisibility(View.GONE);
        inputInviterCodeLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        // With nothing to show, this branch shows a centred network-error toast and closes the
        // dialog.
        if (loginSuccessData == null || (loginSuccessData.getInviter_code_select_pop() == null && loginSuccessData.getInviter_user_info_pop() == null)) {
            Toast mToast = Toast.makeText(context, "网络异常", Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
            dismiss();
            return;
        }
        // The show flag and a non-null model are both required; a model without its flag is
        // ignored.
        if (loginSuccessData.isIs_show_user_info_pop() && loginSuccessData.getInviter_user_info_pop() != null) {
            InviterUserInfoPopModel inviterUserInfoPopModel = loginSuccessData.getInviter_user_info_pop();
            popType = inviterUserInfoPopModel.userPopType;
            if (inviterUserInfoPopModel != null) {
                inviteCode = inviterUserInfoPopModel.inviterCode;
            }
            HeadUserInfoModel userInfoModel = loginSuccessData.getHead_user_info();
            // "4" shows the sharer line plus the inviter card. A popType other than "4" or "2"
            // leaves every panel hidden.
            if ("4".equals(popType)) {
                //点击确认成为以下用户的粉丝
                titleLayout.setVisibility(View.VISIBLE);
                inviterLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                // Each avatar is loaded only when its URL is non-empty; otherwise the ImageView
                // keeps whatever it last showed.
                if (!TextUtils.isEmpty(userInfoModel.avatar)) {
                    App.picasso.load(userInfoModel.avatar)
                            .transform(new CircleTransform())
                            .error(R.mipmap.user_head_default_icon0)
                            .placeholder(R.mipmap.user_head_default_icon0)
                            .into(sharperHead);//头像
                }

                sharperName.setText(userInfoModel.nickName + "邀请你加入公主购");

                if (!TextUtils.isEmpty(inviterUserInfoPopModel.inviterAvatar)) {
                    App.picasso.load(inviterUserInfoPopModel.inviterAvatar)
                            .transform(new CircleTransform())
                            .error(R.mipmap.user_head_default_icon0)
                            .placeholder(R.mipmap.user_head_default_icon0)
                            .into(ivHead);//头像
                }
                tvName.setText(inviterUserInfoPopModel.inviterNickname);
                tvInvite.setText(String.format("邀请码：%s", inviterUserInfoPopModel.inviterCode));

                tvTitle.setText("点击确认成为以下用户的粉丝");
                // The explanation toggle and its text are hidden in this path, unlike the list's
                // "4"/"5" choice.
                inviteQuestion.setVisibility(View.GONE);
                allocateReason.setVisibility(View.GONE);


            } else if ("2".equals(popType)) {

                //输入邀请码
                titleLayout.setVisibility(View.VISIBLE);
                // Code-entry panel: confirm will now validate and send the typed code, because
                // popType is "2".
                inputInviterCodeLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(userInfoModel.avatar)) {
                    App.picasso.load(userInfoModel.avatar)
                            .transform(new CircleTransform())
                            .error(R.mipmap.user_head_default_icon0)
                            .placeholder(R.mipmap.user_head_default_icon0)
                            .into(sharperHead);//头像
                }
                sharperName.setText("感谢您加入公主购");
                hasInputInviteCode = true;
            }
        } else if (loginSuccessData.isIs_show_code_select_pop() && loginSuccessData.getInviter_code_select_pop() != null) {
            InviterSelectPopModel selectPopModel = loginSuccessData.getInviter_code_select_pop();
            // Captured before the lambda so that the "4"/"5" case can fill the inviter card from
            // it, with "" fallbacks when it is null.
            InviterSelectPopModel.BindInviterCode bindInviterCode = selectPopModel.bindInviterCode;
            if (selectPopModel != null && selectPopModel.bindInviterCode != null) {
                inviteCode = selectPopModel.bindInviterCode.inviterCode;
            }
            HeadUserInfoModel userInfoModel = loginSuccessData.getHead_user_info();

            //邀请选择
            titleLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userInfoModel.avatar)) {
                App.picasso.load(userInfoModel.avatar)
                        .transform(new CircleTransform())
                        .error(R.mipmap.user_head_default_icon0)
                        .placeholder(R.mipmap.user_head_default_icon0)
                        .into(sharperHead);//头像
            }
            sharperName.setText(userInfoModel.nickName + "邀请您加入公主购 您可以");
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The tapped type replaces popType, and every panel except bottomLayout is hidden.
            // bottomLayout is not reset, so it stays visible once a choice has shown it.
            InviteAdapter adapter = new InviteAdapter(popType -> {
                this.popType = popType;
                titleLayout.setVisibility(View.GONE);
                gzgLayout.setVisibility(View.GONE);
                inviterLayout.setVisibility(View.GONE);
                inputInviterCodeLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                switch (this.popType) {
                    case "0":
                        // "0" hides the list and asks the caller to cancel; the dialog itself is
                        // not dismissed here.
                        onChooseListener.cancel();
                        break;
                    case "2":
                        //输入邀请码
                        titleLayout.setVisibility(View.VISIBLE);
                        inputInviterCodeLayout.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(userInfoModel.avatar)) {
                            App.picasso.load(userInfoModel.avatar)
                                    .transform(new CircleTransform())
                                    .error(R.mipmap.user_head_default_icon0)
                                    .placeholder(R.mipmap.user_head_default_icon0)
                                    .into(sharperHead);//头像
                        }
                        sharperName.setText("感谢您加入公主购");
                        hasInputInviteCode = true;
                        break;
                    // "3" shows only its fixed panel; confirm then sends inviteCode from
                    // bindInviterCode.
                    case "3"://公主购
                        gzgLayout.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);
                        break;
                    // "4" and "5" share the inviter card. toastInfo is written into allocateReason
                    // but kept hidden until invite_question is tapped.
                    case "4":
                    case "5":
                        //点击确认成为以下用户的粉丝
                        inviterLayout.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);

                        if (bindInviterCode != null && !TextUtils.isEmpty(bindInviterCode.inviterAvatar)) {
                            App.picasso.load(bindInviterCode.inviterAvatar)
                                    .transform(new CircleTransform())
                                    .error(R.mipmap.user_head_default_icon0)
                                    .placeholder(R.mipmap.user_head_default_icon0)
                                    .into(ivHead);//头像
                        }
                        tvName.setText(bindInviterCode != null ? bindInviterCode.inviterNickname : "");
                        tvInvite.setText(String.format("邀请码：%s", bindInviterCode != null ? bindInviterCode.inviterCode : ""));

                        tvTitle.setText("点击确认成为以下用户的粉丝");
                        inviteQuestion.setVisibility(View.VISIBLE);
                        allocateReason.setVisibility(View.GONE);
                        allocateReason.setText(selectPopModel.toastInfo);

                        break;
                    // "6" calls skip_login and then cancel, in that order.
                    case "6":
                        onChooseListener.skip_login();
                        onChooseListener.cancel();
                        break;
                    default:
                        break;
                }
            });
            mRecyclerView.setAdapter(adapter);
            // The adapter gets data only for a non-empty list; otherwise the list stays empty.
            if (selectPopModel.selectType != null && selectPopModel.selectType.size() > 0) {
                adapter.setNewData(loginSuccessData.getInviter_code_select_pop().selectType);
            }
        }
    }

    /**
     * Switches to the inviter card after a code lookup. A non-empty inviteCode argument is shown
     * in the sharer line with the sharer avatar hidden. setData never makes that avatar visible
     * again.
     */
    public void refreshInviteInfo(InviteInfoData inviteInfoData, String inviteCode) {
        // Forces confirm to send inviteCode instead of reading the input field.
        popType = "4";
        if (!TextUtils.isEmpty(inviteCode)) {
            titleLayout.setVisibility(View.VISIBLE);
            sharperHead.setVisibility(View.GONE);
            sharperName.setVisibility(View.VISIBLE);
            sharperName.setText(inviteCode);
            inviteQuestion.setVisibility(View.VISIBLE);
        } else {
            inviteQuestion.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);//隐藏分享者信息
        }
        gzgLayout.setVisibility(View.GONE);
        inviterLayout.setVisibility(View.GONE);
        inputInviterCodeLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        // Panels are already hidden here, so a null result shows the network-error toast and
        // closes the dialog.
        if (inviteInfoData == null) {
            Toast mToast = Toast.makeText(context, "网络异常", Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
            dismiss();
            return;
        }
        // From here on, confirm sends the code returned by the lookup, not the one typed in.
        this.inviteCode = inviteInfoData.getInvite_code();
        inviterLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(inviteInfoData.getImage())) {
            App.picasso.load(inviteInfoData.getImage())
                    .transform(new CircleTransform())
                    .error(R.mipmap.user_head_default_icon0)
                    .placeholder(R.mipmap.user_head_default_icon0)
                    .into(ivHead);//头像
        }
        tvName.setText(inviteInfoData.getNick_name());
        tvInvite.setText(String.format("邀请码：%s", inviteInfoData.getInvite_code()));

        tvTitle.setText("点击确认成为以下用户的粉丝");

        allocateReason.setVisibility(View.GONE);
    }

    /**
     * Shows the error text under the input. Nothing in this class hides it again.
     */
    public void refreshErrorInfo(String errorInfo) {
        tvErrorTip.setText(errorInfo);
        tvErrorTip.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the cancel, confirm and explanation-toggle clicks.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.invite_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onChooseListener.cancel();
                break;
            case R.id.tv_confirm:
                // In code-entry mode, "  AB12 " is trimmed to "AB12" and sent to getByInviteCode.
                // A blank entry shows a toast and keeps the dialog open.
                if ("2".equals(popType)) {
                    String inviterCode = inputInviteCode.getText().toString().trim();
                    if (TextUtils.isEmpty(inviterCode)) {
                        Toast mToast = Toast.makeText(context, "请输入邀请码", Toast.LENGTH_LONG);
                        mToast.setGravity(Gravity.CENTER, 0, 0);
                        mToast.show();
                    } else {
                        onChooseListener.getByInviteCode(inviterCode);
                    }
                } else {
                    onChooseListener.confirm(inviteCode);
                }
                break;
            case R.id.invite_question:
                // Each tap flips allocateReason between shown and hidden.
                if (allocateReason.getVisibility() == View.VISIBLE) {
                    allocateReason.setVisibility(View.GONE);
                } else {
                    allocateReason.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks whether the user really wants to abort. Backing out of the cancel keeps binding; going
     * ahead either rebuilds the dialog or cancels.
     */
    private void showSecondConfirmDialog() {
        confirmDialog = new ConfirmDialog(context,
                "点击取消将无法登陆也无法绑定\n确认取消吗？", "确认取消", "继续绑定");
        confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();

                // If the code-entry panel was shown earlier but is no longer visible, setData
                // restores the original view instead of cancelling.
                if (hasInputInviteCode && inputInviterCodeLayout.getVisibility() != View.VISIBLE) {
                    setData(loginSuccessData);
                } else {
                    onChooseListener.cancel();
                }

            }

            @Override
            public void confirm() {
                confirmDialog.dismiss();
                // Only this path clears the reference; the cancel path dismisses the ConfirmDialog
                // but keeps it.
                confirmDialog = null;
            }
        });
        confirmDialog.show();
    }

    /**
     * Callbacks by which the dialog reports a choice: confirm gets the bound code, getByInviteCode
     * gets the typed code.
     */
    public interface OnChooseListener {
        void confirm(String inviterCode);

        void cancel();

        void getByInviteCode(String inviterCode);

        void skip_login();
    }
}
