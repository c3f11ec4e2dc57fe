/*
 * Shows one image, loaded by Glide from the "url" string in the launching bundle, and closes when
 * back is pressed.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;

/**
 * "My mentor": shows the mentor's WeChat QR code, whose address PartnerFragment passes as "url".
 */
public class TutorActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        ImageView ivQrcode = findViewById(R.id.iv_qrcode);
        // Glide ties the request to this activity's lifecycle and puts the result into the view
        // when loading finishes, not during onCreate.
        Glide.with(this).load(getBundleString("url")).into(ivQrcode);
    }
}
