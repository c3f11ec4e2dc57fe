/*
 * Shows the account-security screen with three click targets: back closes the activity, modify
 * password opens ModifyPwdActivity, and log-off opens BridgeActivity on the configured log-off
 * address.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.settingmodule.ModifyPwdActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

public class AccountSafeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        ButterKnife.bind(this);
    }

    /**
     * The back button id comes from the io.dcloud.H51C58F39 resource class while the other two
     * come from the app's own R; the binding class looks up all three in the inflated layout.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.ll_modify_password, R.id.log_off_layout})
    void onClick(View v) {
        switch (v.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.ll_modify_password:
                startActivitry(ModifyPwdActivity.class, (String[][]) null);
                break;
            case R.id.log_off_layout:
                // Passes the log-off page address as the "url" extra and the header text as
                // "title".
                Intent intent = new Intent(this, BridgeActivity.class);
                intent.putExtra("url", Config.sh_login_off);
                intent.putExtra("title", "注销账户");
                startActivity(intent);
                break;
        }
    }
}
