/*
 * A GZGBaseActivity with empty hooks; initTasks checks for this type and skips presenter creation,
 * so mPresenter stays null here and in its subclasses.
 */
package com.dralabex.baselib.activity;

import android.os.Bundle;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;

public class GZGFragmentHostActivity extends GZGBaseActivity {

    @Override
    protected int requireGetLayoutId() {
        return 0;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {

    }



    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {

    }
}
