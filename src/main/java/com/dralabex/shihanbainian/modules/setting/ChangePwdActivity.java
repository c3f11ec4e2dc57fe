/*
 * Activity that only forwards onCreate to BaseActivity, setting no content view and binding no
 * views of its own.
 */
package com.dralabex.shihanbainian.modules.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dralabex.shihanbainian.BaseActivity;

public class ChangePwdActivity  extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
