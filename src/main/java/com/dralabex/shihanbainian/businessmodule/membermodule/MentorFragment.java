/*
 * Shows the member's mentor and inviter contact details, lets the user copy a WeChat id or phone
 * number, and lets them save either QR image to storage. On init it asks the MentorPresenter for
 * data(0). The presenter answers through showData, which caches the bean and both QR URLs in
 * fields that the click handler reads later. Copy buttons write to the system clipboard. Save
 * buttons go through saveImg, which requests storage permission with RxPermissions and then
 * downloads on a worker thread. A load error puts the base page into its error state, and
 * onClickPageStateErrorView repeats the same data(0) request.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.bean.vip.MentorBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.membermodule.contract.MentorContract;
import com.dralabex.shihanbainian.businessmodule.membermodule.contract.MentorPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class MentorFragment extends GZGBaseFragment<MentorPresenter> implements MentorContract.View {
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
     * Clipboard service, fetched in requireInitUIAndData; the copy cases assume it is set before
     * any click arrives.
     */
    private ClipboardManager cm;
    private RxPermissions rxPermissions;
    /**
     * Last bean passed to showData, possibly null; the copy cases read it and return early when it
     * is null.
     */
    private MentorBean bean;
    /**
     * QR image URLs copied from the bean in showData; each save case skips saving when its URL is
     * empty.
     */
    private String mentor_qr, invitation_qr;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
            bar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
            // RxPermissions is built from the host activity during init so that saveImg can use it
            // later without creating one per click.
            rxPermissions = new RxPermissions(getActivity());
            cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // This screen passes 0 to the shared presenter, while MentorWxFragment passes 1 for
            // its own request.
            mPresenter.data(0);
    }

    @Override
    public void showData(MentorBean bean) {
            // The bean is stored before the null check, so a null result also clears the cached
            // bean and turns both copy actions into no-ops.
            this.bean=bean;
            if (bean == null) return;
            // With no mentor WeChat id, a placeholder label is shown and the copy button is
            // removed with GONE, since there is nothing to copy.
            if (TextUtils.isEmpty(bean.getSh_mentor_wechat())) {
                mentorWx.setText("微信号：未上传");
                mentorWxCopy.setVisibility(View.GONE);
            } else {
                mentorWx.setText("微信号：" + bean.getSh_mentor_wechat());
                mentorWxCopy.setVisibility(View.VISIBLE);
            }
            // The inviter block is keyed on the inviter's WeChat id. When it is empty, only
            // mentorNo shows. Otherwise nickname, phone and the copy button show, and an empty
            // nickname or phone is rendered as just its label prefix.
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
                mentorInvitationNick.setText("昵称：" + (TextUtils.isEmpty(bean.getSh_invite_nick_name())?"":bean.getSh_invite_nick_name()));
                mentorInvitationPhone.setText("手机号：" + (TextUtils.isEmpty(bean.getSh_invite_mobile())?"":bean.getSh_invite_mobile()));
            }
            // An empty QR URL hides the save button with INVISIBLE, which keeps its layout space,
            // and leaves the image view untouched. Otherwise Glide loads the URL into the view
            // with mentor_picture as the placeholder.
            mentor_qr = bean.getSh_mentor_qr_code();
            if (TextUtils.isEmpty(mentor_qr)) {
                mentorSave.setVisibility(View.INVISIBLE);
            } else {
                GlideUtil.displayImage(getActivity(), mentor_qr, mentorQr, R.mipmap.mentor_picture);
                mentorSave.setVisibility(View.VISIBLE);
            }
            invitation_qr = bean.getSh_inviter_qr_code();
            if (TextUtils.isEmpty(invitation_qr)) {
                invitationSave.setVisibility(View.INVISIBLE);
            } else {
                GlideUtil.displayImage(getActivity(), invitation_qr, invitationQr, R.mipmap.mentor_picture);
                invitationSave.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Empty: this fragment only calls data on the presenter, so upload and save results never need
     * handling here.
     */
    @Override
    public void onUploadSuccess(UploadImgBean.DataBean bean) {

    }

    @Override
    public void saveSuccess(boolean success, String message) {

    }

    @Override
    public void onError() {
            // Hands the failure to the base fragment as page state 2; onClickPageStateErrorView
            // below retries the same load.
            baseRefreshPageState(2);
    }

    @Override
    public void onClickPageStateErrorView() {
            super.onClickPageStateErrorView();
            mPresenter.data(0);
    }

    @Override
    protected int requireGetLayoutId() {
            return R.layout.fragment_mentor;
    }


    /**
     * All four buttons share this handler and branch on the clicked id. Each branch re-checks the
     * cached data, because a click can arrive before showData has run or after it received null.
     */
    @OnClick({R.id.mentor_wx_copy, R.id.mentor_save, R.id.mentor_invitation_copy, R.id.invitation_save})
    public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.mentor_wx_copy:
                    if (bean == null||TextUtils.isEmpty(bean.getSh_mentor_wechat())) return;
                    cm.setPrimaryClip(ClipData.newPlainText(null, bean.getSh_mentor_wechat()));
                    showToast("复制成功");
                    break;
                case R.id.mentor_save:
                    if (TextUtils.isEmpty(mentor_qr)) return;
                    saveImg(mentor_qr);
                    break;
                // This copies the inviter's mobile number, not the WeChat id, so its guard checks
                // the mobile field.
                case R.id.mentor_invitation_copy:
                    if (bean == null||TextUtils.isEmpty(bean.getSh_invite_mobile())) return;
                    cm.setPrimaryClip(ClipData.newPlainText(null, bean.getSh_invite_mobile()));
                    showToast("复制成功");
                    break;
                case R.id.invitation_save:
                    if (TextUtils.isEmpty(invitation_qr)) return;
                    saveImg(invitation_qr);
                    break;
            }
    }

    /**
     * Saves the image at imgUrl to storage after asking for WRITE_EXTERNAL_STORAGE; requestEach
     * emits a Permission result that the lambda handles.
     */
    private void saveImg(final String imgUrl) {
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                         .subscribe(permission -> {
                             if (permission.granted) {
                                 // UIUtils.saveImageToSdCard runs on a plain worker thread so the
                                 // download and write stay off the UI thread. A null File is
                                 // treated as failure and shows no toast.
                                 new Thread(new Runnable() {
                                     @Override
                                     public void run() {
                                         final File file = UIUtils.saveImageToSdCard(getActivity(), imgUrl);
                                         // getActivity is read again after the slow save because
                                         // the fragment may have been detached in the meantime;
                                         // the toast is posted to the UI thread only while an
                                         // activity is still attached.
                                         final Activity activity = getActivity();
                                         if (activity != null) {
                                             activity.runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     if (file != null) {
                                                         Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                                                     }
                                                 }
                                             });
                                         }
                                     }
                                 }).start();

                             } else {
                                 // A denial shows a toast only when the system would not show a
                                 // rationale, which after a refusal means the user chose not to be
                                 // asked again; a plain denial stays silent.
                                 if (!permission.shouldShowRequestPermissionRationale) {
                                     Toast.makeText(getActivity(), "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                                 }
                             }
                         });

    }
}
