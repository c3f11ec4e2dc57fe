package com.dralabex.shihanbainian.modules.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The settings' privacy row (/setting/agreement_policy): opens the privacy policy as PrivacyDialog
 * does, in PrivacyWebActivity, and closes itself.
 */
@Route(path = "/setting/agreement_policy")
public class AgreementPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, PrivacyWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", PrivacyDialog.URL);
        bundle.putString("title", "隐私政策");
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
