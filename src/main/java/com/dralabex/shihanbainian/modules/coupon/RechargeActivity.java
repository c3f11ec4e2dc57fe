/*
 * Lets the user type or scan a card number and submit it to the presenter for recharge. A text
 * watcher switches the submit button between active and grey looks as the field gains or loses
 * text. The scan button first asks for camera permission through RxPermissions, then starts
 * CaptureActivity with request code 111. onActivityResult takes the scanned text and puts it in
 * the same field. The presenter reports back through onSuceess or onFailed, and each of them shows
 * a ToastDialog.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CaptureActivity;
import com.dralabex.shihanbainian.base.ToastDialog;
import com.dralabex.shihanbainian.modules.coupon.contract.RechargeContract;
import com.dralabex.shihanbainian.modules.coupon.contract.RechargePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    RxPermissions rxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // iconfont is inherited from the base class, so the scan label is drawn with that
        // typeface's glyphs rather than plain text.
        tvScan.setTypeface(iconfont);
        rxPermissions = new RxPermissions(this);
        // The watcher fires on every change, including setText from a scan result. The button's
        // look changes only once the text changes, so before that it keeps whatever state the
        // layout gives it.
        etCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any character counts, spaces included. The value is trimmed only when it is
                // submitted.
                if (charSequence.length() >= 1) {
                    tvRecharge.setClickable(true);
                    tvRecharge.setBackgroundResource(R.drawable.red_packed_invest_bkg);
                } else {
                    tvRecharge.setClickable(false);
                    tvRecharge.setBackgroundResource(R.drawable.full_round_gray_2);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The back id comes from io.dcloud.H51C58F39.R while the other two come from the app's R, and
     * the switch below depends on all three ids being distinct.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_recharge, R.id.tv_scan})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                hideSoftInput(etCardNum);
                this.finish();
                break;
            case R.id.tv_scan:
                // requestEach emits one Permission result per requested permission. A denial does
                // nothing, with no message to the user.
                rxPermissions.requestEach(Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent intent = new Intent(mContext, CaptureActivity.class);
                                // Request code 111 must match the check in onActivityResult, or
                                // the scanned text is never read.
                                getActivity().startActivityForResult(intent, 111);
                            }
                        });
                break;
            case R.id.tv_recharge:
                mPresenter.bupiaoRecharge(etCardNum.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. A cancelled scan is ignored only because it arrives with null
        // data or a bundle without a type of 1 or 2.
        if (requestCode == 111 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String codeResult = bundle.getString("result_string");
            if (bundle.getInt("result_type") == 1 && codeResult != null && codeResult.length() >= 9) { //判断是否扫码成功
                // The first nine characters are dropped and the rest fills the field. For example,
                // a 15-character result leaves its last 6. setText also triggers the watcher,
                // which enables the button. A result with no text or fewer than nine characters
                // counts as a decode failure.
                etCardNum.setText(codeResult.substring(9));
            } else if (bundle.getInt("result_type") == 1 || bundle.getInt("result_type") == 2) {
                Toast.makeText(RechargeActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onSuceess() {

        // Success and failure differ only in the first ToastDialog argument, "1" here and "0" in
        // onFailed, and in the message text. onFailed shows the presenter's message unchanged.
        new ToastDialog(this, "1", "充值成功").show();
    }

    @Override
    public void onFailed(String msg) {
        new ToastDialog(this, "0", msg).show();
    }
}
