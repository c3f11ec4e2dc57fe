/*
 * An activity that shows the activity_web layout after the base onCreate runs, and adds no other
 * behaviour of its own.
 */
package com.dralabex.shihanbainian.modules.topics.contract;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;

public class WebActivity extends BaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
    }
}
