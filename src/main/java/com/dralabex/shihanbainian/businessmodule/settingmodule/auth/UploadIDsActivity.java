/*
 * Drives real-name verification in three steps. Tapping either card picture records that side in
 * pickType and opens the photo dialog, whose camera or gallery choice starts the picker with a
 * request code for the side. The picked file goes to the presenter for OCR, with imageType
 * remembering the side, and OnNewOcrResult fills that side's preview and stored image. The next
 * button checks both images and a name, then submits the name. Success saves the name and number
 * and moves on; failure enables the button again.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth;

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
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.managerlibrary.sobot.SobotEnterSource;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashTakePhotoDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.OcrBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract.UploadIDsContract;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract.UploadIDsPresenter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Real-name verification: the front and back of the ID card are photographed or picked, each is
 * read by the server's OCR, and the confirmed real name is submitted. A successful submit opens
 * SubmitIDsResultActivity with the caller's "pageType".
 */
@Route(path = "/setting/real_name_auth")
public class UploadIDsActivity extends GZGBusinessActivity<UploadIDsPresenter> implements UploadIDsContract.View {
    /**
     * onActivityResult maps REQUEST_FRONT to the front side and any other code to the back, and
     * these two are the only codes the picker is started with.
     */
    private static final int REQUEST_FRONT = 101;
    private static final int REQUEST_BACK = 102;

    TextView card_id;
    EditText name;
    ImageView id_img0;
    ImageView id_img1;
    View tag0;
    View tag1;
    TextView contact_service;
    TextView next;
    TextView re_front;
    TextView re_back;
    View id_tip_layout;

    /** Side of the card whose picture is being read: "front" or "back". */
    private String imageType;
    /** Side of the card the photo dialog was opened for: "front" or "back". */
    private String pickType;
    /**
     * Set only from OCR results and required to be non-empty before submitting; the stored value
     * is also what Glide loads into the preview.
     */
    private String frontImage;
    private String backImage;
    private CashTakePhotoDialog photoDialog;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("实名认证");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_upload_ids;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // One dialog serves both sides; pickType, set just before show, decides which request code
        // the picker is started with.
        photoDialog = new CashTakePhotoDialog(this);
        photoDialog.setOnChooseListerner(new CashTakePhotoDialog.OnChooseListerner() {
            @Override
            public void take_photo() {
                photoDialog.dismiss();
                Intent intent = new Intent(UploadIDsActivity.this, ImageGridActivity.class);
                // The "TAKE" extra is the only difference from the gallery path below.
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, "front".equals(pickType) ? REQUEST_FRONT : REQUEST_BACK);
            }

            @Override
            public void cancel() {
                photoDialog.dismiss();
            }

            @Override
            public void select_photo() {
                photoDialog.dismiss();
                Intent intent = new Intent(UploadIDsActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, "front".equals(pickType) ? REQUEST_FRONT : REQUEST_BACK);
            }
        });
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_img0:
                pickType = "front";
                photoDialog.show();
                break;
            case R.id.id_img1:
                pickType = "back";
                photoDialog.show();
                break;
            case R.id.contact_service:
                SobotManager.startChatBy(this, SobotEnterSource.SOBOT_UPLOAD_IDS_SOURCE, SobotManager.getBaseInfo());
                break;
            // Checks run in the order front, back, name, and only the first missing item is
            // reported, so with nothing filled in the user first sees the front-side message.
            case R.id.next:
                if (TextUtils.isEmpty(frontImage)) {
                    showToast("请上传身份证人像面");
                } else if (TextUtils.isEmpty(backImage)) {
                    showToast("请上传身份证国徽面");
                } else if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    showToast("请输入真实姓名");
                } else {
                    // Disabling the button stops repeat submits while the request runs; only
                    // OnIDOcrFail enables it again, because success closes the page.
                    next.setClickable(false);
                    mPresenter.ocr_info_send(name.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unexpected result, or an empty pick, changes nothing; when several images
        // are picked, only the first is read.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) return;
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        if (images == null || images.isEmpty()) return;
        // The OCR answer does not say which side it belongs to, so the side is kept here and the
        // answer is applied to whichever side this recorded last.
        imageType = requestCode == REQUEST_FRONT ? "front" : "back";
        mPresenter.new_ocr(new File(images.get(0).path), imageType);
    }

    @Override
    public void OnNewOcrResult(OcrBean data) {
        if (data == null) return;
        // Only a front reading fills the name and card number. The name stays editable, and its
        // trimmed text is what gets submitted, while card_id's text is what gets saved on success.
        if ("front".equals(imageType)) {
            frontImage = data.frontImage;
            name.setText(data.realName);
            card_id.setText(data.identityCardNumber);
            Glide.with(this).load(frontImage).into(id_img0);
            tag0.setVisibility(View.GONE);
            re_front.setVisibility(View.VISIBLE);
        } else {
            backImage = data.backImage;
            Glide.with(this).load(backImage).into(id_img1);
            tag1.setVisibility(View.GONE);
            re_back.setVisibility(View.VISIBLE);
        }
        // The tip is hidden once either side has been read.
        id_tip_layout.setVisibility(View.GONE);
    }

    @Override
    public void OnNewOcrResultFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onIDOcrSuccess() {
        // The trimmed name and number are saved locally before leaving, then this page finishes so
        // back navigation does not return to it.
        UserDataManager.getInstance().updateUserIdCardRealName(name.getText().toString().trim());
        UserDataManager.getInstance().updateUserIdCardNumber(card_id.getText().toString().trim());
        Intent intent = new Intent(this, SubmitIDsResultActivity.class);
        // pageType is passed on unchanged, or as 0 when the caller gave none.
        intent.putExtra("pageType", getIntent().getIntExtra("pageType", 0));
        startActivity(intent);
        finish();
    }

    @Override
    public void OnIDOcrFail(String code, String msg) {
        next.setClickable(true);
        showToast(msg);
    }

    @Override
    public void onUploadSuccess(UploadImgBean.DataBean bean) {
    }
}
