/*
 * Inflates the activity_count_account layout and lets ButterKnife fill the back and
 * modify-password row fields and wire both rows to onClick. The two row ids come from two
 * different R classes, and the binding class must use the same ones.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;

import io.dcloud.H51C58F39.R;

/**
 * @describe 账户与安全界面
 */
public class CountSafeActivity extends BaseActivity {
    /**
     * Filled by the generated binding, not by findViewById here; it stays null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(com.dralabex.shihanbainian.R.id.rl_modify_pwd)
    RelativeLayout rlModifyPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_count_account);
        // Must follow setContentView, since the binding finds these rows in the freshly inflated
        // view tree.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back,com.dralabex.shihanbainian.R.id.rl_modify_pwd})
    void onClick(View view){
        switch (view.getId()){
            case R.id.rl_back:
                break;
            case com.dralabex.shihanbainian.R.id.rl_modify_pwd:
                break;
        }
    }

}
