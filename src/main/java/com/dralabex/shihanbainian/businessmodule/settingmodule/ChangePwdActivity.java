/*
 * Adds nothing to BaseActivity's creation and sets no layout of its own; all setup is left to the
 * superclass.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dralabex.shihanbainian.BaseActivity;

public class ChangePwdActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
