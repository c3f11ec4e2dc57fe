/*
 * Activity that inflates the activity_count_account layout, binds a back row and a second row
 * through ButterKnife, and sends clicks on both rows to one handler that branches on the clicked
 * view's id.
 */
package com.dralabex.shihanbainian.modules.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;

import io.dcloud.H51C58F39.R;

public class CountSafeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(com.dralabex.shihanbainian.R.id.rl_modify_pwd)
    RelativeLayout rlModifyPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_count_account);
        // Binding has to follow setContentView, because the bound ids are looked up in the view
        // tree that call inflates.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, com.dralabex.shihanbainian.R.id.rl_modify_pwd})
    void onClick(View view){
        switch (view.getId()){
            case R.id.rl_back:

                break;
            case com.dralabex.shihanbainian.R.id.rl_modify_pwd:

                break;
        }
    }
}
