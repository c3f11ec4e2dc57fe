/*
 * Shows the mentor's and the inviter's contact details (WeChat id, nickname, phone, QR images) and
 * lets the user copy them or save the QR images. initOnlyOnce creates the permission helper and
 * clipboard, then calls mPresenter.data(0). showData stores the bean and QR URLs, and the click
 * handler later reads them to decide what to copy or save. saveImg asks for storage permission,
 * saves on a background thread and toasts on the UI thread. The contract's saveSuccess and
 * onUploadSuccess callbacks do nothing here.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.personal.beans.UploadImgBean;
import com.dralabex.baselibrary.bean.vip.MentorBean;
import com.dralabex.shihanbainian.modules.vip.contract.MentorContract;
import com.dralabex.shihanbainian.modules.vip.contract.MentorPresenter;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.utils.cookie.UIUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public class MentorFragment extends BaseFragment<MentorPresenter> implements MentorContract.View {
    @BindView(R.id.mentor_wx)
    TextView mentorWx;
    @BindView(R.id.mentor_wx_copy)
    TextView mentorWxCopy;
    @BindView(R.id.mentor_qr)
    ImageView mentorQr;
    @BindView(R.id.mentor_save)
    TextView mentorSave;
    @BindView(R.id.mentor_no)
    TextView mentorNo;
    @BindView(R.id.mentor_invitation_copy)
    TextView mentorInvitationCopy;
    @BindView(R.id.invitation_qr)
    ImageView invitationQr;
    @BindView(R.id.invitation_save)
    TextView invitationSave;
    @BindView(R.id.mentor_invitation_nick)
    TextView mentorInvitationNick;
    @BindView(R.id.mentor_invitation_phone)
    TextView mentorInvitationPhone;
    /**
     * Both fields are created in initOnlyOnce; the copy and save clicks use them without null
     * checks, so that method must run first.
     */
    private RxPermissions rxPermissions;
    private ClipboardManager cm;
    /**
     * The last bean given to showData, possibly null; the copy clicks check it before reading from
     * it.
     */
    private MentorBean bean;
    /**
     * QR URLs from the last non-null showData; the save clicks return early when they are null or
     * empty.
     */
    private String mentor_qr;
    private String invitation_qr;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // With a null parent the root view's layout parameters are not applied at inflate time.
        return inflater.inflate(R.layout.fragment_mentor, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        this.rxPermissions = new RxPermissions(getActivity());
        cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs once per fragment instance with argument 0, where MentorWxFragment passes 1 to the
        // same presenter type.
        mPresenter.data(0);
    }

    @Override
    public void showData(MentorBean bean) {
        // Stored before the null check, so a null result disables both copy clicks while the QR
        // URLs keep their previous values.
        this.bean = bean;
        if (bean == null) {
            return;
        }
        // An empty or null mentor WeChat id shows the "未上传" text and hides the copy button; for
        // example, "" shows that text and no copy button.
        if (TextUtils.isEmpty(bean.getSh_mentor_wechat())) {
            mentorWx.setText("微信号：" + "未上传");
            mentorWxCopy.setVisibility(View.GONE);
        } else {
            mentorWx.setText("微信号：" + bean.getSh_mentor_wechat());
            mentorWxCopy.setVisibility(View.VISIBLE);
        }


        // The inviter section depends only on the inviter's WeChat id. When it is empty the
        // mentorNo view shows, and nickname, phone and copy are hidden even if those values exist.
        if (TextUtils.isEmpty(bean.getSh_inviter_wechat())) {
            mentorNo.setVisibility(View.VISIBLE);
            mentorInvitationNick.setVisibility(View.GONE);
            mentorInvitationPhone.setVisibility(View.GONE);
            mentorInvitationCopy.setVisibility(View.GONE);
        } else {
            mentorNo.setVisibility(View.GONE);
            mentorInvitationNick.setVisibility(View.VISIBLE);
            mentorInvitationPhone.setVisibility(View.VISIBLE);
            mentorInvitationCopy.setVisibility(View.VISIBLE);
            // A missing nickname or phone shows only the label prefix, never the text "null".
            mentorInvitationNick.setText("昵称：" + (TextUtils.isEmpty(bean.getSh_invite_nick_name()) ? "" : bean.getSh_invite_nick_name()));
            mentorInvitationPhone.setText("手机号：" + (TextUtils.isEmpty(bean.getSh_invite_mobile()) ? "" : bean.getSh_invite_mobile()));
        }


        // INVISIBLE rather than GONE keeps the button's space in the layout; with no URL the
        // ImageView is not reloaded and keeps its current image.
        mentor_qr = bean.getSh_mentor_qr_code();
        if (TextUtils.isEmpty(mentor_qr)) {
            mentorSave.setVisibility(View.INVISIBLE);
        } else {
            GlideUtil.displayImage(getActivity(), mentor_qr, mentorQr, R.mipmap.mentor_picture);
            mentorSave.setVisibility(View.VISIBLE);
        }


        // Same rule as the mentor QR, applied to the inviter's QR and its save button.
        invitation_qr = bean.getSh_inviter_qr_code();
        if (TextUtils.isEmpty(invitation_qr)) {
            invitationSave.setVisibility(View.INVISIBLE);
        } else {
            GlideUtil.displayImage(getActivity(), invitation_qr, invitationQr, R.mipmap.mentor_picture);
            invitationSave.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void saveSuccess(boolean success, String message) {

    }

    @OnClick({R.id.mentor_wx_copy, R.id.mentor_save, R.id.mentor_invitation_copy, R.id.invitation_save})
    public void onViewClicked(View view) {
        // Each case returns early when its data is missing, so tapping a hidden or empty entry
        // never writes to the clipboard or starts a save.
        switch (view.getId()) {
            case R.id.mentor_wx_copy:
                if (bean == null || TextUtils.isEmpty(bean.getSh_mentor_wechat())) {
                    return;
                }
                cm.setPrimaryClip(ClipData.newPlainText(null, bean.getSh_mentor_wechat()));
                showToast("复制成功");
                break;
            case R.id.mentor_save:
                if (TextUtils.isEmpty(mentor_qr)) {
                    return;
                }
                saveImg(mentor_qr);
                break;
            case R.id.mentor_invitation_copy:
                // This button copies the inviter's mobile number, read from the bean stored by
                // showData.
                if (bean == null || TextUtils.isEmpty(bean.getSh_invite_mobile())) {
                    return;
                }
                cm.setPrimaryClip(ClipData.newPlainText(null, bean.getSh_invite_mobile()));
                showToast("复制成功");
                break;
            case R.id.invitation_save:
                if (TextUtils.isEmpty(invitation_qr)) {
                    return;
                }
                saveImg(invitation_qr);
                break;
        }
    }

    private void saveImg(String imgUrl) {

        // requestEach emits one Permission for each requested permission, here exactly one.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                if (permission.granted) {
                    // The save runs on a new thread so UIUtils.saveImageToSdCard does not block
                    // the UI thread; a null result shows no toast.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final File result = UIUtils.saveImageToSdCard(getActivity(), imgUrl);
                            // The fragment may have been detached while saving; with no activity
                            // the result is dropped instead of posting to it.
                            final Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (result != null) {
                                        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }).start();
                } else if (!permission.shouldShowRequestPermissionRationale) {
                    // Reached only on denial with no rationale to show (for example "don't ask
                    // again" was chosen); a plain denial shows nothing.
                    Toast.makeText(getActivity(), "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public void onUploadSuccess(UploadImgBean.DataBean bean) {

    }


}
