/*
 * Runs the account-and-security screen and routes its three taps. Back closes the activity, and
 * the modify-password row opens ModifyPwdActivity. The log-off row opens BridgeActivity with a
 * "url" extra read from SystemConfigStorage and a title extra. Click handling comes from the
 * ButterKnife binding made in onCreate.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

public class AccountSafeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        // Binding must come after setContentView, because the binding looks up the three clickable
        // views in the inflated layout, and a missing view makes the lookup throw.
        ButterKnife.bind(this);
    }
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back,R.id.ll_modify_password,R.id.log_off_layout})
    void onClick(View view){
        switch (view.getId()){
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.ll_modify_password:
                startActivitry(ModifyPwdActivity.class, null);
                break;
            case R.id.log_off_layout:
                Intent intent = new Intent(AccountSafeActivity.this, BridgeActivity.class);
                // The URL is read from the config singleton on each tap, so it is whatever value
                // is stored at that moment.
                intent.putExtra("url", SystemConfigStorage.getInstance().getAccountLoginOffUrl());
                intent.putExtra("title","注销账户");
                startActivity(intent);
                break;
        }
    }
}
