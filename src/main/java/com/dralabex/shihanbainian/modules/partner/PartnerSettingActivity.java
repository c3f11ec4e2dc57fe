/*
 * Partner settings screen that shows how many days remain before expiry and opens a certificate
 * dialog. All of its data comes from bundle strings: "day" for the label, and name, img, bg, url
 * and num_code for the dialog.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.partner.contract.CertificateDialog;

public class PartnerSettingActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_arrow_info)
    ImageView ivArrowInfo;
    @BindView(R.id.rl_certificate)
    RelativeLayout rlCertificate;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_setting);
        ButterKnife.bind(this);
        // The day string is joined to a fixed expiry suffix exactly as received, with no parsing
        // or checks.
        String day = getBundleString("day");
        tvDate.setText(day + "天后到期");
    }

    @OnClick({R.id.rl_back, R.id.rl_certificate})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_certificate:
                // A new dialog is built on each tap, reading the five bundle strings at that
                // moment.
                CertificateDialog dialog = new CertificateDialog(this, getBundleString("name"), getBundleString("img"), getBundleString("bg"), getBundleString("url"), getBundleString("num_code"));
                dialog.show();
                break;
        }
    }
}
