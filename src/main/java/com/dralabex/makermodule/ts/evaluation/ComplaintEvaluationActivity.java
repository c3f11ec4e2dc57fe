/*
 * Lets the user rate a complaint by tapping one of three icons and optionally writing a comment,
 * then submits the rating through the presenter. Taps and typing write the chosen score and the
 * text into the presenter's public fields. The presenter's isValidationSubmit() decides whether
 * the send button is enabled. On success the view shows a toast, posts a refresh event for issue
 * status "5", returns result code 100 and closes.
 */
package com.dralabex.makermodule.ts.evaluation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.activity.GZGBaseActivity;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.ts.evaluation.presenter.ComplaintEvaluationPresenter;
import com.dralabex.makermodule.ts.evaluation.presenter.IComplaintEvaluationView;
import com.dralabex.middlelib.eventbus.EventBusManager;

@Route(path = "/maker/complaint/evaluation")
public class ComplaintEvaluationActivity extends GZGBaseActivity<ComplaintEvaluationPresenter> implements IComplaintEvaluationView {

    /**
     * Filled by the ARouter injector from the "issue_id" extra; it stays null when the extra is
     * absent.
     */
    @Autowired(name = "issue_id")
    String issueId;
    @Autowired(name = "issue_status")
    String issueStatus;

    private LinearLayout mBtn1;
    private LinearLayout mBtn2;
    private LinearLayout mBtn3;
    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView mImageView3;
    private EditText mEdit;
    private TextView mNumberView;
    private TextView mSendBtn;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_complaint_evaluation;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar mNavigationBar) {
        mNavigationBar.setTitle("满意度评价")
                .setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        mBtn1 = findViewById(R.id.c_evaluation_1);
        mBtn2 = findViewById(R.id.c_evaluation_2);
        mBtn3 = findViewById(R.id.c_evaluation_3);
        mImageView1 = findViewById(R.id.c_evaluation_img_1);
        mImageView2 = findViewById(R.id.c_evaluation_img_2);
        mImageView3 = findViewById(R.id.c_evaluation_img_3);
        mEdit = findViewById(R.id.c_evaluation_edit);
        mNumberView = findViewById(R.id.c_evaluation_num);
        mSendBtn = findViewById(R.id.c_evaluation_send);

        selEvent(mBtn1, mImageView1);
        selEvent(mBtn2, mImageView2);
        selEvent(mBtn3, mImageView3);

        observeEditView();

        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener stays attached; whether a tap reaches upload() depends on
                // changeSendBtnState() having turned clickability off.
                mPresenter.upload(issueId);
            }
        });

        // Called last because setOnClickListener above makes the button clickable; this restores
        // the state the presenter's initial score and text dictate.
        changeSendBtnState();
    }

    private void selEvent(final LinearLayout btn, final ImageView imageView) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap pops the tapped icon: it scales up to 1.2, dips to 0.9 and settles at 1
                // on both axes together over 300 ms.
                AnimatorSet set = new AnimatorSet();
                // 放大效果
                ObjectAnimator animatorX = ObjectAnimator
                        .ofFloat(imageView, "scaleX", 1f, 1.2f, 0.9f, 1f);
                animatorX.setRepeatCount(0);
                ObjectAnimator animatorY = ObjectAnimator
                        .ofFloat(imageView, "scaleY", 1f, 1.2f, 0.9f, 1f);
                animatorY.setRepeatCount(0);
                set.setDuration(300);
                set.setInterpolator(new DecelerateInterpolator());
                set.playTogether(animatorX, animatorY);
                set.start();

                // The tapped icon is matched by identity to pick the score: the first gives "1",
                // the second "5" and the third "10". For example, tapping the middle icon stores
                // "5" and highlights only the second image.
                if (imageView == mImageView1) {
                    mPresenter.satisfaction = "1";
                } else if (imageView == mImageView2) {
                    mPresenter.satisfaction = "5";
                } else if (imageView == mImageView3) {
                    mPresenter.satisfaction = "10";
                }
                changeSelImages();
            }
        });
    }

    private void changeSelImages() {
        // At most one icon shows its highlighted image at a time; a score that matches none of the
        // three leaves the images unchanged, but the send button state is still refreshed.
        if (mPresenter.satisfaction.equals("1")) {
            mImageView1.setImageResource(R.mipmap.c_evalution_h_1);
            mImageView2.setImageResource(R.mipmap.c_evalution_2);
            mImageView3.setImageResource(R.mipmap.c_evalution_3);
        } else if (mPresenter.satisfaction.equals("5")) {
            mImageView1.setImageResource(R.mipmap.c_evalution_1);
            mImageView2.setImageResource(R.mipmap.c_evalution_h_2);
            mImageView3.setImageResource(R.mipmap.c_evalution_3);
        } else if (mPresenter.satisfaction.equals("10")) {
            mImageView1.setImageResource(R.mipmap.c_evalution_1);
            mImageView2.setImageResource(R.mipmap.c_evalution_2);
            mImageView3.setImageResource(R.mipmap.c_evalution_h_3);
        }
        changeSendBtnState();
    }

    private void observeEditView() {
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "ok" shows "2/100" and copies the full text into the presenter. This
                // watcher does not call changeSendBtnState(), so the button state changes only
                // when a score is picked.
                mNumberView.setText(String.format("%d/100", s.length()));
                mPresenter.content = mEdit.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void changeSendBtnState() {
        // When enabled, the button uses the active background with white text; when disabled, it
        // uses the inactive background with grey text and ignores taps.
        if (mPresenter.isValidationSubmit()) {
            mSendBtn.setClickable(true);
            mSendBtn.setBackgroundResource(R.drawable.shape_radius24_fc2a52);
            mSendBtn.setTextColor(0xFFFFFFFF);
        } else {
            mSendBtn.setClickable(false);
            mSendBtn.setBackgroundResource(R.drawable.shape_round_f0f2f5);
            mSendBtn.setTextColor(0xFF999FAA);
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtil.showToast("提交成功");
        // The refresh event is posted only for issue status "5"; other statuses just return.
        if (this.issueStatus != null && this.issueStatus.equals("5")) {
            EventBusManager.post(EventBusManager.createComplaintRefreshEvent());
        }
        // Result code 100 is what a caller that started this screen for a result receives once the
        // submission succeeds.
        setResult(100);
        finish();
    }
}
