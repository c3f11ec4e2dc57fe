/*
 * Collects a customs clearance real name and ID number, either for a new entry or to edit the
 * NewCrossBorderUserMessage passed as "bean". Tapping either card image opens CashTakePhotoDialog,
 * which starts the image picker with a request code for that side; the picked image is shown and
 * sent to the customs OCR, whose reply fills frontInfo or backInfo and, for the front side, the
 * name and number fields. Only one OCR call runs at a time: ocrType marks the side in flight and a
 * later pick waits in queuedType and queuedFile. Submit sends the identity, the default switch and
 * both OCR results to cross_border_manage, and a reply with isDefault "1" closes the screen.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashTakePhotoDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.CustomerOcrBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.contract.ManageCrossBorderContract;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.contract.ManageCrossBorderPresenter;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderListBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.NewCrossBorderUserMessage;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.util.ArrayList;

/**
 * Adds a customs clearance identity, or edits the one passed as "bean". Both sides of the ID card
 * are read by the customs OCR; when editing, the pictures are only asked for again after "reload".
 */
@Route(path = "/setting/UploadCrossBorderNameActivity")
public class UploadCrossBorderNameActivity extends GZGBusinessActivity<ManageCrossBorderPresenter> implements ManageCrossBorderContract.View {
    /**
     * The request code carries the side through the picker, so onActivityResult knows which image
     * to fill even if imageType changed meanwhile.
     */
    private static final int REQUEST_FRONT = 101;
    private static final int REQUEST_BACK = 102;

    EditText card_id;
    EditText name;
    ImageView id_img0;
    ImageView id_img1;
    View tag0;
    View tag1;
    TextView next;
    TextView re_front;
    TextView re_back;
    TextView reload;
    View reload_layout;
    View id_image_layout;
    SwitchButton switchButton;

    private NewCrossBorderUserMessage bean;
    /**
     * Side of the last image tap, "front" or "back"; the dialog callbacks turn it into the request
     * code.
     */
    private String imageType;
    /**
     * OCR results kept for submit; when editing without "reload" they stay null and are sent as
     * null.
     */
    private String frontInfo;
    private String backInfo;
    private CashTakePhotoDialog photoDialog;
    /**
     * Side whose OCR request is in flight, or null when none is; OnNewOcrResult reads it to know
     * which fields the reply fills.
     */
    private String ocrType;
    /**
     * Holds at most one waiting pick; a newer pick made while one waits replaces it.
     */
    private String queuedType;
    private File queuedFile;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle(getIntent().getSerializableExtra("bean") == null ? "添加清关实名信息" : "编辑清关实名信息");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_upload_cross_border_name;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        bean = (NewCrossBorderUserMessage) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            name.setText(bean.realName);
            card_id.setText(bean.identityCardNumber);
            switchButton.setChecked(bean.isDefault);
            // When editing, the stored pictures are not asked for: the image area stays hidden
            // until "reload" is tapped.
            reload_layout.setVisibility(View.VISIBLE);
            id_image_layout.setVisibility(View.GONE);
        } else {
            reload_layout.setVisibility(View.GONE);
            id_image_layout.setVisibility(View.VISIBLE);
        }
        photoDialog = new CashTakePhotoDialog(this);
        photoDialog.setOnChooseListerner(new CashTakePhotoDialog.OnChooseListerner() {
            @Override
            public void take_photo() {
                photoDialog.dismiss();
                Intent intent = new Intent(UploadCrossBorderNameActivity.this, ImageGridActivity.class);
                // The "TAKE" extra is the only difference from select_photo below, which starts
                // the same picker.
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, "front".equals(imageType) ? REQUEST_FRONT : REQUEST_BACK);
            }

            @Override
            public void cancel() {
                photoDialog.dismiss();
            }

            @Override
            public void select_photo() {
                photoDialog.dismiss();
                Intent intent = new Intent(UploadCrossBorderNameActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, "front".equals(imageType) ? REQUEST_FRONT : REQUEST_BACK);
            }
        });
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_img0:
                imageType = "front";
                photoDialog.show();
                break;
            case R.id.id_img1:
                imageType = "back";
                photoDialog.show();
                break;
            case R.id.reload:
                // Showing the image area here also makes submit require both OCR results again.
                reload_layout.setVisibility(View.GONE);
                id_image_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.next:
                submit();
                break;
        }
    }

    private void submit() {
        String realName = name.getText().toString().trim();
        String number = card_id.getText().toString().trim();
        // Image checks apply only while the image area is visible, that is for a new entry or
        // after "reload"; name and number are always required.
        boolean needImages = id_image_layout.getVisibility() == View.VISIBLE;
        if (needImages && TextUtils.isEmpty(frontInfo)) {
            showToast("请上传身份证人像面");
        } else if (needImages && TextUtils.isEmpty(backInfo)) {
            showToast("请上传身份证国徽面");
        } else if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
        } else if (TextUtils.isEmpty(number)) {
            showToast("请输入身份证号");
        } else {
            // Blocked until cross_border_manage_result, which re-enables it for any reply.
            next.setClickable(false);
            // A new entry sends a null id, an edit its own id; the switch is sent as "1" or "0".
            mPresenter.cross_border_manage(bean == null ? null : bean.customsClearanceId,
                    switchButton.isChecked() ? "1" : "0", realName, number, frontInfo, backInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty picks return before any state changes, so an OCR call in flight is
        // not disturbed.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) return;
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        if (images == null || images.isEmpty()) return;
        // The side comes from the request code, not from the earlier tap, e.g. REQUEST_BACK (102)
        // always means "back".
        imageType = requestCode == REQUEST_FRONT ? "front" : "back";
        if (REQUEST_FRONT == requestCode) {
            Glide.with(this).load(images.get(0).path).into(id_img0);
        } else {
            Glide.with(this).load(images.get(0).path).into(id_img1);
        }
        // With an OCR call already running this pick waits; its image is shown at once but its
        // result is asked for only after the current one returns.
        if (ocrType != null) {
            queuedType = imageType;
            queuedFile = new File(images.get(0).path);
            return;
        }
        ocrType = imageType;
        mPresenter.customs_ocr(new File(images.get(0).path), imageType);
    }

    /**
     * Promotes the waiting pick, if any, to the running one; with nothing waiting ocrType becomes
     * null, so the next pick is sent straight away.
     */
    private void ocrNext() {
        ocrType = queuedType;
        if (queuedType != null) {
            File file = queuedFile;
            queuedType = null;
            queuedFile = null;
            mPresenter.customs_ocr(file, ocrType);
        }
    }

    @Override
    public void OnNewOcrResult(CustomerOcrBean result) {
        // The side is read before ocrNext, which overwrites ocrType with the waiting side.
        String side = ocrType;
        ocrNext();
        // A null result still lets the queue advance, because ocrNext has already run.
        if (result == null) return;
        if ("front".equals(side)) {
            frontInfo = result.frontInfo;
            // The front side's OCR overwrites any name and number typed before it.
            name.setText(result.realName);
            card_id.setText(result.identityCardNumber);
            tag0.setVisibility(View.GONE);
            re_front.setVisibility(View.VISIBLE);
        } else {
            backInfo = result.backInfo;
            tag1.setVisibility(View.GONE);
            re_back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnNewOcrResultFail(String msg) {
        // On failure that side's info stays unset, so submit keeps asking for it; the queue still
        // advances.
        showToast(msg);
        ocrNext();
    }

    @Override
    public void cross_border_manage_result(String isDefault, String msg) {
        next.setClickable(true);
        // Success is judged only by isDefault being "1"; any other value shows msg and keeps the
        // screen open for another try.
        if ("1".equals(isDefault)) {
            showToast("保存成功");
            finish();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void customer_cross_border_list_success(CrossBorderListBean crossBorderListBean) {
    }

    @Override
    public void customer_cross_border_list_failed(String msg) {
    }

    @Override
    public void showDeleteSuccess() {
    }

    @Override
    public void showDeleteFailed() {
    }

    @Override
    public void changeDefaultfailed() {
    }

    @Override
    public void changeDefaultSuccess() {
    }
}
